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

import com.dravano.riderapp.data.models.RiderLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of RiderLocationDao over the RiderLocation table. The table has no id
 * column, so its rowid (insertion order) stands for the first row.
 */
public final class RiderLocationDao_Impl implements RiderLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RiderLocation> __insertionAdapterOfRiderLocation;

  private final EntityDeletionOrUpdateAdapter<RiderLocation> __deletionAdapterOfRiderLocation;

  private final EntityDeletionOrUpdateAdapter<RiderLocation> __updateAdapterOfRiderLocation;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public RiderLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRiderLocation = new EntityInsertionAdapter<RiderLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RiderLocation` (`latitude`,`longitude`,`accuracy`,`bearing`,`altitude`,`provider`,`createdAt`,`batteryHealth`,`networkState`,`isUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RiderLocation value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindDouble(3, value.getAccuracy());
        stmt.bindDouble(4, value.getBearing());
        stmt.bindDouble(5, value.getAltitude());
        if (value.getProvider() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvider());
        }
        stmt.bindLong(7, value.getCreatedAt());
        stmt.bindLong(8, value.getBatteryHealth());
        if (value.getNetworkState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNetworkState());
        }
        final int _tmp;
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfRiderLocation = new EntityDeletionOrUpdateAdapter<RiderLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RiderLocation` WHERE `latitude` = ? AND `longitude` = ? AND `createdAt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RiderLocation value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindLong(3, value.getCreatedAt());
      }
    };
    this.__updateAdapterOfRiderLocation = new EntityDeletionOrUpdateAdapter<RiderLocation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RiderLocation` SET `latitude` = ?,`longitude` = ?,`accuracy` = ?,`bearing` = ?,`altitude` = ?,`provider` = ?,`createdAt` = ?,`batteryHealth` = ?,`networkState` = ?,`isUpdated` = ? WHERE `latitude` = ? AND `longitude` = ? AND `createdAt` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RiderLocation value) {
        stmt.bindDouble(1, value.getLatitude());
        stmt.bindDouble(2, value.getLongitude());
        stmt.bindDouble(3, value.getAccuracy());
        stmt.bindDouble(4, value.getBearing());
        stmt.bindDouble(5, value.getAltitude());
        if (value.getProvider() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvider());
        }
        stmt.bindLong(7, value.getCreatedAt());
        stmt.bindLong(8, value.getBatteryHealth());
        if (value.getNetworkState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNetworkState());
        }
        final int _tmp;
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getCreatedAt());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RiderLocation";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RiderLocation... riderLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRiderLocation.insert(riderLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RiderLocation... riderLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRiderLocation.handleMultiple(riderLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RiderLocation... riderLocations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRiderLocation.handleMultiple(riderLocations);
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
  public List<RiderLocation> getAll() {
    final String _sql = "SELECT * FROM RiderLocation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RiderLocation> _result = new ArrayList<RiderLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RiderLocation _item;
        _item = __entityCursorConverter_comDravanoRiderappDataModelsRiderLocation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RiderLocation> getFirst() {
    final String _sql = "SELECT * FROM RiderLocation WHERE rowid = (SELECT min(rowid) FROM RiderLocation)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RiderLocation> _result = new ArrayList<RiderLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RiderLocation _item;
        _item = __entityCursorConverter_comDravanoRiderappDataModelsRiderLocation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RiderLocation> getNonUpdated() {
    final String _sql = "SELECT * FROM RiderLocation WHERE isUpdated = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RiderLocation> _result = new ArrayList<RiderLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RiderLocation _item;
        _item = __entityCursorConverter_comDravanoRiderappDataModelsRiderLocation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private RiderLocation __entityCursorConverter_comDravanoRiderappDataModelsRiderLocation(Cursor cursor) {
    final RiderLocation _entity;
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
    final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(cursor, "bearing");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(cursor, "altitude");
    final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfBatteryHealth = CursorUtil.getColumnIndexOrThrow(cursor, "batteryHealth");
    final int _cursorIndexOfNetworkState = CursorUtil.getColumnIndexOrThrow(cursor, "networkState");
    final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdated");
    final double _tmpLatitude;
    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    final double _tmpLongitude;
    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    final float _tmpAccuracy;
    _tmpAccuracy = cursor.getFloat(_cursorIndexOfAccuracy);
    final float _tmpBearing;
    _tmpBearing = cursor.getFloat(_cursorIndexOfBearing);
    final double _tmpAltitude;
    _tmpAltitude = cursor.getDouble(_cursorIndexOfAltitude);
    final String _tmpProvider;
    if (cursor.isNull(_cursorIndexOfProvider)) {
      _tmpProvider = null;
    } else {
      _tmpProvider = cursor.getString(_cursorIndexOfProvider);
    }
    final long _tmpCreatedAt;
    _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
    final int _tmpBatteryHealth;
    _tmpBatteryHealth = cursor.getInt(_cursorIndexOfBatteryHealth);
    final String _tmpNetworkState;
    if (cursor.isNull(_cursorIndexOfNetworkState)) {
      _tmpNetworkState = null;
    } else {
      _tmpNetworkState = cursor.getString(_cursorIndexOfNetworkState);
    }
    final boolean _tmpIsUpdated;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsUpdated);
    _tmpIsUpdated = _tmp != 0;
    _entity = new RiderLocation(_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpBearing,_tmpAltitude,_tmpProvider,_tmpCreatedAt,_tmpBatteryHealth,_tmpNetworkState,_tmpIsUpdated);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
