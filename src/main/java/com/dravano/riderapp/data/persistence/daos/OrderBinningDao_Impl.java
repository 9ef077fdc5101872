package com.dravano.riderapp.data.persistence.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravano.riderapp.data.models.OrderBinning;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of OrderBinningDao over the OrderBinning table.
 */
public final class OrderBinningDao_Impl implements OrderBinningDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderBinning> __insertionAdapterOfOrderBinning;

  private final EntityDeletionOrUpdateAdapter<OrderBinning> __deletionAdapterOfOrderBinning;

  private final EntityDeletionOrUpdateAdapter<OrderBinning> __updateAdapterOfOrderBinning;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public OrderBinningDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderBinning = new EntityInsertionAdapter<OrderBinning>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OrderBinning` (`id`,`orderId`,`binNumber`,`bagsCount`,`label`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBinning value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrderId());
        if (value.getBinNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBinNumber());
        }
        if (value.getBagsCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBagsCount());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
      }
    };
    this.__deletionAdapterOfOrderBinning = new EntityDeletionOrUpdateAdapter<OrderBinning>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderBinning` WHERE `id` = ? AND `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBinning value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrderId());
      }
    };
    this.__updateAdapterOfOrderBinning = new EntityDeletionOrUpdateAdapter<OrderBinning>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `OrderBinning` SET `id` = ?,`orderId` = ?,`binNumber` = ?,`bagsCount` = ?,`label` = ? WHERE `id` = ? AND `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBinning value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrderId());
        if (value.getBinNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBinNumber());
        }
        if (value.getBagsCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBagsCount());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        stmt.bindLong(7, value.getOrderId());
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderBinning WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OrderBinning";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OrderBinning... orderBinnings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderBinning.insert(orderBinnings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderBinning... orderBinnings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderBinning.handleMultiple(orderBinnings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OrderBinning... orderBinnings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderBinning.handleMultiple(orderBinnings);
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
