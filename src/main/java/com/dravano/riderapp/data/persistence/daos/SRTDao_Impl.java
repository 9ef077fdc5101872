package com.dravano.riderapp.data.persistence.daos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravano.riderapp.data.models.SRT;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of SRTDao over the SRT table.
 */
public final class SRTDao_Impl implements SRTDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SRT> __insertionAdapterOfSRT;

  private final EntityDeletionOrUpdateAdapter<SRT> __deletionAdapterOfSRT;

  private final EntityDeletionOrUpdateAdapter<SRT> __updateAdapterOfSRT;

  public SRTDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSRT = new EntityInsertionAdapter<SRT>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SRT` (`orderId`,`action`,`radius`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRT value) {
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, value.getAction());
        stmt.bindLong(3, value.getRadius());
      }
    };
    this.__deletionAdapterOfSRT = new EntityDeletionOrUpdateAdapter<SRT>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SRT` WHERE `orderId` = ? AND `action` = ? AND `radius` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRT value) {
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, value.getAction());
        stmt.bindLong(3, value.getRadius());
      }
    };
    this.__updateAdapterOfSRT = new EntityDeletionOrUpdateAdapter<SRT>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SRT` SET `orderId` = ?,`action` = ?,`radius` = ? WHERE `orderId` = ? AND `action` = ? AND `radius` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SRT value) {
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, value.getAction());
        stmt.bindLong(3, value.getRadius());
        stmt.bindLong(4, value.getOrderId());
        stmt.bindLong(5, value.getAction());
        stmt.bindLong(6, value.getRadius());
      }
    };
  }

  @Override
  public void insert(final SRT... srts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSRT.insert(srts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SRT... srts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSRT.handleMultiple(srts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SRT... srts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSRT.handleMultiple(srts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SRT get(final long orderId, final int action, final int radius) {
    final String _sql = "SELECT * FROM SRT WHERE orderId = ? AND action = ? AND radius = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, action);
    _argIndex = 3;
    _statement.bindLong(_argIndex, radius);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SRT _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDravanoRiderappDataModelsSRT(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private SRT __entityCursorConverter_comDravanoRiderappDataModelsSRT(Cursor cursor) {
    final SRT _entity;
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, "action");
    final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(cursor, "radius");
    final long _tmpOrderId;
    _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
    final int _tmpAction;
    _tmpAction = cursor.getInt(_cursorIndexOfAction);
    final int _tmpRadius;
    _tmpRadius = cursor.getInt(_cursorIndexOfRadius);
    _entity = new SRT(_tmpOrderId,_tmpAction,_tmpRadius);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
