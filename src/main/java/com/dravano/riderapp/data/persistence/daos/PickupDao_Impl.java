package com.dravano.riderapp.data.persistence.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravano.riderapp.data.models.Pickup;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of PickupDao over the Pickup table.
 */
public final class PickupDao_Impl implements PickupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pickup> __insertionAdapterOfPickup;

  private final EntityDeletionOrUpdateAdapter<Pickup> __deletionAdapterOfPickup;

  private final EntityDeletionOrUpdateAdapter<Pickup> __updateAdapterOfPickup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PickupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPickup = new EntityInsertionAdapter<Pickup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Pickup` (`restaurant`,`id`,`orderId`,`latitude`,`longitude`,`address`,`city`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pickup value) {
        if (value.getRestaurant() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRestaurant());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getOrderId());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
      }
    };
    this.__deletionAdapterOfPickup = new EntityDeletionOrUpdateAdapter<Pickup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Pickup` WHERE `id` = ? AND `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pickup value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrderId());
      }
    };
    this.__updateAdapterOfPickup = new EntityDeletionOrUpdateAdapter<Pickup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Pickup` SET `restaurant` = ?,`id` = ?,`orderId` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`city` = ? WHERE `id` = ? AND `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pickup value) {
        if (value.getRestaurant() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRestaurant());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getOrderId());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        stmt.bindLong(9, value.getOrderId());
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pickup WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Pickup";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Pickup... pickups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPickup.insert(pickups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Pickup... pickups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPickup.handleMultiple(pickups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Pickup... pickups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPickup.handleMultiple(pickups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByOrderId(final long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOrderId.release(_stmt);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
