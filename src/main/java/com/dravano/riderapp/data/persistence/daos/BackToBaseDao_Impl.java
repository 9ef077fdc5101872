package com.dravano.riderapp.data.persistence.daos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravano.riderapp.data.models.BackToBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of BackToBaseDao over the BackToBase table, keyed by task.
 */
public final class BackToBaseDao_Impl implements BackToBaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BackToBase> __insertionAdapterOfBackToBase;

  private final EntityDeletionOrUpdateAdapter<BackToBase> __deletionAdapterOfBackToBase;

  private final EntityDeletionOrUpdateAdapter<BackToBase> __updateAdapterOfBackToBase;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public BackToBaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBackToBase = new EntityInsertionAdapter<BackToBase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BackToBase` (`task`,`log_time`,`latitude`,`longitude`,`location_accuracy`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackToBase value) {
        stmt.bindLong(1, value.getTask());
        stmt.bindLong(2, value.getLog_time());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindDouble(5, value.getLocation_accuracy());
      }
    };
    this.__deletionAdapterOfBackToBase = new EntityDeletionOrUpdateAdapter<BackToBase>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BackToBase` WHERE `task` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackToBase value) {
        stmt.bindLong(1, value.getTask());
      }
    };
    this.__updateAdapterOfBackToBase = new EntityDeletionOrUpdateAdapter<BackToBase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `BackToBase` SET `task` = ?,`log_time` = ?,`latitude` = ?,`longitude` = ?,`location_accuracy` = ? WHERE `task` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackToBase value) {
        stmt.bindLong(1, value.getTask());
        stmt.bindLong(2, value.getLog_time());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindDouble(5, value.getLocation_accuracy());
        stmt.bindLong(6, value.getTask());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BackToBase";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BackToBase WHERE task LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BackToBase... backToBases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBackToBase.insert(backToBases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BackToBase... backToBases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBackToBase.handleMultiple(backToBases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BackToBase... backToBases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBackToBase.handleMultiple(backToBases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BackToBase items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBackToBase.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<BackToBase> getAllTask() {
    final String _sql = "SELECT * FROM BackToBase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BackToBase> _result = new ArrayList<BackToBase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BackToBase _item;
        _item = __entityCursorConverter_comDravanoRiderappDataModelsBackToBase(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BackToBase findById(final int taskId) {
    final String _sql = "SELECT * FROM BackToBase WHERE task LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BackToBase _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDravanoRiderappDataModelsBackToBase(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private BackToBase __entityCursorConverter_comDravanoRiderappDataModelsBackToBase(Cursor cursor) {
    final BackToBase _entity;
    final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(cursor, "task");
    final int _cursorIndexOfLog_time = CursorUtil.getColumnIndexOrThrow(cursor, "log_time");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfLocation_accuracy = CursorUtil.getColumnIndexOrThrow(cursor, "location_accuracy");
    final int _tmpTask;
    _tmpTask = cursor.getInt(_cursorIndexOfTask);
    final long _tmpLog_time;
    _tmpLog_time = cursor.getLong(_cursorIndexOfLog_time);
    final double _tmpLatitude;
    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    final double _tmpLongitude;
    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    final float _tmpLocation_accuracy;
    _tmpLocation_accuracy = cursor.getFloat(_cursorIndexOfLocation_accuracy);
    _entity = new BackToBase(_tmpTask,_tmpLog_time,_tmpLatitude,_tmpLongitude,_tmpLocation_accuracy);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
