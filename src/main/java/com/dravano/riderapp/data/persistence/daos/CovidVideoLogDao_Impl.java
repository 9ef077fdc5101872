package com.dravano.riderapp.data.persistence.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravano.riderapp.data.models.CovidVideoLog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room-style implementation of CovidVideoLogDao over the CovidVideoLog table; getLog runs off the
 * caller's thread through CoroutinesRoom.
 */
public final class CovidVideoLogDao_Impl implements CovidVideoLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CovidVideoLog> __insertionAdapterOfCovidVideoLog;

  private final EntityDeletionOrUpdateAdapter<CovidVideoLog> __deletionAdapterOfCovidVideoLog;

  private final EntityDeletionOrUpdateAdapter<CovidVideoLog> __updateAdapterOfCovidVideoLog;

  public CovidVideoLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCovidVideoLog = new EntityInsertionAdapter<CovidVideoLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CovidVideoLog` (`userId`,`shiftId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidVideoLog value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getShiftId());
      }
    };
    this.__deletionAdapterOfCovidVideoLog = new EntityDeletionOrUpdateAdapter<CovidVideoLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CovidVideoLog` WHERE `userId` = ? AND `shiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidVideoLog value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getShiftId());
      }
    };
    this.__updateAdapterOfCovidVideoLog = new EntityDeletionOrUpdateAdapter<CovidVideoLog>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CovidVideoLog` SET `userId` = ?,`shiftId` = ? WHERE `userId` = ? AND `shiftId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CovidVideoLog value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getShiftId());
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getShiftId());
      }
    };
  }

  @Override
  public void insert(final CovidVideoLog... covidVideoLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCovidVideoLog.insert(covidVideoLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CovidVideoLog... covidVideoLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCovidVideoLog.handleMultiple(covidVideoLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CovidVideoLog... covidVideoLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCovidVideoLog.handleMultiple(covidVideoLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getLog(final long userId, final long shiftId,
      final Continuation<? super CovidVideoLog> continuation) {
    final String _sql = "SELECT * FROM CovidVideoLog WHERE userId = ? AND shiftId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shiftId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CovidVideoLog>() {
      @Override
      public CovidVideoLog call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final CovidVideoLog _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comDravanoRiderappDataModelsCovidVideoLog(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private CovidVideoLog __entityCursorConverter_comDravanoRiderappDataModelsCovidVideoLog(Cursor cursor) {
    final CovidVideoLog _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(cursor, "shiftId");
    final long _tmpUserId;
    _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    final long _tmpShiftId;
    _tmpShiftId = cursor.getLong(_cursorIndexOfShiftId);
    _entity = new CovidVideoLog(_tmpUserId,_tmpShiftId);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
