package com.dravano.riderapp.data.persistence.daos;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravano.riderapp.data.models.Product;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of ProductDao over the Product table.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderId;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Product` (`id`,`orderId`,`title`,`description`,`instructions`,`option`,`priceExclusiveTax`,`priceInclusiveTax`,`quantity`,`quantity_unit`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrderId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstructions());
        }
        if (value.getOption() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption());
        }
        if (value.getPriceExclusiveTax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPriceExclusiveTax());
        }
        if (value.getPriceInclusiveTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPriceInclusiveTax());
        }
        stmt.bindLong(9, value.getQuantity());
        if (value.getQuantity_unit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuantity_unit());
        }
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Product` WHERE `id` = ? AND `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrderId());
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Product` SET `id` = ?,`orderId` = ?,`title` = ?,`description` = ?,`instructions` = ?,`option` = ?,`priceExclusiveTax` = ?,`priceInclusiveTax` = ?,`quantity` = ?,`quantity_unit` = ? WHERE `id` = ? AND `orderId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getOrderId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInstructions());
        }
        if (value.getOption() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOption());
        }
        if (value.getPriceExclusiveTax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPriceExclusiveTax());
        }
        if (value.getPriceInclusiveTax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPriceInclusiveTax());
        }
        stmt.bindLong(9, value.getQuantity());
        if (value.getQuantity_unit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuantity_unit());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        stmt.bindLong(12, value.getOrderId());
      }
    };
    this.__preparedStmtOfDeleteByOrderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Product";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Product... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Product... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Product... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handleMultiple(products);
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
