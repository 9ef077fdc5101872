/*
 * Stores OrderSummary objects in an SQLite table named OrderSummary through Room and rebuilds them
 * from that table. The constructor builds three entity adapters and two shared statements once;
 * each write method borrows one of them inside a database transaction, while each read method
 * compiles a pooled query, walks a cursor and rebuilds every object column by column. Booleans
 * travel as 1 or 0 integers, nullable values as SQL NULL, and the payment method and both order
 * statuses pass through the one Converters instance this object holds. getFirst and findByStatus
 * return LiveData that runs its query again whenever the OrderSummary table changes; every other
 * read blocks the calling thread and returns a plain value.
 */
package com.dravano.riderapp.data.persistence.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravano.riderapp.data.enums.OrderStatus;
import com.dravano.riderapp.data.enums.PaymentMethod;
import com.dravano.riderapp.data.models.OrderSummary;
import com.dravano.riderapp.data.persistence.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OrderSummaryDao against the single RoomDatabase given to its constructor. The
 * adapters and shared statements built there are bound to that database for the life of this
 * object. The class keeps no mutable fields of its own. Each call either borrows a reusable
 * compiled statement and hands it back, or acquires a pooled query object and releases it. Callers
 * therefore do not manage statement lifetimes, but they must keep the underlying database open
 * while they use this object.
 */
public final class OrderSummaryDao_Impl implements OrderSummaryDao {
  /**
   * Database every statement, transaction and invalidation-tracker call in this class goes
   * through. It is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole OrderSummary rows using the INSERT OR REPLACE statement. Binding code maps the 57
   * fields to statement parameters 1 to 57 in a fixed order that must match the column list in its
   * query text.
   */
  private final EntityInsertionAdapter<OrderSummary> __insertionAdapterOfOrderSummary;

  /**
   * Deletes rows by primary key. Only the id of each object passed in is bound; every other field
   * of that object is ignored when the statement runs.
   */
  private final EntityDeletionOrUpdateAdapter<OrderSummary> __deletionAdapterOfOrderSummary;

  /**
   * Rewrites every column of an existing row chosen by id. It binds 58 parameters: the 57 column
   * values, then the id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<OrderSummary> __updateAdapterOfOrderSummary;

  /**
   * Reusable compiled statement for deleting one row by a bare id, used by deleteById when the
   * caller has no OrderSummary object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable compiled statement that removes every row from the table, used by clearTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Owned by this instance and shared by every bind and read path. It turns PaymentMethod and
   * OrderStatus values into the integers stored in the paymentMethod, status and localStatus
   * columns, and turns those integers back into enum values.
   */
  private final Converters __converters = new Converters();

  /**
   * Only stores the database and builds the adapters and statement holders. No SQL runs here; each
   * holder compiles its query text the first time it is used.
   */
  public OrderSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery supplies the SQL text and whose bind fills one statement
    // per entity. Room calls bind once for every object handed to insert.
    this.__insertionAdapterOfOrderSummary = new EntityInsertionAdapter<OrderSummary>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert behave as an upsert. If a row with the same id, or any other
        // unique key, already exists, SQLite deletes it and writes the new row, so inserting an
        // object a second time overwrites the stored copy rather than failing. The column list and
        // the 57 placeholders must stay in step with the bind indexes below.
        return "INSERT OR REPLACE INTO `OrderSummary` (`id`,`commissionAmount`,`commissionBillingType`,`customerName`,`customerPhone`,`deliveryCharges`,`discount`,`extras`,`orderNumber`,`orderCategory`,`paid`,`price`,`customerPrice`,`vendorPrice`,`tax`,`isPartnerCashless`,`customerNote`,`confirmedAt`,`assignedAt`,`isReceiptUploaded`,`receiptAmount`,`receiptReason`,`collectedAmount`,`collectedAmountComments`,`hasUploadedReceipt`,`arrivedToDestinationTime`,`arrivedToDestinationLatitude`,`arrivedToDestinationLongitude`,`deliveredToDestinationTime`,`deliveredToDestinationLatitude`,`deliveredToDestinationLongitude`,`isCustomerPinCorrect`,`destinationIsVerified`,`hasRatedLocation`,`hasRatedDelivery`,`isReceived`,`formattedLastUpdatedDate`,`placedAtRestaurant`,`paymentMethod`,`status`,`localStatus`,`arrivedForDeliveryAt`,`promisedTime`,`pickupTime`,`createdTime`,`customerCNIC`,`hasNicotineProducts`,`userHaveValidCNIC`,`bypassPickupGeoFence`,`bypassDeliveryGeoFence`,`bypassAfterPickupGeoFence`,`bypassAfterDeliveryGeoFence`,`isCmartOrder`,`isWindowAssignment`,`isItemScanned`,`isWindowAssignmentItemScanned`,`qrAssignment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSummary value) {
        // The primary key is bound as a plain long, so id is never NULL. An id that already exists
        // triggers the replace behaviour of the INSERT text.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getCommissionAmount());
        // The int billing type widens to long because bindLong is the only integer binder. The
        // stored value is the same number.
        stmt.bindLong(3, value.getCommissionBillingType());
        // Nullable text fields use a two-way branch because bindString cannot take null. A null
        // customer name becomes SQL NULL at index 4, and reads later turn it back into null rather
        // than an empty string.
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerPhone());
        }
        // Money amounts such as delivery charges and discount are primitive doubles, so they are
        // always bound as REAL and can never be stored as NULL.
        stmt.bindDouble(6, value.getDeliveryCharges());
        stmt.bindDouble(7, value.getDiscount());
        if (value.getExtras() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtras());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderNumber());
        }
        if (value.getOrderCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderCategory());
        }
        // A boolean becomes 1 for true and 0 for false before binding, because SQLite has no
        // boolean type. Every non-nullable flag in this method follows the same encoding.
        final int _tmp;
        _tmp = value.getPaid() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindDouble(12, value.getPrice());
        stmt.bindDouble(13, value.getCustomerPrice());
        stmt.bindDouble(14, value.getVendorPrice());
        stmt.bindDouble(15, value.getTax());
        final int _tmp_1;
        _tmp_1 = value.isPartnerCashless() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getCustomerNote() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerNote());
        }
        if (value.getConfirmedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConfirmedAt());
        }
        if (value.getAssignedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAssignedAt());
        }
        final int _tmp_2;
        _tmp_2 = value.isReceiptUploaded() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        // receiptAmount is a nullable Double. A null object means no amount and binds NULL; any
        // number, including 0.0, is stored as REAL. Zero and absent therefore stay distinct in the
        // table.
        if (value.getReceiptAmount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getReceiptAmount());
        }
        if (value.getReceiptReason() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReceiptReason());
        }
        // collectedAmount follows the same nullable Double rule as receiptAmount. The comments
        // string that goes with it at index 24 is nullable independently, so either one can be
        // stored without the other.
        if (value.getCollectedAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getCollectedAmount());
        }
        if (value.getCollectedAmountComments() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCollectedAmountComments());
        }
        final int _tmp_3;
        _tmp_3 = value.getHasUploadedReceipt() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        // The arrival time is a nullable Long and binds as INTEGER or NULL. The arrival latitude
        // and longitude that follow are nullable Doubles, each checked on its own, so a row may
        // hold a time with no coordinates.
        if (value.getArrivedToDestinationTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getArrivedToDestinationTime());
        }
        if (value.getArrivedToDestinationLatitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getArrivedToDestinationLatitude());
        }
        if (value.getArrivedToDestinationLongitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getArrivedToDestinationLongitude());
        }
        // Delivery time and the delivered coordinates at indexes 29 to 31 repeat the arrival
        // pattern: each can be NULL independently of the other two.
        if (value.getDeliveredToDestinationTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDeliveredToDestinationTime());
        }
        if (value.getDeliveredToDestinationLatitude() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getDeliveredToDestinationLatitude());
        }
        if (value.getDeliveredToDestinationLongitude() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getDeliveredToDestinationLongitude());
        }
        // isCustomerPinCorrect is a nullable Boolean, so three states survive the round trip. Null
        // binds NULL, true binds 1 and false binds 0. Going through a nullable Integer keeps
        // unknown apart from false.
        final Integer _tmp_4;
        if (value.isCustomerPinCorrect() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCustomerPinCorrect() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_4);
        }
        // destinationIsVerified uses the same three-state encoding as the PIN flag: NULL for
        // unknown, otherwise 1 or 0.
        final Integer _tmp_5;
        if (value.getDestinationIsVerified() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getDestinationIsVerified() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_5);
        }
        // Unlike the two flags above, the rating flags at indexes 34 and 35 and the received flag
        // at 36 are primitive booleans, so they always store 1 or 0 and never NULL.
        final int _tmp_6;
        _tmp_6 = value.getHasRatedLocation() ? 1 : 0;
        stmt.bindLong(34, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getHasRatedDelivery() ? 1 : 0;
        stmt.bindLong(35, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isReceived() ? 1 : 0;
        stmt.bindLong(36, _tmp_8);
        if (value.getFormattedLastUpdatedDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFormattedLastUpdatedDate());
        }
        final int _tmp_9;
        _tmp_9 = value.getPlacedAtRestaurant() ? 1 : 0;
        stmt.bindLong(38, _tmp_9);
        // The payment method goes through the shared converter and is bound as an integer. The
        // integer chosen for each PaymentMethod value is defined by Converters, and reads rely on
        // the same mapping in reverse.
        stmt.bindLong(39, __converters.paymentMethodToValue(value.getPaymentMethod()));
        // status and localStatus at indexes 40 and 41 both use orderStatusToValue, so the two
        // columns share one integer scheme and the same number means the same OrderStatus in
        // either column.
        stmt.bindLong(40, __converters.orderStatusToValue(value.getStatus()));
        stmt.bindLong(41, __converters.orderStatusToValue(value.getLocalStatus()));
        if (value.getArrivedForDeliveryAt() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getArrivedForDeliveryAt());
        }
        // promisedTime, pickupTime and createdTime are primitive longs and are always bound, so
        // those columns hold a number on every row written here.
        stmt.bindLong(43, value.getPromisedTime());
        stmt.bindLong(44, value.getPickupTime());
        stmt.bindLong(45, value.getCreatedTime());
        // customerCNIC is nullable text and follows the usual pattern: null stores NULL, any
        // string, including an empty one, stores text.
        if (value.getCustomerCNIC() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCustomerCNIC());
        }
        // The run of primitive flags from index 47 to 54 (nicotine products, valid CNIC, the four
        // geofence bypasses, isCmartOrder and isWindowAssignment) each stores 1 or 0 with no NULL
        // case.
        final int _tmp_10;
        _tmp_10 = value.getHasNicotineProducts() ? 1 : 0;
        stmt.bindLong(47, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getUserHaveValidCNIC() ? 1 : 0;
        stmt.bindLong(48, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getBypassPickupGeoFence() ? 1 : 0;
        stmt.bindLong(49, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getBypassDeliveryGeoFence() ? 1 : 0;
        stmt.bindLong(50, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getBypassAfterPickupGeoFence() ? 1 : 0;
        stmt.bindLong(51, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getBypassAfterDeliveryGeoFence() ? 1 : 0;
        stmt.bindLong(52, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isCmartOrder() ? 1 : 0;
        stmt.bindLong(53, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isWindowAssignment() ? 1 : 0;
        stmt.bindLong(54, _tmp_17);
        // The last three fields, isItemScanned, isWindowAssignmentItemScanned and qrAssignment,
        // are nullable Booleans using the same NULL, 1 or 0 three-state encoding as the PIN flag.
        final Integer _tmp_18;
        if (value.isItemScanned() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.isItemScanned() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.isWindowAssignmentItemScanned() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.isWindowAssignmentItemScanned() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, _tmp_19);
        }
        // qrAssignment fills index 57, the last placeholder in the INSERT text. A new field added
        // to the table needs a new column in the query, a new placeholder and a bind at index 58
        // here.
        final Integer _tmp_20;
        if (value.getQrAssignment() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getQrAssignment() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_20);
        }
      }
    };
    // Deletion adapter. Room calls bind once for each object passed to delete, and each object
    // removes at most one row, because the match is on the primary key alone.
    this.__deletionAdapterOfOrderSummary = new EntityDeletionOrUpdateAdapter<OrderSummary>(__db) {
      @Override
      public String createQuery() {
        // Matching only on id means a stale or partly filled object still deletes the stored row,
        // as long as its id is right. An id with no row deletes nothing and raises no error.
        return "DELETE FROM `OrderSummary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSummary value) {
        // Only parameter 1 exists in the DELETE text, so only the id is read from the object.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter. Room binds and runs one UPDATE for each object and adds up the rows each one
    // changed.
    this.__updateAdapterOfOrderSummary = new EntityDeletionOrUpdateAdapter<OrderSummary>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite fail the statement and throw on a constraint violation. Because
        // every caller in this class wraps the batch in a transaction, that exception also
        // discards rows already updated in the same batch. An object whose id has no row matches
        // nothing and changes nothing; no row is inserted.
        return "UPDATE OR ABORT `OrderSummary` SET `id` = ?,`commissionAmount` = ?,`commissionBillingType` = ?,`customerName` = ?,`customerPhone` = ?,`deliveryCharges` = ?,`discount` = ?,`extras` = ?,`orderNumber` = ?,`orderCategory` = ?,`paid` = ?,`price` = ?,`customerPrice` = ?,`vendorPrice` = ?,`tax` = ?,`isPartnerCashless` = ?,`customerNote` = ?,`confirmedAt` = ?,`assignedAt` = ?,`isReceiptUploaded` = ?,`receiptAmount` = ?,`receiptReason` = ?,`collectedAmount` = ?,`collectedAmountComments` = ?,`hasUploadedReceipt` = ?,`arrivedToDestinationTime` = ?,`arrivedToDestinationLatitude` = ?,`arrivedToDestinationLongitude` = ?,`deliveredToDestinationTime` = ?,`deliveredToDestinationLatitude` = ?,`deliveredToDestinationLongitude` = ?,`isCustomerPinCorrect` = ?,`destinationIsVerified` = ?,`hasRatedLocation` = ?,`hasRatedDelivery` = ?,`isReceived` = ?,`formattedLastUpdatedDate` = ?,`placedAtRestaurant` = ?,`paymentMethod` = ?,`status` = ?,`localStatus` = ?,`arrivedForDeliveryAt` = ?,`promisedTime` = ?,`pickupTime` = ?,`createdTime` = ?,`customerCNIC` = ?,`hasNicotineProducts` = ?,`userHaveValidCNIC` = ?,`bypassPickupGeoFence` = ?,`bypassDeliveryGeoFence` = ?,`bypassAfterPickupGeoFence` = ?,`bypassAfterDeliveryGeoFence` = ?,`isCmartOrder` = ?,`isWindowAssignment` = ?,`isItemScanned` = ?,`isWindowAssignmentItemScanned` = ?,`qrAssignment` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderSummary value) {
        // Parameters 1 to 57 fill the SET list in the same order as the INSERT binding, so the two
        // binders must be changed together when a field is added or reordered.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getCommissionAmount());
        stmt.bindLong(3, value.getCommissionBillingType());
        if (value.getCustomerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerName());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerPhone());
        }
        stmt.bindDouble(6, value.getDeliveryCharges());
        stmt.bindDouble(7, value.getDiscount());
        if (value.getExtras() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtras());
        }
        if (value.getOrderNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderNumber());
        }
        if (value.getOrderCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderCategory());
        }
        // Flags are encoded exactly as on insert, so the stored form of a row is the same whether
        // it arrived through insert or update.
        final int _tmp;
        _tmp = value.getPaid() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindDouble(12, value.getPrice());
        stmt.bindDouble(13, value.getCustomerPrice());
        stmt.bindDouble(14, value.getVendorPrice());
        stmt.bindDouble(15, value.getTax());
        final int _tmp_1;
        _tmp_1 = value.isPartnerCashless() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getCustomerNote() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerNote());
        }
        if (value.getConfirmedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getConfirmedAt());
        }
        if (value.getAssignedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAssignedAt());
        }
        final int _tmp_2;
        _tmp_2 = value.isReceiptUploaded() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        if (value.getReceiptAmount() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getReceiptAmount());
        }
        if (value.getReceiptReason() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReceiptReason());
        }
        if (value.getCollectedAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getCollectedAmount());
        }
        if (value.getCollectedAmountComments() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCollectedAmountComments());
        }
        final int _tmp_3;
        _tmp_3 = value.getHasUploadedReceipt() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        if (value.getArrivedToDestinationTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getArrivedToDestinationTime());
        }
        if (value.getArrivedToDestinationLatitude() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getArrivedToDestinationLatitude());
        }
        if (value.getArrivedToDestinationLongitude() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindDouble(28, value.getArrivedToDestinationLongitude());
        }
        if (value.getDeliveredToDestinationTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getDeliveredToDestinationTime());
        }
        if (value.getDeliveredToDestinationLatitude() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindDouble(30, value.getDeliveredToDestinationLatitude());
        }
        if (value.getDeliveredToDestinationLongitude() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getDeliveredToDestinationLongitude());
        }
        // Three-state PIN flag, as on insert: null writes NULL, so an update can clear a stored
        // answer back to unknown.
        final Integer _tmp_4;
        if (value.isCustomerPinCorrect() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isCustomerPinCorrect() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getDestinationIsVerified() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getDestinationIsVerified() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getHasRatedLocation() ? 1 : 0;
        stmt.bindLong(34, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getHasRatedDelivery() ? 1 : 0;
        stmt.bindLong(35, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isReceived() ? 1 : 0;
        stmt.bindLong(36, _tmp_8);
        if (value.getFormattedLastUpdatedDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getFormattedLastUpdatedDate());
        }
        final int _tmp_9;
        _tmp_9 = value.getPlacedAtRestaurant() ? 1 : 0;
        stmt.bindLong(38, _tmp_9);
        // The same converter calls as on insert keep the payment method and both status columns in
        // one numeric scheme across both write paths.
        stmt.bindLong(39, __converters.paymentMethodToValue(value.getPaymentMethod()));
        stmt.bindLong(40, __converters.orderStatusToValue(value.getStatus()));
        stmt.bindLong(41, __converters.orderStatusToValue(value.getLocalStatus()));
        if (value.getArrivedForDeliveryAt() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getArrivedForDeliveryAt());
        }
        stmt.bindLong(43, value.getPromisedTime());
        stmt.bindLong(44, value.getPickupTime());
        stmt.bindLong(45, value.getCreatedTime());
        if (value.getCustomerCNIC() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCustomerCNIC());
        }
        final int _tmp_10;
        _tmp_10 = value.getHasNicotineProducts() ? 1 : 0;
        stmt.bindLong(47, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getUserHaveValidCNIC() ? 1 : 0;
        stmt.bindLong(48, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getBypassPickupGeoFence() ? 1 : 0;
        stmt.bindLong(49, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getBypassDeliveryGeoFence() ? 1 : 0;
        stmt.bindLong(50, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getBypassAfterPickupGeoFence() ? 1 : 0;
        stmt.bindLong(51, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getBypassAfterDeliveryGeoFence() ? 1 : 0;
        stmt.bindLong(52, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.isCmartOrder() ? 1 : 0;
        stmt.bindLong(53, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.isWindowAssignment() ? 1 : 0;
        stmt.bindLong(54, _tmp_17);
        final Integer _tmp_18;
        if (value.isItemScanned() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.isItemScanned() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindLong(55, _tmp_18);
        }
        final Integer _tmp_19;
        if (value.isWindowAssignmentItemScanned() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.isWindowAssignmentItemScanned() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindLong(56, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.getQrAssignment() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getQrAssignment() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_20);
        }
        // Parameter 58 is the WHERE id. Since parameter 1 also sets id to the same value, an
        // update never moves a row to a new key. To change an object's id you would have to delete
        // it and insert it again.
        stmt.bindLong(58, value.getId());
      }
    };
    // Shared statement holder. acquire hands out the cached compiled statement when it is free, or
    // a new one when it is already in use, and release returns it. This avoids compiling the
    // DELETE on every call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a raw id with no object needed. It has the same effect as the deletion
        // adapter for a single row.
        final String _query = "DELETE FROM OrderSummary WHERE id = ?";
        return _query;
      }
    };
    // Holder for the statement that empties the table. It takes no parameters, so nothing is bound
    // before it runs.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row goes. The table and its schema remain, so later inserts work
        // as usual.
        final String _query = "DELETE FROM OrderSummary";
        return _query;
      }
    };
  }

  /**
   * Writes any number of objects, zero included, in one transaction. With a zero-length array the
   * transaction opens and commits with no rows written. Objects sharing an id overwrite each
   * other, and the last one in the array is what remains.
   */
  @Override
  public void insert(final OrderSummary... orderSummaries) {
    // Room's check that the call is not made inside a suspending (coroutine) transaction, where a
    // blocking call on this thread could not join that transaction. It throws before any work if
    // so.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole array makes the batch all or nothing. It is also faster than
    // letting SQLite commit after each row.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement once, binds and executes it for each object in turn,
      // then releases it.
      __insertionAdapterOfOrderSummary.insert(orderSummaries);
      // Marking success is the last step inside try. If any insert throws, this line is skipped
      // and endTransaction below rolls back every row of the batch.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction always closes. It commits only if success was marked above,
      // and otherwise rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows matching the ids of the given objects, all in one transaction. The number of rows
   * removed is not returned. An empty array commits an empty transaction.
   */
  @Override
  public void delete(final OrderSummary... orderSummaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per object. Objects whose ids are absent contribute
      // nothing and cause no failure.
      __deletionAdapterOfOrderSummary.handleMultiple(orderSummaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as update but takes a List and returns how many rows changed. That lets a caller spot
   * objects whose ids were not in the table.
   */
  @Override
  public int updateMultiple(final List<OrderSummary> orderSummaries) {
    // Starts at zero, so an empty list returns 0 after an empty transaction.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the affected row counts. For example, a list of three objects where
      // only two ids exist in the table gives 1 + 1 + 0 = 2. If the transaction later rolls back
      // because of an exception, nothing is returned, because the exception leaves the method
      // first.
      _total += __updateAdapterOfOrderSummary.handleMultiple(orderSummaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Reached only after endTransaction has committed, so the count describes changes that are now
    // stored.
    return _total;
  }

  /**
   * Rewrites the rows for the given objects in one transaction, discarding the changed-row count
   * that updateMultiple returns. Objects with no stored row are skipped without error.
   */
  @Override
  public void update(final OrderSummary... orderSummaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE OR ABORT per object. A constraint failure on any one of them throws and rolls
      // back the whole batch.
      __updateAdapterOfOrderSummary.handleMultiple(orderSummaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the given id, if there is one. A missing id is a no-op, and the method
   * gives no sign of how many rows went.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled DELETE. It must be released in the finally block below, or later
    // calls would keep compiling fresh statements instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The single placeholder is index 1. The value is bound before the transaction opens, which is
    // allowed because binding does not touch the database.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, 0 or 1 here since id is the key,
      // but the value is not kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so that the statement is not handed to another caller while
      // this transaction could still be using it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Empties the table in one statement inside a transaction. Observers of getFirst and
   * findByStatus are notified, because the OrderSummary table changed.
   */
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one step. Its return value, the number of rows deleted, is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to its holder only after the transaction has closed,
      // whether it committed or rolled back.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * Returns every stored order on the calling thread, in whatever order SQLite yields them, since
   * the query has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<OrderSummary> getAll() {
    final String _sql = "SELECT * FROM OrderSummary";
    // Acquires a pooled query object with zero arguments. It must be released in finally;
    // otherwise the pool keeps growing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query straight away. The false argument asks for the cursor as SQLite returns it,
    // without copying it first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the reading code does not depend on the order
      // of columns in the table. A missing column makes this call throw, which stops the read
      // before any row is parsed.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionAmount");
      final int _cursorIndexOfCommissionBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionBillingType");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
      final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfOrderCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCategory");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCustomerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPrice");
      final int _cursorIndexOfVendorPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorPrice");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfIsPartnerCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnerCashless");
      final int _cursorIndexOfCustomerNote = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNote");
      final int _cursorIndexOfConfirmedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedAt");
      final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
      final int _cursorIndexOfIsReceiptUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiptUploaded");
      final int _cursorIndexOfReceiptAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptAmount");
      final int _cursorIndexOfReceiptReason = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptReason");
      final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmount");
      final int _cursorIndexOfCollectedAmountComments = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmountComments");
      final int _cursorIndexOfHasUploadedReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUploadedReceipt");
      final int _cursorIndexOfArrivedToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationTime");
      final int _cursorIndexOfArrivedToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLatitude");
      final int _cursorIndexOfArrivedToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLongitude");
      final int _cursorIndexOfDeliveredToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationTime");
      final int _cursorIndexOfDeliveredToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLatitude");
      final int _cursorIndexOfDeliveredToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLongitude");
      final int _cursorIndexOfIsCustomerPinCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerPinCorrect");
      final int _cursorIndexOfDestinationIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationIsVerified");
      final int _cursorIndexOfHasRatedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedLocation");
      final int _cursorIndexOfHasRatedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedDelivery");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfFormattedLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedLastUpdatedDate");
      final int _cursorIndexOfPlacedAtRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "placedAtRestaurant");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
      final int _cursorIndexOfArrivedForDeliveryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedForDeliveryAt");
      final int _cursorIndexOfPromisedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedTime");
      final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfCustomerCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCNIC");
      final int _cursorIndexOfHasNicotineProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNicotineProducts");
      final int _cursorIndexOfUserHaveValidCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "userHaveValidCNIC");
      final int _cursorIndexOfBypassPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassPickupGeoFence");
      final int _cursorIndexOfBypassDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassDeliveryGeoFence");
      final int _cursorIndexOfBypassAfterPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterPickupGeoFence");
      final int _cursorIndexOfBypassAfterDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterDeliveryGeoFence");
      final int _cursorIndexOfIsCmartOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isCmartOrder");
      final int _cursorIndexOfIsWindowAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignment");
      final int _cursorIndexOfIsItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemScanned");
      final int _cursorIndexOfIsWindowAssignmentItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignmentItemScanned");
      final int _cursorIndexOfQrAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "qrAssignment");
      // The list's initial capacity matches the row count, so adding rows never forces it to grow.
      final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tests for the end.
      // With no rows the loop never runs.
      while(_cursor.moveToNext()) {
        final OrderSummary _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final double _tmpCommissionAmount;
        _tmpCommissionAmount = _cursor.getDouble(_cursorIndexOfCommissionAmount);
        final int _tmpCommissionBillingType;
        _tmpCommissionBillingType = _cursor.getInt(_cursorIndexOfCommissionBillingType);
        final String _tmpCustomerName;
        // Text columns are checked with isNull first, so a stored NULL becomes a Java null and
        // stays distinct from an empty string.
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        final double _tmpDeliveryCharges;
        _tmpDeliveryCharges = _cursor.getDouble(_cursorIndexOfDeliveryCharges);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final String _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        }
        final String _tmpOrderCategory;
        if (_cursor.isNull(_cursorIndexOfOrderCategory)) {
          _tmpOrderCategory = null;
        } else {
          _tmpOrderCategory = _cursor.getString(_cursorIndexOfOrderCategory);
        }
        final boolean _tmpPaid;
        // Integer flags become booleans with != 0, so any non-zero value reads as true. Stored 1
        // gives true, stored 0 gives false, and a stray 2 would also read as true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final double _tmpCustomerPrice;
        _tmpCustomerPrice = _cursor.getDouble(_cursorIndexOfCustomerPrice);
        final double _tmpVendorPrice;
        _tmpVendorPrice = _cursor.getDouble(_cursorIndexOfVendorPrice);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        final boolean _tmpIsPartnerCashless;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartnerCashless);
        _tmpIsPartnerCashless = _tmp_1 != 0;
        final String _tmpCustomerNote;
        if (_cursor.isNull(_cursorIndexOfCustomerNote)) {
          _tmpCustomerNote = null;
        } else {
          _tmpCustomerNote = _cursor.getString(_cursorIndexOfCustomerNote);
        }
        final String _tmpConfirmedAt;
        if (_cursor.isNull(_cursorIndexOfConfirmedAt)) {
          _tmpConfirmedAt = null;
        } else {
          _tmpConfirmedAt = _cursor.getString(_cursorIndexOfConfirmedAt);
        }
        final String _tmpAssignedAt;
        if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
          _tmpAssignedAt = null;
        } else {
          _tmpAssignedAt = _cursor.getString(_cursorIndexOfAssignedAt);
        }
        final boolean _tmpIsReceiptUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReceiptUploaded);
        _tmpIsReceiptUploaded = _tmp_2 != 0;
        // Nullable REAL columns become Double objects. NULL maps to null, so a receipt amount of
        // 0.0 and no receipt amount remain different after reading.
        final Double _tmpReceiptAmount;
        if (_cursor.isNull(_cursorIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null;
        } else {
          _tmpReceiptAmount = _cursor.getDouble(_cursorIndexOfReceiptAmount);
        }
        final String _tmpReceiptReason;
        if (_cursor.isNull(_cursorIndexOfReceiptReason)) {
          _tmpReceiptReason = null;
        } else {
          _tmpReceiptReason = _cursor.getString(_cursorIndexOfReceiptReason);
        }
        final Double _tmpCollectedAmount;
        if (_cursor.isNull(_cursorIndexOfCollectedAmount)) {
          _tmpCollectedAmount = null;
        } else {
          _tmpCollectedAmount = _cursor.getDouble(_cursorIndexOfCollectedAmount);
        }
        final String _tmpCollectedAmountComments;
        if (_cursor.isNull(_cursorIndexOfCollectedAmountComments)) {
          _tmpCollectedAmountComments = null;
        } else {
          _tmpCollectedAmountComments = _cursor.getString(_cursorIndexOfCollectedAmountComments);
        }
        final boolean _tmpHasUploadedReceipt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUploadedReceipt);
        _tmpHasUploadedReceipt = _tmp_3 != 0;
        // Nullable INTEGER time columns become Long objects, keeping a missing arrival time apart
        // from a time of 0.
        final Long _tmpArrivedToDestinationTime;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationTime)) {
          _tmpArrivedToDestinationTime = null;
        } else {
          _tmpArrivedToDestinationTime = _cursor.getLong(_cursorIndexOfArrivedToDestinationTime);
        }
        final Double _tmpArrivedToDestinationLatitude;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLatitude)) {
          _tmpArrivedToDestinationLatitude = null;
        } else {
          _tmpArrivedToDestinationLatitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLatitude);
        }
        final Double _tmpArrivedToDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLongitude)) {
          _tmpArrivedToDestinationLongitude = null;
        } else {
          _tmpArrivedToDestinationLongitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLongitude);
        }
        final Long _tmpDeliveredToDestinationTime;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationTime)) {
          _tmpDeliveredToDestinationTime = null;
        } else {
          _tmpDeliveredToDestinationTime = _cursor.getLong(_cursorIndexOfDeliveredToDestinationTime);
        }
        final Double _tmpDeliveredToDestinationLatitude;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLatitude)) {
          _tmpDeliveredToDestinationLatitude = null;
        } else {
          _tmpDeliveredToDestinationLatitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLatitude);
        }
        final Double _tmpDeliveredToDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLongitude)) {
          _tmpDeliveredToDestinationLongitude = null;
        } else {
          _tmpDeliveredToDestinationLongitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLongitude);
        }
        // Three-state read: NULL gives null, otherwise 1 gives true and 0 gives false. The
        // nullable Integer in between keeps the NULL case from collapsing into false.
        final Boolean _tmpIsCustomerPinCorrect;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCustomerPinCorrect)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustomerPinCorrect);
        }
        if (_tmp_4 == null) {
          _tmpIsCustomerPinCorrect = null;
        } else {
          _tmpIsCustomerPinCorrect = _tmp_4 != 0;
        }
        final Boolean _tmpDestinationIsVerified;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDestinationIsVerified)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfDestinationIsVerified);
        }
        if (_tmp_5 == null) {
          _tmpDestinationIsVerified = null;
        } else {
          _tmpDestinationIsVerified = _tmp_5 != 0;
        }
        final boolean _tmpHasRatedLocation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasRatedLocation);
        _tmpHasRatedLocation = _tmp_6 != 0;
        final boolean _tmpHasRatedDelivery;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasRatedDelivery);
        _tmpHasRatedDelivery = _tmp_7 != 0;
        final boolean _tmpIsReceived;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp_8 != 0;
        final String _tmpFormattedLastUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfFormattedLastUpdatedDate)) {
          _tmpFormattedLastUpdatedDate = null;
        } else {
          _tmpFormattedLastUpdatedDate = _cursor.getString(_cursorIndexOfFormattedLastUpdatedDate);
        }
        final boolean _tmpPlacedAtRestaurant;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPlacedAtRestaurant);
        _tmpPlacedAtRestaurant = _tmp_9 != 0;
        // The stored integer goes back through the same converter used when writing, so the
        // PaymentMethod read here is whatever paymentMethodFromValue maps that number to.
        final PaymentMethod _tmpPaymentMethod;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPaymentMethod);
        _tmpPaymentMethod = __converters.paymentMethodFromValue(_tmp_10);
        final OrderStatus _tmpStatus;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStatus);
        // status and localStatus are decoded by the same function, so equal stored numbers give
        // equal OrderStatus values.
        _tmpStatus = __converters.orderStatusFromValue(_tmp_11);
        final OrderStatus _tmpLocalStatus;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfLocalStatus);
        _tmpLocalStatus = __converters.orderStatusFromValue(_tmp_12);
        final String _tmpArrivedForDeliveryAt;
        if (_cursor.isNull(_cursorIndexOfArrivedForDeliveryAt)) {
          _tmpArrivedForDeliveryAt = null;
        } else {
          _tmpArrivedForDeliveryAt = _cursor.getString(_cursorIndexOfArrivedForDeliveryAt);
        }
        // The three time columns are read as primitive longs with no null check, matching the way
        // they were written, always as numbers.
        final long _tmpPromisedTime;
        _tmpPromisedTime = _cursor.getLong(_cursorIndexOfPromisedTime);
        final long _tmpPickupTime;
        _tmpPickupTime = _cursor.getLong(_cursorIndexOfPickupTime);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        final String _tmpCustomerCNIC;
        if (_cursor.isNull(_cursorIndexOfCustomerCNIC)) {
          _tmpCustomerCNIC = null;
        } else {
          _tmpCustomerCNIC = _cursor.getString(_cursorIndexOfCustomerCNIC);
        }
        final boolean _tmpHasNicotineProducts;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfHasNicotineProducts);
        _tmpHasNicotineProducts = _tmp_13 != 0;
        final boolean _tmpUserHaveValidCNIC;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUserHaveValidCNIC);
        _tmpUserHaveValidCNIC = _tmp_14 != 0;
        final boolean _tmpBypassPickupGeoFence;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBypassPickupGeoFence);
        _tmpBypassPickupGeoFence = _tmp_15 != 0;
        final boolean _tmpBypassDeliveryGeoFence;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfBypassDeliveryGeoFence);
        _tmpBypassDeliveryGeoFence = _tmp_16 != 0;
        final boolean _tmpBypassAfterPickupGeoFence;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfBypassAfterPickupGeoFence);
        _tmpBypassAfterPickupGeoFence = _tmp_17 != 0;
        final boolean _tmpBypassAfterDeliveryGeoFence;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfBypassAfterDeliveryGeoFence);
        _tmpBypassAfterDeliveryGeoFence = _tmp_18 != 0;
        final boolean _tmpIsCmartOrder;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsCmartOrder);
        _tmpIsCmartOrder = _tmp_19 != 0;
        final boolean _tmpIsWindowAssignment;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsWindowAssignment);
        _tmpIsWindowAssignment = _tmp_20 != 0;
        final Boolean _tmpIsItemScanned;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfIsItemScanned)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfIsItemScanned);
        }
        if (_tmp_21 == null) {
          _tmpIsItemScanned = null;
        } else {
          _tmpIsItemScanned = _tmp_21 != 0;
        }
        final Boolean _tmpIsWindowAssignmentItemScanned;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfIsWindowAssignmentItemScanned)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfIsWindowAssignmentItemScanned);
        }
        if (_tmp_22 == null) {
          _tmpIsWindowAssignmentItemScanned = null;
        } else {
          _tmpIsWindowAssignmentItemScanned = _tmp_22 != 0;
        }
        final Boolean _tmpQrAssignment;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfQrAssignment)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfQrAssignment);
        }
        if (_tmp_23 == null) {
          _tmpQrAssignment = null;
        } else {
          _tmpQrAssignment = _tmp_23 != 0;
        }
        // Arguments are passed by position to the OrderSummary constructor. Their order must match
        // its parameter list exactly; a swap between two fields of the same type would compile and
        // silently mix them up.
        _item = new OrderSummary(_tmpId,_tmpCommissionAmount,_tmpCommissionBillingType,_tmpCustomerName,_tmpCustomerPhone,_tmpDeliveryCharges,_tmpDiscount,_tmpExtras,_tmpOrderNumber,_tmpOrderCategory,_tmpPaid,_tmpPrice,_tmpCustomerPrice,_tmpVendorPrice,_tmpTax,_tmpIsPartnerCashless,_tmpCustomerNote,_tmpConfirmedAt,_tmpAssignedAt,_tmpIsReceiptUploaded,_tmpReceiptAmount,_tmpReceiptReason,_tmpCollectedAmount,_tmpCollectedAmountComments,_tmpHasUploadedReceipt,_tmpArrivedToDestinationTime,_tmpArrivedToDestinationLatitude,_tmpArrivedToDestinationLongitude,_tmpDeliveredToDestinationTime,_tmpDeliveredToDestinationLatitude,_tmpDeliveredToDestinationLongitude,_tmpIsCustomerPinCorrect,_tmpDestinationIsVerified,_tmpHasRatedLocation,_tmpHasRatedDelivery,_tmpIsReceived,_tmpFormattedLastUpdatedDate,_tmpPlacedAtRestaurant,_tmpPaymentMethod,_tmpStatus,_tmpLocalStatus,_tmpArrivedForDeliveryAt,_tmpPromisedTime,_tmpPickupTime,_tmpCreatedTime,_tmpCustomerCNIC,_tmpHasNicotineProducts,_tmpUserHaveValidCNIC,_tmpBypassPickupGeoFence,_tmpBypassDeliveryGeoFence,_tmpBypassAfterPickupGeoFence,_tmpBypassAfterDeliveryGeoFence,_tmpIsCmartOrder,_tmpIsWindowAssignment,_tmpIsItemScanned,_tmpIsWindowAssignmentItemScanned,_tmpQrAssignment);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when parsing throws, so neither
      // the cursor nor the pool entry leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Watches the row with the largest id and gives an observable value that is null while the table
   * is empty. The query is compiled once here and run afresh each time the table changes while the
   * LiveData is observed.
   */
  @Override
  public LiveData<OrderSummary> getFirst() {
    // Sorting by id in descending order and keeping one row selects the highest id, not the row
    // stored most recently. If ids are not assigned in increasing order, the two can differ.
    final String _sql = "SELECT * FROM OrderSummary ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData registers on the OrderSummary table. Room runs the callable on its query
    // executor when the LiveData becomes active and again after each change to that table. The
    // false argument means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderSummary"}, false, new Callable<OrderSummary>() {
      @Override
      public OrderSummary call() throws Exception {
        // The same compiled query object is run on every change. That is why it is released in
        // finalize and not in the finally block, which would free it before the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved anew on each run, because every run opens a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionAmount");
          final int _cursorIndexOfCommissionBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionBillingType");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
          final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfOrderCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCategory");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCustomerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPrice");
          final int _cursorIndexOfVendorPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorPrice");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfIsPartnerCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnerCashless");
          final int _cursorIndexOfCustomerNote = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNote");
          final int _cursorIndexOfConfirmedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedAt");
          final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
          final int _cursorIndexOfIsReceiptUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiptUploaded");
          final int _cursorIndexOfReceiptAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptAmount");
          final int _cursorIndexOfReceiptReason = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptReason");
          final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmount");
          final int _cursorIndexOfCollectedAmountComments = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmountComments");
          final int _cursorIndexOfHasUploadedReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUploadedReceipt");
          final int _cursorIndexOfArrivedToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationTime");
          final int _cursorIndexOfArrivedToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLatitude");
          final int _cursorIndexOfArrivedToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLongitude");
          final int _cursorIndexOfDeliveredToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationTime");
          final int _cursorIndexOfDeliveredToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLatitude");
          final int _cursorIndexOfDeliveredToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLongitude");
          final int _cursorIndexOfIsCustomerPinCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerPinCorrect");
          final int _cursorIndexOfDestinationIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationIsVerified");
          final int _cursorIndexOfHasRatedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedLocation");
          final int _cursorIndexOfHasRatedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedDelivery");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
          final int _cursorIndexOfFormattedLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedLastUpdatedDate");
          final int _cursorIndexOfPlacedAtRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "placedAtRestaurant");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
          final int _cursorIndexOfArrivedForDeliveryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedForDeliveryAt");
          final int _cursorIndexOfPromisedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedTime");
          final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfCustomerCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCNIC");
          final int _cursorIndexOfHasNicotineProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNicotineProducts");
          final int _cursorIndexOfUserHaveValidCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "userHaveValidCNIC");
          final int _cursorIndexOfBypassPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassPickupGeoFence");
          final int _cursorIndexOfBypassDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassDeliveryGeoFence");
          final int _cursorIndexOfBypassAfterPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterPickupGeoFence");
          final int _cursorIndexOfBypassAfterDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterDeliveryGeoFence");
          final int _cursorIndexOfIsCmartOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isCmartOrder");
          final int _cursorIndexOfIsWindowAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignment");
          final int _cursorIndexOfIsItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemScanned");
          final int _cursorIndexOfIsWindowAssignmentItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignmentItemScanned");
          final int _cursorIndexOfQrAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "qrAssignment");
          final OrderSummary _result;
          // moveToFirst returns false when the query finds no row. With LIMIT 1 there is never
          // more than one row to consider.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final double _tmpCommissionAmount;
            _tmpCommissionAmount = _cursor.getDouble(_cursorIndexOfCommissionAmount);
            final int _tmpCommissionBillingType;
            _tmpCommissionBillingType = _cursor.getInt(_cursorIndexOfCommissionBillingType);
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
              _tmpCustomerPhone = null;
            } else {
              _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            }
            final double _tmpDeliveryCharges;
            _tmpDeliveryCharges = _cursor.getDouble(_cursorIndexOfDeliveryCharges);
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            final String _tmpOrderCategory;
            if (_cursor.isNull(_cursorIndexOfOrderCategory)) {
              _tmpOrderCategory = null;
            } else {
              _tmpOrderCategory = _cursor.getString(_cursorIndexOfOrderCategory);
            }
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp != 0;
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpCustomerPrice;
            _tmpCustomerPrice = _cursor.getDouble(_cursorIndexOfCustomerPrice);
            final double _tmpVendorPrice;
            _tmpVendorPrice = _cursor.getDouble(_cursorIndexOfVendorPrice);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            final boolean _tmpIsPartnerCashless;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartnerCashless);
            _tmpIsPartnerCashless = _tmp_1 != 0;
            final String _tmpCustomerNote;
            if (_cursor.isNull(_cursorIndexOfCustomerNote)) {
              _tmpCustomerNote = null;
            } else {
              _tmpCustomerNote = _cursor.getString(_cursorIndexOfCustomerNote);
            }
            final String _tmpConfirmedAt;
            if (_cursor.isNull(_cursorIndexOfConfirmedAt)) {
              _tmpConfirmedAt = null;
            } else {
              _tmpConfirmedAt = _cursor.getString(_cursorIndexOfConfirmedAt);
            }
            final String _tmpAssignedAt;
            if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
              _tmpAssignedAt = null;
            } else {
              _tmpAssignedAt = _cursor.getString(_cursorIndexOfAssignedAt);
            }
            final boolean _tmpIsReceiptUploaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReceiptUploaded);
            _tmpIsReceiptUploaded = _tmp_2 != 0;
            final Double _tmpReceiptAmount;
            if (_cursor.isNull(_cursorIndexOfReceiptAmount)) {
              _tmpReceiptAmount = null;
            } else {
              _tmpReceiptAmount = _cursor.getDouble(_cursorIndexOfReceiptAmount);
            }
            final String _tmpReceiptReason;
            if (_cursor.isNull(_cursorIndexOfReceiptReason)) {
              _tmpReceiptReason = null;
            } else {
              _tmpReceiptReason = _cursor.getString(_cursorIndexOfReceiptReason);
            }
            final Double _tmpCollectedAmount;
            if (_cursor.isNull(_cursorIndexOfCollectedAmount)) {
              _tmpCollectedAmount = null;
            } else {
              _tmpCollectedAmount = _cursor.getDouble(_cursorIndexOfCollectedAmount);
            }
            final String _tmpCollectedAmountComments;
            if (_cursor.isNull(_cursorIndexOfCollectedAmountComments)) {
              _tmpCollectedAmountComments = null;
            } else {
              _tmpCollectedAmountComments = _cursor.getString(_cursorIndexOfCollectedAmountComments);
            }
            final boolean _tmpHasUploadedReceipt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasUploadedReceipt);
            _tmpHasUploadedReceipt = _tmp_3 != 0;
            // Arrival and delivery times and coordinates are read as nullable objects, so a row
            // with no arrival recorded yields nulls instead of zeros in the emitted object.
            final Long _tmpArrivedToDestinationTime;
            if (_cursor.isNull(_cursorIndexOfArrivedToDestinationTime)) {
              _tmpArrivedToDestinationTime = null;
            } else {
              _tmpArrivedToDestinationTime = _cursor.getLong(_cursorIndexOfArrivedToDestinationTime);
            }
            final Double _tmpArrivedToDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLatitude)) {
              _tmpArrivedToDestinationLatitude = null;
            } else {
              _tmpArrivedToDestinationLatitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLatitude);
            }
            final Double _tmpArrivedToDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLongitude)) {
              _tmpArrivedToDestinationLongitude = null;
            } else {
              _tmpArrivedToDestinationLongitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLongitude);
            }
            final Long _tmpDeliveredToDestinationTime;
            if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationTime)) {
              _tmpDeliveredToDestinationTime = null;
            } else {
              _tmpDeliveredToDestinationTime = _cursor.getLong(_cursorIndexOfDeliveredToDestinationTime);
            }
            final Double _tmpDeliveredToDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLatitude)) {
              _tmpDeliveredToDestinationLatitude = null;
            } else {
              _tmpDeliveredToDestinationLatitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLatitude);
            }
            final Double _tmpDeliveredToDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLongitude)) {
              _tmpDeliveredToDestinationLongitude = null;
            } else {
              _tmpDeliveredToDestinationLongitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLongitude);
            }
            // The PIN and destination checks are read as three-state Booleans; an observer sees
            // null when the stored column is NULL.
            final Boolean _tmpIsCustomerPinCorrect;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCustomerPinCorrect)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustomerPinCorrect);
            }
            if (_tmp_4 == null) {
              _tmpIsCustomerPinCorrect = null;
            } else {
              _tmpIsCustomerPinCorrect = _tmp_4 != 0;
            }
            final Boolean _tmpDestinationIsVerified;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDestinationIsVerified)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfDestinationIsVerified);
            }
            if (_tmp_5 == null) {
              _tmpDestinationIsVerified = null;
            } else {
              _tmpDestinationIsVerified = _tmp_5 != 0;
            }
            final boolean _tmpHasRatedLocation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasRatedLocation);
            _tmpHasRatedLocation = _tmp_6 != 0;
            final boolean _tmpHasRatedDelivery;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasRatedDelivery);
            _tmpHasRatedDelivery = _tmp_7 != 0;
            final boolean _tmpIsReceived;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsReceived);
            _tmpIsReceived = _tmp_8 != 0;
            final String _tmpFormattedLastUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfFormattedLastUpdatedDate)) {
              _tmpFormattedLastUpdatedDate = null;
            } else {
              _tmpFormattedLastUpdatedDate = _cursor.getString(_cursorIndexOfFormattedLastUpdatedDate);
            }
            final boolean _tmpPlacedAtRestaurant;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPlacedAtRestaurant);
            _tmpPlacedAtRestaurant = _tmp_9 != 0;
            final PaymentMethod _tmpPaymentMethod;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPaymentMethod);
            _tmpPaymentMethod = __converters.paymentMethodFromValue(_tmp_10);
            // Both status fields are decoded here on every run, so observers see the current
            // stored status each time the table changes.
            final OrderStatus _tmpStatus;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = __converters.orderStatusFromValue(_tmp_11);
            final OrderStatus _tmpLocalStatus;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfLocalStatus);
            _tmpLocalStatus = __converters.orderStatusFromValue(_tmp_12);
            final String _tmpArrivedForDeliveryAt;
            if (_cursor.isNull(_cursorIndexOfArrivedForDeliveryAt)) {
              _tmpArrivedForDeliveryAt = null;
            } else {
              _tmpArrivedForDeliveryAt = _cursor.getString(_cursorIndexOfArrivedForDeliveryAt);
            }
            final long _tmpPromisedTime;
            _tmpPromisedTime = _cursor.getLong(_cursorIndexOfPromisedTime);
            final long _tmpPickupTime;
            _tmpPickupTime = _cursor.getLong(_cursorIndexOfPickupTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final String _tmpCustomerCNIC;
            if (_cursor.isNull(_cursorIndexOfCustomerCNIC)) {
              _tmpCustomerCNIC = null;
            } else {
              _tmpCustomerCNIC = _cursor.getString(_cursorIndexOfCustomerCNIC);
            }
            final boolean _tmpHasNicotineProducts;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHasNicotineProducts);
            _tmpHasNicotineProducts = _tmp_13 != 0;
            final boolean _tmpUserHaveValidCNIC;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfUserHaveValidCNIC);
            _tmpUserHaveValidCNIC = _tmp_14 != 0;
            final boolean _tmpBypassPickupGeoFence;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfBypassPickupGeoFence);
            _tmpBypassPickupGeoFence = _tmp_15 != 0;
            final boolean _tmpBypassDeliveryGeoFence;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfBypassDeliveryGeoFence);
            _tmpBypassDeliveryGeoFence = _tmp_16 != 0;
            final boolean _tmpBypassAfterPickupGeoFence;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfBypassAfterPickupGeoFence);
            _tmpBypassAfterPickupGeoFence = _tmp_17 != 0;
            final boolean _tmpBypassAfterDeliveryGeoFence;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfBypassAfterDeliveryGeoFence);
            _tmpBypassAfterDeliveryGeoFence = _tmp_18 != 0;
            final boolean _tmpIsCmartOrder;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsCmartOrder);
            _tmpIsCmartOrder = _tmp_19 != 0;
            final boolean _tmpIsWindowAssignment;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsWindowAssignment);
            _tmpIsWindowAssignment = _tmp_20 != 0;
            final Boolean _tmpIsItemScanned;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsItemScanned)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsItemScanned);
            }
            if (_tmp_21 == null) {
              _tmpIsItemScanned = null;
            } else {
              _tmpIsItemScanned = _tmp_21 != 0;
            }
            final Boolean _tmpIsWindowAssignmentItemScanned;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfIsWindowAssignmentItemScanned)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsWindowAssignmentItemScanned);
            }
            if (_tmp_22 == null) {
              _tmpIsWindowAssignmentItemScanned = null;
            } else {
              _tmpIsWindowAssignmentItemScanned = _tmp_22 != 0;
            }
            final Boolean _tmpQrAssignment;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfQrAssignment)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfQrAssignment);
            }
            if (_tmp_23 == null) {
              _tmpQrAssignment = null;
            } else {
              _tmpQrAssignment = _tmp_23 != 0;
            }
            // A fresh object is built on each run, so each emission is a new instance rather than
            // the previous one changed in place.
            _result = new OrderSummary(_tmpId,_tmpCommissionAmount,_tmpCommissionBillingType,_tmpCustomerName,_tmpCustomerPhone,_tmpDeliveryCharges,_tmpDiscount,_tmpExtras,_tmpOrderNumber,_tmpOrderCategory,_tmpPaid,_tmpPrice,_tmpCustomerPrice,_tmpVendorPrice,_tmpTax,_tmpIsPartnerCashless,_tmpCustomerNote,_tmpConfirmedAt,_tmpAssignedAt,_tmpIsReceiptUploaded,_tmpReceiptAmount,_tmpReceiptReason,_tmpCollectedAmount,_tmpCollectedAmountComments,_tmpHasUploadedReceipt,_tmpArrivedToDestinationTime,_tmpArrivedToDestinationLatitude,_tmpArrivedToDestinationLongitude,_tmpDeliveredToDestinationTime,_tmpDeliveredToDestinationLatitude,_tmpDeliveredToDestinationLongitude,_tmpIsCustomerPinCorrect,_tmpDestinationIsVerified,_tmpHasRatedLocation,_tmpHasRatedDelivery,_tmpIsReceived,_tmpFormattedLastUpdatedDate,_tmpPlacedAtRestaurant,_tmpPaymentMethod,_tmpStatus,_tmpLocalStatus,_tmpArrivedForDeliveryAt,_tmpPromisedTime,_tmpPickupTime,_tmpCreatedTime,_tmpCustomerCNIC,_tmpHasNicotineProducts,_tmpUserHaveValidCNIC,_tmpBypassPickupGeoFence,_tmpBypassDeliveryGeoFence,_tmpBypassAfterPickupGeoFence,_tmpBypassAfterDeliveryGeoFence,_tmpIsCmartOrder,_tmpIsWindowAssignment,_tmpIsItemScanned,_tmpIsWindowAssignmentItemScanned,_tmpQrAssignment);
          } else {
            // An empty table leads here, and the LiveData then emits null to its observers.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must stay valid for the next run.
          _cursor.close();
        }
      }

      // Hands the compiled query back to Room's pool once this callable is garbage-collected,
      // which happens when the LiveData that holds it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one order by primary key on the calling thread and returns null when no row has that
   * id.
   */
  @Override
  public OrderSummary findById(final long orderId) {
    // LIMIT 1 lets SQLite stop after the first match. Because id is the key, there can be at most
    // one match anyway.
    final String _sql = "SELECT * FROM OrderSummary WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter index 1 is the only placeholder. The id is bound before the query runs.
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    // Synchronous read: the cursor is opened and fully parsed before the method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionAmount");
      final int _cursorIndexOfCommissionBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionBillingType");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
      final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfOrderCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCategory");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCustomerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPrice");
      final int _cursorIndexOfVendorPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorPrice");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfIsPartnerCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnerCashless");
      final int _cursorIndexOfCustomerNote = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNote");
      final int _cursorIndexOfConfirmedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedAt");
      final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
      final int _cursorIndexOfIsReceiptUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiptUploaded");
      final int _cursorIndexOfReceiptAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptAmount");
      final int _cursorIndexOfReceiptReason = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptReason");
      final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmount");
      final int _cursorIndexOfCollectedAmountComments = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmountComments");
      final int _cursorIndexOfHasUploadedReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUploadedReceipt");
      final int _cursorIndexOfArrivedToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationTime");
      final int _cursorIndexOfArrivedToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLatitude");
      final int _cursorIndexOfArrivedToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLongitude");
      final int _cursorIndexOfDeliveredToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationTime");
      final int _cursorIndexOfDeliveredToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLatitude");
      final int _cursorIndexOfDeliveredToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLongitude");
      final int _cursorIndexOfIsCustomerPinCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerPinCorrect");
      final int _cursorIndexOfDestinationIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationIsVerified");
      final int _cursorIndexOfHasRatedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedLocation");
      final int _cursorIndexOfHasRatedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedDelivery");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfFormattedLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedLastUpdatedDate");
      final int _cursorIndexOfPlacedAtRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "placedAtRestaurant");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
      final int _cursorIndexOfArrivedForDeliveryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedForDeliveryAt");
      final int _cursorIndexOfPromisedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedTime");
      final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfCustomerCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCNIC");
      final int _cursorIndexOfHasNicotineProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNicotineProducts");
      final int _cursorIndexOfUserHaveValidCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "userHaveValidCNIC");
      final int _cursorIndexOfBypassPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassPickupGeoFence");
      final int _cursorIndexOfBypassDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassDeliveryGeoFence");
      final int _cursorIndexOfBypassAfterPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterPickupGeoFence");
      final int _cursorIndexOfBypassAfterDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterDeliveryGeoFence");
      final int _cursorIndexOfIsCmartOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isCmartOrder");
      final int _cursorIndexOfIsWindowAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignment");
      final int _cursorIndexOfIsItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemScanned");
      final int _cursorIndexOfIsWindowAssignmentItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignmentItemScanned");
      final int _cursorIndexOfQrAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "qrAssignment");
      final OrderSummary _result;
      // No row for the id means this is false and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final double _tmpCommissionAmount;
        _tmpCommissionAmount = _cursor.getDouble(_cursorIndexOfCommissionAmount);
        final int _tmpCommissionBillingType;
        _tmpCommissionBillingType = _cursor.getInt(_cursorIndexOfCommissionBillingType);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        final double _tmpDeliveryCharges;
        _tmpDeliveryCharges = _cursor.getDouble(_cursorIndexOfDeliveryCharges);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final String _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        }
        final String _tmpOrderCategory;
        if (_cursor.isNull(_cursorIndexOfOrderCategory)) {
          _tmpOrderCategory = null;
        } else {
          _tmpOrderCategory = _cursor.getString(_cursorIndexOfOrderCategory);
        }
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final double _tmpCustomerPrice;
        _tmpCustomerPrice = _cursor.getDouble(_cursorIndexOfCustomerPrice);
        final double _tmpVendorPrice;
        _tmpVendorPrice = _cursor.getDouble(_cursorIndexOfVendorPrice);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        final boolean _tmpIsPartnerCashless;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartnerCashless);
        _tmpIsPartnerCashless = _tmp_1 != 0;
        final String _tmpCustomerNote;
        if (_cursor.isNull(_cursorIndexOfCustomerNote)) {
          _tmpCustomerNote = null;
        } else {
          _tmpCustomerNote = _cursor.getString(_cursorIndexOfCustomerNote);
        }
        final String _tmpConfirmedAt;
        if (_cursor.isNull(_cursorIndexOfConfirmedAt)) {
          _tmpConfirmedAt = null;
        } else {
          _tmpConfirmedAt = _cursor.getString(_cursorIndexOfConfirmedAt);
        }
        final String _tmpAssignedAt;
        if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
          _tmpAssignedAt = null;
        } else {
          _tmpAssignedAt = _cursor.getString(_cursorIndexOfAssignedAt);
        }
        final boolean _tmpIsReceiptUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReceiptUploaded);
        _tmpIsReceiptUploaded = _tmp_2 != 0;
        final Double _tmpReceiptAmount;
        if (_cursor.isNull(_cursorIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null;
        } else {
          _tmpReceiptAmount = _cursor.getDouble(_cursorIndexOfReceiptAmount);
        }
        final String _tmpReceiptReason;
        if (_cursor.isNull(_cursorIndexOfReceiptReason)) {
          _tmpReceiptReason = null;
        } else {
          _tmpReceiptReason = _cursor.getString(_cursorIndexOfReceiptReason);
        }
        final Double _tmpCollectedAmount;
        if (_cursor.isNull(_cursorIndexOfCollectedAmount)) {
          _tmpCollectedAmount = null;
        } else {
          _tmpCollectedAmount = _cursor.getDouble(_cursorIndexOfCollectedAmount);
        }
        final String _tmpCollectedAmountComments;
        if (_cursor.isNull(_cursorIndexOfCollectedAmountComments)) {
          _tmpCollectedAmountComments = null;
        } else {
          _tmpCollectedAmountComments = _cursor.getString(_cursorIndexOfCollectedAmountComments);
        }
        final boolean _tmpHasUploadedReceipt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUploadedReceipt);
        _tmpHasUploadedReceipt = _tmp_3 != 0;
        final Long _tmpArrivedToDestinationTime;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationTime)) {
          _tmpArrivedToDestinationTime = null;
        } else {
          _tmpArrivedToDestinationTime = _cursor.getLong(_cursorIndexOfArrivedToDestinationTime);
        }
        final Double _tmpArrivedToDestinationLatitude;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLatitude)) {
          _tmpArrivedToDestinationLatitude = null;
        } else {
          _tmpArrivedToDestinationLatitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLatitude);
        }
        final Double _tmpArrivedToDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLongitude)) {
          _tmpArrivedToDestinationLongitude = null;
        } else {
          _tmpArrivedToDestinationLongitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLongitude);
        }
        final Long _tmpDeliveredToDestinationTime;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationTime)) {
          _tmpDeliveredToDestinationTime = null;
        } else {
          _tmpDeliveredToDestinationTime = _cursor.getLong(_cursorIndexOfDeliveredToDestinationTime);
        }
        final Double _tmpDeliveredToDestinationLatitude;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLatitude)) {
          _tmpDeliveredToDestinationLatitude = null;
        } else {
          _tmpDeliveredToDestinationLatitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLatitude);
        }
        final Double _tmpDeliveredToDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLongitude)) {
          _tmpDeliveredToDestinationLongitude = null;
        } else {
          _tmpDeliveredToDestinationLongitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLongitude);
        }
        // The nullable PIN result is rebuilt as null, true or false, matching what was written.
        final Boolean _tmpIsCustomerPinCorrect;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCustomerPinCorrect)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustomerPinCorrect);
        }
        if (_tmp_4 == null) {
          _tmpIsCustomerPinCorrect = null;
        } else {
          _tmpIsCustomerPinCorrect = _tmp_4 != 0;
        }
        final Boolean _tmpDestinationIsVerified;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDestinationIsVerified)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfDestinationIsVerified);
        }
        if (_tmp_5 == null) {
          _tmpDestinationIsVerified = null;
        } else {
          _tmpDestinationIsVerified = _tmp_5 != 0;
        }
        final boolean _tmpHasRatedLocation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasRatedLocation);
        _tmpHasRatedLocation = _tmp_6 != 0;
        final boolean _tmpHasRatedDelivery;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasRatedDelivery);
        _tmpHasRatedDelivery = _tmp_7 != 0;
        final boolean _tmpIsReceived;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp_8 != 0;
        final String _tmpFormattedLastUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfFormattedLastUpdatedDate)) {
          _tmpFormattedLastUpdatedDate = null;
        } else {
          _tmpFormattedLastUpdatedDate = _cursor.getString(_cursorIndexOfFormattedLastUpdatedDate);
        }
        final boolean _tmpPlacedAtRestaurant;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPlacedAtRestaurant);
        _tmpPlacedAtRestaurant = _tmp_9 != 0;
        final PaymentMethod _tmpPaymentMethod;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPaymentMethod);
        _tmpPaymentMethod = __converters.paymentMethodFromValue(_tmp_10);
        // Status columns are turned back into OrderStatus with the same mapping used on write.
        final OrderStatus _tmpStatus;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __converters.orderStatusFromValue(_tmp_11);
        final OrderStatus _tmpLocalStatus;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfLocalStatus);
        _tmpLocalStatus = __converters.orderStatusFromValue(_tmp_12);
        final String _tmpArrivedForDeliveryAt;
        if (_cursor.isNull(_cursorIndexOfArrivedForDeliveryAt)) {
          _tmpArrivedForDeliveryAt = null;
        } else {
          _tmpArrivedForDeliveryAt = _cursor.getString(_cursorIndexOfArrivedForDeliveryAt);
        }
        final long _tmpPromisedTime;
        _tmpPromisedTime = _cursor.getLong(_cursorIndexOfPromisedTime);
        final long _tmpPickupTime;
        _tmpPickupTime = _cursor.getLong(_cursorIndexOfPickupTime);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        final String _tmpCustomerCNIC;
        if (_cursor.isNull(_cursorIndexOfCustomerCNIC)) {
          _tmpCustomerCNIC = null;
        } else {
          _tmpCustomerCNIC = _cursor.getString(_cursorIndexOfCustomerCNIC);
        }
        final boolean _tmpHasNicotineProducts;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfHasNicotineProducts);
        _tmpHasNicotineProducts = _tmp_13 != 0;
        final boolean _tmpUserHaveValidCNIC;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUserHaveValidCNIC);
        _tmpUserHaveValidCNIC = _tmp_14 != 0;
        final boolean _tmpBypassPickupGeoFence;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBypassPickupGeoFence);
        _tmpBypassPickupGeoFence = _tmp_15 != 0;
        final boolean _tmpBypassDeliveryGeoFence;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfBypassDeliveryGeoFence);
        _tmpBypassDeliveryGeoFence = _tmp_16 != 0;
        final boolean _tmpBypassAfterPickupGeoFence;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfBypassAfterPickupGeoFence);
        _tmpBypassAfterPickupGeoFence = _tmp_17 != 0;
        final boolean _tmpBypassAfterDeliveryGeoFence;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfBypassAfterDeliveryGeoFence);
        _tmpBypassAfterDeliveryGeoFence = _tmp_18 != 0;
        final boolean _tmpIsCmartOrder;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsCmartOrder);
        _tmpIsCmartOrder = _tmp_19 != 0;
        final boolean _tmpIsWindowAssignment;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsWindowAssignment);
        _tmpIsWindowAssignment = _tmp_20 != 0;
        final Boolean _tmpIsItemScanned;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfIsItemScanned)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfIsItemScanned);
        }
        if (_tmp_21 == null) {
          _tmpIsItemScanned = null;
        } else {
          _tmpIsItemScanned = _tmp_21 != 0;
        }
        final Boolean _tmpIsWindowAssignmentItemScanned;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfIsWindowAssignmentItemScanned)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfIsWindowAssignmentItemScanned);
        }
        if (_tmp_22 == null) {
          _tmpIsWindowAssignmentItemScanned = null;
        } else {
          _tmpIsWindowAssignmentItemScanned = _tmp_22 != 0;
        }
        final Boolean _tmpQrAssignment;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfQrAssignment)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfQrAssignment);
        }
        if (_tmp_23 == null) {
          _tmpQrAssignment = null;
        } else {
          _tmpQrAssignment = _tmp_23 != 0;
        }
        _result = new OrderSummary(_tmpId,_tmpCommissionAmount,_tmpCommissionBillingType,_tmpCustomerName,_tmpCustomerPhone,_tmpDeliveryCharges,_tmpDiscount,_tmpExtras,_tmpOrderNumber,_tmpOrderCategory,_tmpPaid,_tmpPrice,_tmpCustomerPrice,_tmpVendorPrice,_tmpTax,_tmpIsPartnerCashless,_tmpCustomerNote,_tmpConfirmedAt,_tmpAssignedAt,_tmpIsReceiptUploaded,_tmpReceiptAmount,_tmpReceiptReason,_tmpCollectedAmount,_tmpCollectedAmountComments,_tmpHasUploadedReceipt,_tmpArrivedToDestinationTime,_tmpArrivedToDestinationLatitude,_tmpArrivedToDestinationLongitude,_tmpDeliveredToDestinationTime,_tmpDeliveredToDestinationLatitude,_tmpDeliveredToDestinationLongitude,_tmpIsCustomerPinCorrect,_tmpDestinationIsVerified,_tmpHasRatedLocation,_tmpHasRatedDelivery,_tmpIsReceived,_tmpFormattedLastUpdatedDate,_tmpPlacedAtRestaurant,_tmpPaymentMethod,_tmpStatus,_tmpLocalStatus,_tmpArrivedForDeliveryAt,_tmpPromisedTime,_tmpPickupTime,_tmpCreatedTime,_tmpCustomerCNIC,_tmpHasNicotineProducts,_tmpUserHaveValidCNIC,_tmpBypassPickupGeoFence,_tmpBypassDeliveryGeoFence,_tmpBypassAfterPickupGeoFence,_tmpBypassAfterDeliveryGeoFence,_tmpIsCmartOrder,_tmpIsWindowAssignment,_tmpIsItemScanned,_tmpIsWindowAssignmentItemScanned,_tmpQrAssignment);
      } else {
        // A missing id gives null; callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if a column lookup or a conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives a live list of orders whose status column matches any of the given statuses. The SQL is
   * built from the array's length, and the values are bound once, when this method is called.
   * Changing the array afterwards does not change the query.
   */
  @Override
  public LiveData<List<OrderSummary>> findByStatus(final OrderStatus... statuses) {
    // StringUtil builds the SQL because the number of IN placeholders depends on how many statuses
    // are passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OrderSummary WHERE status IN (");
    final int _inputSize = statuses.length;
    // appendPlaceholders adds one question mark per status, joined by commas. Three statuses give
    // "IN (?,?,?)". With none the text becomes "IN ()", which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of statuses, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to exactly that many arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each status is converted with orderStatusToValue and bound in array order at indexes 1, 2, 3
    // and so on. Only the status column is compared; localStatus is not part of the filter.
    for (OrderStatus _item : statuses) {
      _statement.bindLong(_argIndex, __converters.orderStatusToValue(_item));
      _argIndex ++;
    }
    // Registered on the OrderSummary table only, so any write to that table runs the filter again,
    // even a write that does not touch status.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderSummary"}, false, new Callable<List<OrderSummary>>() {
      @Override
      public List<OrderSummary> call() throws Exception {
        // Each run uses the arguments bound above; the filter cannot be changed without calling
        // findByStatus again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionAmount");
          final int _cursorIndexOfCommissionBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionBillingType");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
          final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final int _cursorIndexOfOrderCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCategory");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCustomerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPrice");
          final int _cursorIndexOfVendorPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorPrice");
          final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
          final int _cursorIndexOfIsPartnerCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnerCashless");
          final int _cursorIndexOfCustomerNote = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNote");
          final int _cursorIndexOfConfirmedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedAt");
          final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
          final int _cursorIndexOfIsReceiptUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiptUploaded");
          final int _cursorIndexOfReceiptAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptAmount");
          final int _cursorIndexOfReceiptReason = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptReason");
          final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmount");
          final int _cursorIndexOfCollectedAmountComments = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmountComments");
          final int _cursorIndexOfHasUploadedReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUploadedReceipt");
          final int _cursorIndexOfArrivedToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationTime");
          final int _cursorIndexOfArrivedToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLatitude");
          final int _cursorIndexOfArrivedToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLongitude");
          final int _cursorIndexOfDeliveredToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationTime");
          final int _cursorIndexOfDeliveredToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLatitude");
          final int _cursorIndexOfDeliveredToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLongitude");
          final int _cursorIndexOfIsCustomerPinCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerPinCorrect");
          final int _cursorIndexOfDestinationIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationIsVerified");
          final int _cursorIndexOfHasRatedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedLocation");
          final int _cursorIndexOfHasRatedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedDelivery");
          final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
          final int _cursorIndexOfFormattedLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedLastUpdatedDate");
          final int _cursorIndexOfPlacedAtRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "placedAtRestaurant");
          final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
          final int _cursorIndexOfArrivedForDeliveryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedForDeliveryAt");
          final int _cursorIndexOfPromisedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedTime");
          final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfCustomerCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCNIC");
          final int _cursorIndexOfHasNicotineProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNicotineProducts");
          final int _cursorIndexOfUserHaveValidCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "userHaveValidCNIC");
          final int _cursorIndexOfBypassPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassPickupGeoFence");
          final int _cursorIndexOfBypassDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassDeliveryGeoFence");
          final int _cursorIndexOfBypassAfterPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterPickupGeoFence");
          final int _cursorIndexOfBypassAfterDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterDeliveryGeoFence");
          final int _cursorIndexOfIsCmartOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isCmartOrder");
          final int _cursorIndexOfIsWindowAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignment");
          final int _cursorIndexOfIsItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemScanned");
          final int _cursorIndexOfIsWindowAssignmentItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignmentItemScanned");
          final int _cursorIndexOfQrAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "qrAssignment");
          // Capacity matches the number of matching rows, which may be zero; in that case the
          // observer gets an empty list, never null.
          final List<OrderSummary> _result = new ArrayList<OrderSummary>(_cursor.getCount());
          // Rows come back in SQLite's order, since the query has no ORDER BY, so the list order
          // may differ between runs.
          while(_cursor.moveToNext()) {
            final OrderSummary _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final double _tmpCommissionAmount;
            _tmpCommissionAmount = _cursor.getDouble(_cursorIndexOfCommissionAmount);
            final int _tmpCommissionBillingType;
            _tmpCommissionBillingType = _cursor.getInt(_cursorIndexOfCommissionBillingType);
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerPhone;
            if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
              _tmpCustomerPhone = null;
            } else {
              _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
            }
            final double _tmpDeliveryCharges;
            _tmpDeliveryCharges = _cursor.getDouble(_cursorIndexOfDeliveryCharges);
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final String _tmpExtras;
            if (_cursor.isNull(_cursorIndexOfExtras)) {
              _tmpExtras = null;
            } else {
              _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
            }
            final String _tmpOrderNumber;
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null;
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            }
            final String _tmpOrderCategory;
            if (_cursor.isNull(_cursorIndexOfOrderCategory)) {
              _tmpOrderCategory = null;
            } else {
              _tmpOrderCategory = _cursor.getString(_cursorIndexOfOrderCategory);
            }
            final boolean _tmpPaid;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp != 0;
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpCustomerPrice;
            _tmpCustomerPrice = _cursor.getDouble(_cursorIndexOfCustomerPrice);
            final double _tmpVendorPrice;
            _tmpVendorPrice = _cursor.getDouble(_cursorIndexOfVendorPrice);
            final double _tmpTax;
            _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
            final boolean _tmpIsPartnerCashless;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartnerCashless);
            _tmpIsPartnerCashless = _tmp_1 != 0;
            final String _tmpCustomerNote;
            if (_cursor.isNull(_cursorIndexOfCustomerNote)) {
              _tmpCustomerNote = null;
            } else {
              _tmpCustomerNote = _cursor.getString(_cursorIndexOfCustomerNote);
            }
            final String _tmpConfirmedAt;
            if (_cursor.isNull(_cursorIndexOfConfirmedAt)) {
              _tmpConfirmedAt = null;
            } else {
              _tmpConfirmedAt = _cursor.getString(_cursorIndexOfConfirmedAt);
            }
            final String _tmpAssignedAt;
            if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
              _tmpAssignedAt = null;
            } else {
              _tmpAssignedAt = _cursor.getString(_cursorIndexOfAssignedAt);
            }
            final boolean _tmpIsReceiptUploaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReceiptUploaded);
            _tmpIsReceiptUploaded = _tmp_2 != 0;
            final Double _tmpReceiptAmount;
            if (_cursor.isNull(_cursorIndexOfReceiptAmount)) {
              _tmpReceiptAmount = null;
            } else {
              _tmpReceiptAmount = _cursor.getDouble(_cursorIndexOfReceiptAmount);
            }
            final String _tmpReceiptReason;
            if (_cursor.isNull(_cursorIndexOfReceiptReason)) {
              _tmpReceiptReason = null;
            } else {
              _tmpReceiptReason = _cursor.getString(_cursorIndexOfReceiptReason);
            }
            final Double _tmpCollectedAmount;
            if (_cursor.isNull(_cursorIndexOfCollectedAmount)) {
              _tmpCollectedAmount = null;
            } else {
              _tmpCollectedAmount = _cursor.getDouble(_cursorIndexOfCollectedAmount);
            }
            final String _tmpCollectedAmountComments;
            if (_cursor.isNull(_cursorIndexOfCollectedAmountComments)) {
              _tmpCollectedAmountComments = null;
            } else {
              _tmpCollectedAmountComments = _cursor.getString(_cursorIndexOfCollectedAmountComments);
            }
            final boolean _tmpHasUploadedReceipt;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasUploadedReceipt);
            _tmpHasUploadedReceipt = _tmp_3 != 0;
            final Long _tmpArrivedToDestinationTime;
            if (_cursor.isNull(_cursorIndexOfArrivedToDestinationTime)) {
              _tmpArrivedToDestinationTime = null;
            } else {
              _tmpArrivedToDestinationTime = _cursor.getLong(_cursorIndexOfArrivedToDestinationTime);
            }
            final Double _tmpArrivedToDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLatitude)) {
              _tmpArrivedToDestinationLatitude = null;
            } else {
              _tmpArrivedToDestinationLatitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLatitude);
            }
            final Double _tmpArrivedToDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLongitude)) {
              _tmpArrivedToDestinationLongitude = null;
            } else {
              _tmpArrivedToDestinationLongitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLongitude);
            }
            final Long _tmpDeliveredToDestinationTime;
            if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationTime)) {
              _tmpDeliveredToDestinationTime = null;
            } else {
              _tmpDeliveredToDestinationTime = _cursor.getLong(_cursorIndexOfDeliveredToDestinationTime);
            }
            final Double _tmpDeliveredToDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLatitude)) {
              _tmpDeliveredToDestinationLatitude = null;
            } else {
              _tmpDeliveredToDestinationLatitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLatitude);
            }
            final Double _tmpDeliveredToDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLongitude)) {
              _tmpDeliveredToDestinationLongitude = null;
            } else {
              _tmpDeliveredToDestinationLongitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLongitude);
            }
            final Boolean _tmpIsCustomerPinCorrect;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsCustomerPinCorrect)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustomerPinCorrect);
            }
            if (_tmp_4 == null) {
              _tmpIsCustomerPinCorrect = null;
            } else {
              _tmpIsCustomerPinCorrect = _tmp_4 != 0;
            }
            final Boolean _tmpDestinationIsVerified;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDestinationIsVerified)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfDestinationIsVerified);
            }
            if (_tmp_5 == null) {
              _tmpDestinationIsVerified = null;
            } else {
              _tmpDestinationIsVerified = _tmp_5 != 0;
            }
            final boolean _tmpHasRatedLocation;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasRatedLocation);
            _tmpHasRatedLocation = _tmp_6 != 0;
            final boolean _tmpHasRatedDelivery;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasRatedDelivery);
            _tmpHasRatedDelivery = _tmp_7 != 0;
            final boolean _tmpIsReceived;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsReceived);
            _tmpIsReceived = _tmp_8 != 0;
            final String _tmpFormattedLastUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfFormattedLastUpdatedDate)) {
              _tmpFormattedLastUpdatedDate = null;
            } else {
              _tmpFormattedLastUpdatedDate = _cursor.getString(_cursorIndexOfFormattedLastUpdatedDate);
            }
            final boolean _tmpPlacedAtRestaurant;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPlacedAtRestaurant);
            _tmpPlacedAtRestaurant = _tmp_9 != 0;
            final PaymentMethod _tmpPaymentMethod;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPaymentMethod);
            _tmpPaymentMethod = __converters.paymentMethodFromValue(_tmp_10);
            // The status read here is the converted value of the column that was filtered, so it
            // decodes to one of the requested statuses.
            final OrderStatus _tmpStatus;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = __converters.orderStatusFromValue(_tmp_11);
            final OrderStatus _tmpLocalStatus;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfLocalStatus);
            _tmpLocalStatus = __converters.orderStatusFromValue(_tmp_12);
            final String _tmpArrivedForDeliveryAt;
            if (_cursor.isNull(_cursorIndexOfArrivedForDeliveryAt)) {
              _tmpArrivedForDeliveryAt = null;
            } else {
              _tmpArrivedForDeliveryAt = _cursor.getString(_cursorIndexOfArrivedForDeliveryAt);
            }
            final long _tmpPromisedTime;
            _tmpPromisedTime = _cursor.getLong(_cursorIndexOfPromisedTime);
            final long _tmpPickupTime;
            _tmpPickupTime = _cursor.getLong(_cursorIndexOfPickupTime);
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final String _tmpCustomerCNIC;
            if (_cursor.isNull(_cursorIndexOfCustomerCNIC)) {
              _tmpCustomerCNIC = null;
            } else {
              _tmpCustomerCNIC = _cursor.getString(_cursorIndexOfCustomerCNIC);
            }
            final boolean _tmpHasNicotineProducts;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfHasNicotineProducts);
            _tmpHasNicotineProducts = _tmp_13 != 0;
            final boolean _tmpUserHaveValidCNIC;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfUserHaveValidCNIC);
            _tmpUserHaveValidCNIC = _tmp_14 != 0;
            final boolean _tmpBypassPickupGeoFence;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfBypassPickupGeoFence);
            _tmpBypassPickupGeoFence = _tmp_15 != 0;
            final boolean _tmpBypassDeliveryGeoFence;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfBypassDeliveryGeoFence);
            _tmpBypassDeliveryGeoFence = _tmp_16 != 0;
            final boolean _tmpBypassAfterPickupGeoFence;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfBypassAfterPickupGeoFence);
            _tmpBypassAfterPickupGeoFence = _tmp_17 != 0;
            final boolean _tmpBypassAfterDeliveryGeoFence;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfBypassAfterDeliveryGeoFence);
            _tmpBypassAfterDeliveryGeoFence = _tmp_18 != 0;
            final boolean _tmpIsCmartOrder;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIsCmartOrder);
            _tmpIsCmartOrder = _tmp_19 != 0;
            final boolean _tmpIsWindowAssignment;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsWindowAssignment);
            _tmpIsWindowAssignment = _tmp_20 != 0;
            final Boolean _tmpIsItemScanned;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfIsItemScanned)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsItemScanned);
            }
            if (_tmp_21 == null) {
              _tmpIsItemScanned = null;
            } else {
              _tmpIsItemScanned = _tmp_21 != 0;
            }
            final Boolean _tmpIsWindowAssignmentItemScanned;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfIsWindowAssignmentItemScanned)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsWindowAssignmentItemScanned);
            }
            if (_tmp_22 == null) {
              _tmpIsWindowAssignmentItemScanned = null;
            } else {
              _tmpIsWindowAssignmentItemScanned = _tmp_22 != 0;
            }
            final Boolean _tmpQrAssignment;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfQrAssignment)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfQrAssignment);
            }
            if (_tmp_23 == null) {
              _tmpQrAssignment = null;
            } else {
              _tmpQrAssignment = _tmp_23 != 0;
            }
            // Each matching row becomes a new OrderSummary built positionally; the argument order
            // must match the constructor's parameters.
            _item_1 = new OrderSummary(_tmpId,_tmpCommissionAmount,_tmpCommissionBillingType,_tmpCustomerName,_tmpCustomerPhone,_tmpDeliveryCharges,_tmpDiscount,_tmpExtras,_tmpOrderNumber,_tmpOrderCategory,_tmpPaid,_tmpPrice,_tmpCustomerPrice,_tmpVendorPrice,_tmpTax,_tmpIsPartnerCashless,_tmpCustomerNote,_tmpConfirmedAt,_tmpAssignedAt,_tmpIsReceiptUploaded,_tmpReceiptAmount,_tmpReceiptReason,_tmpCollectedAmount,_tmpCollectedAmountComments,_tmpHasUploadedReceipt,_tmpArrivedToDestinationTime,_tmpArrivedToDestinationLatitude,_tmpArrivedToDestinationLongitude,_tmpDeliveredToDestinationTime,_tmpDeliveredToDestinationLatitude,_tmpDeliveredToDestinationLongitude,_tmpIsCustomerPinCorrect,_tmpDestinationIsVerified,_tmpHasRatedLocation,_tmpHasRatedDelivery,_tmpIsReceived,_tmpFormattedLastUpdatedDate,_tmpPlacedAtRestaurant,_tmpPaymentMethod,_tmpStatus,_tmpLocalStatus,_tmpArrivedForDeliveryAt,_tmpPromisedTime,_tmpPickupTime,_tmpCreatedTime,_tmpCustomerCNIC,_tmpHasNicotineProducts,_tmpUserHaveValidCNIC,_tmpBypassPickupGeoFence,_tmpBypassDeliveryGeoFence,_tmpBypassAfterPickupGeoFence,_tmpBypassAfterDeliveryGeoFence,_tmpIsCmartOrder,_tmpIsWindowAssignment,_tmpIsItemScanned,_tmpIsWindowAssignmentItemScanned,_tmpQrAssignment);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object lives on for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query with its bound statuses to Room once this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads one order by id on the calling thread, returning null when absent. Apart from the query
   * text, it does the same work as findById.
   */
  @Override
  public OrderSummary loadById(final long orderId) {
    // SQLite treats == and = alike, so this finds the same row as the query in findById.
    final String _sql = "SELECT * FROM OrderSummary WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The order id is the single argument, at index 1.
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread, after the coroutine-transaction check just above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionAmount");
      final int _cursorIndexOfCommissionBillingType = CursorUtil.getColumnIndexOrThrow(_cursor, "commissionBillingType");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhone");
      final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCharges");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
      final int _cursorIndexOfOrderCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCategory");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCustomerPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPrice");
      final int _cursorIndexOfVendorPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorPrice");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfIsPartnerCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnerCashless");
      final int _cursorIndexOfCustomerNote = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNote");
      final int _cursorIndexOfConfirmedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmedAt");
      final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedAt");
      final int _cursorIndexOfIsReceiptUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceiptUploaded");
      final int _cursorIndexOfReceiptAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptAmount");
      final int _cursorIndexOfReceiptReason = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptReason");
      final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmount");
      final int _cursorIndexOfCollectedAmountComments = CursorUtil.getColumnIndexOrThrow(_cursor, "collectedAmountComments");
      final int _cursorIndexOfHasUploadedReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUploadedReceipt");
      final int _cursorIndexOfArrivedToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationTime");
      final int _cursorIndexOfArrivedToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLatitude");
      final int _cursorIndexOfArrivedToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedToDestinationLongitude");
      final int _cursorIndexOfDeliveredToDestinationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationTime");
      final int _cursorIndexOfDeliveredToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLatitude");
      final int _cursorIndexOfDeliveredToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredToDestinationLongitude");
      final int _cursorIndexOfIsCustomerPinCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerPinCorrect");
      final int _cursorIndexOfDestinationIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationIsVerified");
      final int _cursorIndexOfHasRatedLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedLocation");
      final int _cursorIndexOfHasRatedDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRatedDelivery");
      final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "isReceived");
      final int _cursorIndexOfFormattedLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedLastUpdatedDate");
      final int _cursorIndexOfPlacedAtRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "placedAtRestaurant");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "localStatus");
      final int _cursorIndexOfArrivedForDeliveryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedForDeliveryAt");
      final int _cursorIndexOfPromisedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "promisedTime");
      final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfCustomerCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCNIC");
      final int _cursorIndexOfHasNicotineProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNicotineProducts");
      final int _cursorIndexOfUserHaveValidCNIC = CursorUtil.getColumnIndexOrThrow(_cursor, "userHaveValidCNIC");
      final int _cursorIndexOfBypassPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassPickupGeoFence");
      final int _cursorIndexOfBypassDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassDeliveryGeoFence");
      final int _cursorIndexOfBypassAfterPickupGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterPickupGeoFence");
      final int _cursorIndexOfBypassAfterDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(_cursor, "bypassAfterDeliveryGeoFence");
      final int _cursorIndexOfIsCmartOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isCmartOrder");
      final int _cursorIndexOfIsWindowAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignment");
      final int _cursorIndexOfIsItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemScanned");
      final int _cursorIndexOfIsWindowAssignmentItemScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isWindowAssignmentItemScanned");
      final int _cursorIndexOfQrAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "qrAssignment");
      final OrderSummary _result;
      // No match skips the whole field-parsing block and goes straight to the null result.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final double _tmpCommissionAmount;
        _tmpCommissionAmount = _cursor.getDouble(_cursorIndexOfCommissionAmount);
        final int _tmpCommissionBillingType;
        _tmpCommissionBillingType = _cursor.getInt(_cursorIndexOfCommissionBillingType);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerPhone;
        if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
          _tmpCustomerPhone = null;
        } else {
          _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        }
        final double _tmpDeliveryCharges;
        _tmpDeliveryCharges = _cursor.getDouble(_cursorIndexOfDeliveryCharges);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        final String _tmpExtras;
        if (_cursor.isNull(_cursorIndexOfExtras)) {
          _tmpExtras = null;
        } else {
          _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
        }
        final String _tmpOrderNumber;
        if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
          _tmpOrderNumber = null;
        } else {
          _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        }
        final String _tmpOrderCategory;
        if (_cursor.isNull(_cursorIndexOfOrderCategory)) {
          _tmpOrderCategory = null;
        } else {
          _tmpOrderCategory = _cursor.getString(_cursorIndexOfOrderCategory);
        }
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp != 0;
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final double _tmpCustomerPrice;
        _tmpCustomerPrice = _cursor.getDouble(_cursorIndexOfCustomerPrice);
        final double _tmpVendorPrice;
        _tmpVendorPrice = _cursor.getDouble(_cursorIndexOfVendorPrice);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        final boolean _tmpIsPartnerCashless;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPartnerCashless);
        _tmpIsPartnerCashless = _tmp_1 != 0;
        final String _tmpCustomerNote;
        if (_cursor.isNull(_cursorIndexOfCustomerNote)) {
          _tmpCustomerNote = null;
        } else {
          _tmpCustomerNote = _cursor.getString(_cursorIndexOfCustomerNote);
        }
        final String _tmpConfirmedAt;
        if (_cursor.isNull(_cursorIndexOfConfirmedAt)) {
          _tmpConfirmedAt = null;
        } else {
          _tmpConfirmedAt = _cursor.getString(_cursorIndexOfConfirmedAt);
        }
        final String _tmpAssignedAt;
        if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
          _tmpAssignedAt = null;
        } else {
          _tmpAssignedAt = _cursor.getString(_cursorIndexOfAssignedAt);
        }
        final boolean _tmpIsReceiptUploaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsReceiptUploaded);
        _tmpIsReceiptUploaded = _tmp_2 != 0;
        final Double _tmpReceiptAmount;
        if (_cursor.isNull(_cursorIndexOfReceiptAmount)) {
          _tmpReceiptAmount = null;
        } else {
          _tmpReceiptAmount = _cursor.getDouble(_cursorIndexOfReceiptAmount);
        }
        final String _tmpReceiptReason;
        if (_cursor.isNull(_cursorIndexOfReceiptReason)) {
          _tmpReceiptReason = null;
        } else {
          _tmpReceiptReason = _cursor.getString(_cursorIndexOfReceiptReason);
        }
        final Double _tmpCollectedAmount;
        if (_cursor.isNull(_cursorIndexOfCollectedAmount)) {
          _tmpCollectedAmount = null;
        } else {
          _tmpCollectedAmount = _cursor.getDouble(_cursorIndexOfCollectedAmount);
        }
        final String _tmpCollectedAmountComments;
        if (_cursor.isNull(_cursorIndexOfCollectedAmountComments)) {
          _tmpCollectedAmountComments = null;
        } else {
          _tmpCollectedAmountComments = _cursor.getString(_cursorIndexOfCollectedAmountComments);
        }
        final boolean _tmpHasUploadedReceipt;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasUploadedReceipt);
        _tmpHasUploadedReceipt = _tmp_3 != 0;
        final Long _tmpArrivedToDestinationTime;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationTime)) {
          _tmpArrivedToDestinationTime = null;
        } else {
          _tmpArrivedToDestinationTime = _cursor.getLong(_cursorIndexOfArrivedToDestinationTime);
        }
        final Double _tmpArrivedToDestinationLatitude;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLatitude)) {
          _tmpArrivedToDestinationLatitude = null;
        } else {
          _tmpArrivedToDestinationLatitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLatitude);
        }
        final Double _tmpArrivedToDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfArrivedToDestinationLongitude)) {
          _tmpArrivedToDestinationLongitude = null;
        } else {
          _tmpArrivedToDestinationLongitude = _cursor.getDouble(_cursorIndexOfArrivedToDestinationLongitude);
        }
        final Long _tmpDeliveredToDestinationTime;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationTime)) {
          _tmpDeliveredToDestinationTime = null;
        } else {
          _tmpDeliveredToDestinationTime = _cursor.getLong(_cursorIndexOfDeliveredToDestinationTime);
        }
        final Double _tmpDeliveredToDestinationLatitude;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLatitude)) {
          _tmpDeliveredToDestinationLatitude = null;
        } else {
          _tmpDeliveredToDestinationLatitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLatitude);
        }
        final Double _tmpDeliveredToDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfDeliveredToDestinationLongitude)) {
          _tmpDeliveredToDestinationLongitude = null;
        } else {
          _tmpDeliveredToDestinationLongitude = _cursor.getDouble(_cursorIndexOfDeliveredToDestinationLongitude);
        }
        final Boolean _tmpIsCustomerPinCorrect;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsCustomerPinCorrect)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustomerPinCorrect);
        }
        if (_tmp_4 == null) {
          _tmpIsCustomerPinCorrect = null;
        } else {
          _tmpIsCustomerPinCorrect = _tmp_4 != 0;
        }
        final Boolean _tmpDestinationIsVerified;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDestinationIsVerified)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfDestinationIsVerified);
        }
        if (_tmp_5 == null) {
          _tmpDestinationIsVerified = null;
        } else {
          _tmpDestinationIsVerified = _tmp_5 != 0;
        }
        final boolean _tmpHasRatedLocation;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasRatedLocation);
        _tmpHasRatedLocation = _tmp_6 != 0;
        final boolean _tmpHasRatedDelivery;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasRatedDelivery);
        _tmpHasRatedDelivery = _tmp_7 != 0;
        final boolean _tmpIsReceived;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsReceived);
        _tmpIsReceived = _tmp_8 != 0;
        final String _tmpFormattedLastUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfFormattedLastUpdatedDate)) {
          _tmpFormattedLastUpdatedDate = null;
        } else {
          _tmpFormattedLastUpdatedDate = _cursor.getString(_cursorIndexOfFormattedLastUpdatedDate);
        }
        final boolean _tmpPlacedAtRestaurant;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPlacedAtRestaurant);
        _tmpPlacedAtRestaurant = _tmp_9 != 0;
        final PaymentMethod _tmpPaymentMethod;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPaymentMethod);
        _tmpPaymentMethod = __converters.paymentMethodFromValue(_tmp_10);
        final OrderStatus _tmpStatus;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = __converters.orderStatusFromValue(_tmp_11);
        final OrderStatus _tmpLocalStatus;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfLocalStatus);
        _tmpLocalStatus = __converters.orderStatusFromValue(_tmp_12);
        final String _tmpArrivedForDeliveryAt;
        if (_cursor.isNull(_cursorIndexOfArrivedForDeliveryAt)) {
          _tmpArrivedForDeliveryAt = null;
        } else {
          _tmpArrivedForDeliveryAt = _cursor.getString(_cursorIndexOfArrivedForDeliveryAt);
        }
        // Time columns are read without null checks, as they are always written as numbers.
        final long _tmpPromisedTime;
        _tmpPromisedTime = _cursor.getLong(_cursorIndexOfPromisedTime);
        final long _tmpPickupTime;
        _tmpPickupTime = _cursor.getLong(_cursorIndexOfPickupTime);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        final String _tmpCustomerCNIC;
        if (_cursor.isNull(_cursorIndexOfCustomerCNIC)) {
          _tmpCustomerCNIC = null;
        } else {
          _tmpCustomerCNIC = _cursor.getString(_cursorIndexOfCustomerCNIC);
        }
        final boolean _tmpHasNicotineProducts;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfHasNicotineProducts);
        _tmpHasNicotineProducts = _tmp_13 != 0;
        final boolean _tmpUserHaveValidCNIC;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfUserHaveValidCNIC);
        _tmpUserHaveValidCNIC = _tmp_14 != 0;
        final boolean _tmpBypassPickupGeoFence;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfBypassPickupGeoFence);
        _tmpBypassPickupGeoFence = _tmp_15 != 0;
        final boolean _tmpBypassDeliveryGeoFence;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfBypassDeliveryGeoFence);
        _tmpBypassDeliveryGeoFence = _tmp_16 != 0;
        final boolean _tmpBypassAfterPickupGeoFence;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfBypassAfterPickupGeoFence);
        _tmpBypassAfterPickupGeoFence = _tmp_17 != 0;
        final boolean _tmpBypassAfterDeliveryGeoFence;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfBypassAfterDeliveryGeoFence);
        _tmpBypassAfterDeliveryGeoFence = _tmp_18 != 0;
        final boolean _tmpIsCmartOrder;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsCmartOrder);
        _tmpIsCmartOrder = _tmp_19 != 0;
        final boolean _tmpIsWindowAssignment;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsWindowAssignment);
        _tmpIsWindowAssignment = _tmp_20 != 0;
        final Boolean _tmpIsItemScanned;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfIsItemScanned)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfIsItemScanned);
        }
        if (_tmp_21 == null) {
          _tmpIsItemScanned = null;
        } else {
          _tmpIsItemScanned = _tmp_21 != 0;
        }
        final Boolean _tmpIsWindowAssignmentItemScanned;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfIsWindowAssignmentItemScanned)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfIsWindowAssignmentItemScanned);
        }
        if (_tmp_22 == null) {
          _tmpIsWindowAssignmentItemScanned = null;
        } else {
          _tmpIsWindowAssignmentItemScanned = _tmp_22 != 0;
        }
        final Boolean _tmpQrAssignment;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfQrAssignment)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfQrAssignment);
        }
        if (_tmp_23 == null) {
          _tmpQrAssignment = null;
        } else {
          _tmpQrAssignment = _tmp_23 != 0;
        }
        _result = new OrderSummary(_tmpId,_tmpCommissionAmount,_tmpCommissionBillingType,_tmpCustomerName,_tmpCustomerPhone,_tmpDeliveryCharges,_tmpDiscount,_tmpExtras,_tmpOrderNumber,_tmpOrderCategory,_tmpPaid,_tmpPrice,_tmpCustomerPrice,_tmpVendorPrice,_tmpTax,_tmpIsPartnerCashless,_tmpCustomerNote,_tmpConfirmedAt,_tmpAssignedAt,_tmpIsReceiptUploaded,_tmpReceiptAmount,_tmpReceiptReason,_tmpCollectedAmount,_tmpCollectedAmountComments,_tmpHasUploadedReceipt,_tmpArrivedToDestinationTime,_tmpArrivedToDestinationLatitude,_tmpArrivedToDestinationLongitude,_tmpDeliveredToDestinationTime,_tmpDeliveredToDestinationLatitude,_tmpDeliveredToDestinationLongitude,_tmpIsCustomerPinCorrect,_tmpDestinationIsVerified,_tmpHasRatedLocation,_tmpHasRatedDelivery,_tmpIsReceived,_tmpFormattedLastUpdatedDate,_tmpPlacedAtRestaurant,_tmpPaymentMethod,_tmpStatus,_tmpLocalStatus,_tmpArrivedForDeliveryAt,_tmpPromisedTime,_tmpPickupTime,_tmpCreatedTime,_tmpCustomerCNIC,_tmpHasNicotineProducts,_tmpUserHaveValidCNIC,_tmpBypassPickupGeoFence,_tmpBypassDeliveryGeoFence,_tmpBypassAfterPickupGeoFence,_tmpBypassAfterDeliveryGeoFence,_tmpIsCmartOrder,_tmpIsWindowAssignment,_tmpIsItemScanned,_tmpIsWindowAssignmentItemScanned,_tmpQrAssignment);
      } else {
        // A missing id yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned whether parsing succeeded or failed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports the converter classes that must be supplied to the database builder. The list is empty
   * because the Converters this class uses is created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
