package com.dravano.riderapp.data.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dravano.riderapp.data.persistence.daos.BackToBaseDao;
import com.dravano.riderapp.data.persistence.daos.BackToBaseDao_Impl;
import com.dravano.riderapp.data.persistence.daos.CovidVideoLogDao;
import com.dravano.riderapp.data.persistence.daos.CovidVideoLogDao_Impl;
import com.dravano.riderapp.data.persistence.daos.DestinationDao;
import com.dravano.riderapp.data.persistence.daos.DestinationDao_Impl;
import com.dravano.riderapp.data.persistence.daos.OrderBinningDao;
import com.dravano.riderapp.data.persistence.daos.OrderBinningDao_Impl;
import com.dravano.riderapp.data.persistence.daos.OrderDao;
import com.dravano.riderapp.data.persistence.daos.OrderDao_Impl;
import com.dravano.riderapp.data.persistence.daos.OrderSummaryDao;
import com.dravano.riderapp.data.persistence.daos.OrderSummaryDao_Impl;
import com.dravano.riderapp.data.persistence.daos.PickupDao;
import com.dravano.riderapp.data.persistence.daos.PickupDao_Impl;
import com.dravano.riderapp.data.persistence.daos.PrescriptionDao;
import com.dravano.riderapp.data.persistence.daos.PrescriptionDao_Impl;
import com.dravano.riderapp.data.persistence.daos.ProductDao;
import com.dravano.riderapp.data.persistence.daos.ProductDao_Impl;
import com.dravano.riderapp.data.persistence.daos.RiderDao;
import com.dravano.riderapp.data.persistence.daos.RiderDao_Impl;
import com.dravano.riderapp.data.persistence.daos.RiderLocationDao;
import com.dravano.riderapp.data.persistence.daos.RiderLocationDao_Impl;
import com.dravano.riderapp.data.persistence.daos.SRTDao;
import com.dravano.riderapp.data.persistence.daos.SRTDao_Impl;
import com.dravano.riderapp.data.persistence.daos.UserDao;
import com.dravano.riderapp.data.persistence.daos.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's concrete AppDatabase. It creates and drops the twelve tables, checks the file's schema on
 * open, and hands out one instance of each DAO per database.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile is what makes the double-checked locking in the getters correct. Without it, another
   * thread could see a non-null reference to a DAO whose constructor has not finished. The same
   * applies to every DAO field below.
   */
  private volatile BackToBaseDao _backToBaseDao;

  private volatile RiderLocationDao _riderLocationDao;

  private volatile DestinationDao _destinationDao;

  private volatile OrderDao _orderDao;

  private volatile OrderSummaryDao _orderSummaryDao;

  private volatile PickupDao _pickupDao;

  private volatile ProductDao _productDao;

  private volatile RiderDao _riderDao;

  private volatile UserDao _userDao;

  private volatile SRTDao _sRTDao;

  private volatile PrescriptionDao _prescriptionDao;

  private volatile CovidVideoLogDao _covidVideoLogDao;

  private volatile OrderBinningDao _orderBinningDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 39 is the schema version. Room compares it with the version stored in the file. When they
    // differ it runs migrations, or the destructive path through dropAllTables. If the schema
    // changes but this number stays the same, existing files fail the identity-hash check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(39) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE here must match the TableInfo built for the same table in onValidateSchema:
        // the same columns, SQL types, NOT NULL flags and key order. Otherwise a freshly created
        // file fails its own validation. IF NOT EXISTS keeps a statement harmless when the table
        // is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BackToBase` (`task` INTEGER NOT NULL, `log_time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `location_accuracy` REAL NOT NULL, PRIMARY KEY(`task`))");
        // RiderLocation has no id column. A row is identified by latitude, longitude and createdAt
        // together, and REAL keys match only on exactly equal values. Two fixes with the same
        // coordinates and the same createdAt collide on the key, and the DAO's conflict strategy
        // decides which one survives.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RiderLocation` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `bearing` REAL NOT NULL, `altitude` REAL NOT NULL, `provider` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `batteryHealth` INTEGER NOT NULL, `networkState` TEXT NOT NULL, `isUpdated` INTEGER NOT NULL, PRIMARY KEY(`latitude`, `longitude`, `createdAt`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Destination` (`id` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`id`, `orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderSummary` (`id` INTEGER NOT NULL, `commissionAmount` REAL NOT NULL, `commissionBillingType` INTEGER NOT NULL, `customerName` TEXT NOT NULL, `customerPhone` TEXT NOT NULL, `deliveryCharges` REAL NOT NULL, `discount` REAL NOT NULL, `extras` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, `orderCategory` TEXT NOT NULL, `paid` INTEGER NOT NULL, `price` REAL NOT NULL, `customerPrice` REAL NOT NULL, `vendorPrice` REAL NOT NULL, `tax` REAL NOT NULL, `isPartnerCashless` INTEGER NOT NULL, `customerNote` TEXT, `confirmedAt` TEXT, `assignedAt` TEXT, `isReceiptUploaded` INTEGER NOT NULL, `receiptAmount` REAL, `receiptReason` TEXT, `collectedAmount` REAL, `collectedAmountComments` TEXT, `hasUploadedReceipt` INTEGER NOT NULL, `arrivedToDestinationTime` INTEGER, `arrivedToDestinationLatitude` REAL, `arrivedToDestinationLongitude` REAL, `deliveredToDestinationTime` INTEGER, `deliveredToDestinationLatitude` REAL, `deliveredToDestinationLongitude` REAL, `isCustomerPinCorrect` INTEGER, `destinationIsVerified` INTEGER, `hasRatedLocation` INTEGER NOT NULL, `hasRatedDelivery` INTEGER NOT NULL, `isReceived` INTEGER NOT NULL, `formattedLastUpdatedDate` TEXT, `placedAtRestaurant` INTEGER NOT NULL, `paymentMethod` INTEGER NOT NULL, `status` INTEGER NOT NULL, `localStatus` INTEGER NOT NULL, `arrivedForDeliveryAt` TEXT, `promisedTime` INTEGER NOT NULL, `pickupTime` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `customerCNIC` TEXT, `hasNicotineProducts` INTEGER NOT NULL, `userHaveValidCNIC` INTEGER NOT NULL, `bypassPickupGeoFence` INTEGER NOT NULL, `bypassDeliveryGeoFence` INTEGER NOT NULL, `bypassAfterPickupGeoFence` INTEGER NOT NULL, `bypassAfterDeliveryGeoFence` INTEGER NOT NULL, `isCmartOrder` INTEGER NOT NULL, `isWindowAssignment` INTEGER NOT NULL, `isItemScanned` INTEGER, `isWindowAssignmentItemScanned` INTEGER, `qrAssignment` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pickup` (`restaurant` TEXT NOT NULL, `id` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT NOT NULL, `city` TEXT NOT NULL, PRIMARY KEY(`id`, `orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `instructions` TEXT, `option` TEXT, `priceExclusiveTax` REAL, `priceInclusiveTax` REAL, `quantity` INTEGER NOT NULL, `quantity_unit` TEXT NOT NULL, PRIMARY KEY(`id`, `orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RiderActive` (`id` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `mobileNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`id`, `orderId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `inviteCode` TEXT NOT NULL, `nic` TEXT NOT NULL, `email` TEXT NOT NULL, `mobileNumber` TEXT NOT NULL, `profileImageURL` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `address` TEXT NOT NULL, `partner` TEXT, `category` TEXT, `isManualAssignment` INTEGER NOT NULL, `isWindowAssignment` INTEGER NOT NULL, `isContactsFileUploaded` INTEGER NOT NULL, `token` TEXT, `jobModel` INTEGER, `jobType` INTEGER, PRIMARY KEY(`id`))");
        // Every SRT column is part of the key, so the row carries nothing beyond its key. An
        // identical orderId, action and radius triple can be stored only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SRT` (`orderId` INTEGER NOT NULL, `action` INTEGER NOT NULL, `radius` INTEGER NOT NULL, PRIMARY KEY(`orderId`, `action`, `radius`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Prescription` (`id` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`, `orderId`))");
        // Both columns form the key, so there is at most one row per userId and shiftId pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CovidVideoLog` (`userId` INTEGER NOT NULL, `shiftId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `shiftId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderBinning` (`id` TEXT NOT NULL, `orderId` INTEGER NOT NULL, `binNumber` TEXT, `bagsCount` INTEGER, `label` TEXT, PRIMARY KEY(`id`, `orderId`))");
        // Room's bookkeeping table. The hash inserted next must be the same string as the identity
        // hash passed to RoomOpenHelper below. On every open Room compares the stored value with
        // that hash and stops with an error if they differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the same row instead of adding a new one,
        // so the table never holds more than one hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa43718940dfad5a91b5a256470ac033')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every table created above must be dropped here. A table left out would survive, be
        // skipped by CREATE TABLE IF NOT EXISTS, and fail validation if its shape had changed.
        // room_master_table is not dropped; createAllTables replaces its row.
        _db.execSQL("DROP TABLE IF EXISTS `BackToBase`");
        _db.execSQL("DROP TABLE IF EXISTS `RiderLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `Destination`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `Pickup`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `RiderActive`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `SRT`");
        _db.execSQL("DROP TABLE IF EXISTS `Prescription`");
        _db.execSQL("DROP TABLE IF EXISTS `CovidVideoLog`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderBinning`");
        // Callbacks hear about the destructive migration only after all tables are gone, so the
        // old data can no longer be read. mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is new, right after createAllTables, and not on later opens.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the invalidation tracker is set up and before registered callbacks run, so
        // work they do through this database finds an open connection.
        mDatabase = _db;
        // Prepares invalidation tracking on this connection before any callback can write to it.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text sync triggers before migrations run. No table in this schema is
        // full-text, so none are expected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBackToBase = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the column's position in the primary key, with 0 meaning it is
        // not part of the key. task is 1 because PRIMARY KEY(`task`) lists it alone.
        _columnsBackToBase.put("task", new TableInfo.Column("task", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackToBase.put("log_time", new TableInfo.Column("log_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackToBase.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackToBase.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackToBase.put("location_accuracy", new TableInfo.Column("location_accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table may have no declared foreign keys or indices. One added
        // by a migration alone makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackToBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackToBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackToBase = new TableInfo("BackToBase", _columnsBackToBase, _foreignKeysBackToBase, _indicesBackToBase);
        final TableInfo _existingBackToBase = TableInfo.read(_db, "BackToBase");
        // equals compares column names, types, NOT NULL flags and primary-key positions, plus
        // foreign keys and indices. The first mismatch returns at once, so later tables are not
        // checked and the message names only this one. Room treats a false result as a failed
        // schema check and raises an error instead of opening the file.
        if (! _infoBackToBase.equals(_existingBackToBase)) {
          // The message names the model class and prints both schemas, so a failed migration shows
          // exactly which part differs.
          return new RoomOpenHelper.ValidationResult(false, "BackToBase(com.dravano.riderapp.data.models.BackToBase).\n"
                  + " Expected:\n" + _infoBackToBase + "\n"
                  + " Found:\n" + _existingBackToBase);
        }
        final HashMap<String, TableInfo.Column> _columnsRiderLocation = new HashMap<String, TableInfo.Column>(10);
        // Positions 1, 2 and 3 for latitude, longitude and createdAt follow their order in PRIMARY
        // KEY(`latitude`, `longitude`, `createdAt`). Swapping two of these numbers can make
        // validation fail even though the columns themselves are unchanged.
        _columnsRiderLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("bearing", new TableInfo.Column("bearing", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("batteryHealth", new TableInfo.Column("batteryHealth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("networkState", new TableInfo.Column("networkState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderLocation.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiderLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiderLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiderLocation = new TableInfo("RiderLocation", _columnsRiderLocation, _foreignKeysRiderLocation, _indicesRiderLocation);
        final TableInfo _existingRiderLocation = TableInfo.read(_db, "RiderLocation");
        if (! _infoRiderLocation.equals(_existingRiderLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "RiderLocation(com.dravano.riderapp.data.models.RiderLocation).\n"
                  + " Expected:\n" + _infoRiderLocation + "\n"
                  + " Found:\n" + _existingRiderLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsDestination = new HashMap<String, TableInfo.Column>(6);
        _columnsDestination.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDestination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDestination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDestination = new TableInfo("Destination", _columnsDestination, _foreignKeysDestination, _indicesDestination);
        final TableInfo _existingDestination = TableInfo.read(_db, "Destination");
        if (! _infoDestination.equals(_existingDestination)) {
          return new RoomOpenHelper.ValidationResult(false, "Destination(com.dravano.riderapp.data.models.Destination).\n"
                  + " Expected:\n" + _infoDestination + "\n"
                  + " Found:\n" + _existingDestination);
        }
        // The capacity of 57 equals the number of OrderSummary columns. It only sizes the map and
        // is not enforced, but the map needs exactly one entry per column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsOrderSummary = new HashMap<String, TableInfo.Column>(57);
        _columnsOrderSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("commissionAmount", new TableInfo.Column("commissionAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("commissionBillingType", new TableInfo.Column("commissionBillingType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("customerPhone", new TableInfo.Column("customerPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("deliveryCharges", new TableInfo.Column("deliveryCharges", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("extras", new TableInfo.Column("extras", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("orderCategory", new TableInfo.Column("orderCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("customerPrice", new TableInfo.Column("customerPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("vendorPrice", new TableInfo.Column("vendorPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("isPartnerCashless", new TableInfo.Column("isPartnerCashless", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks a column that may hold NULL. The live column must allow NULL too, and code
        // reading customerNote and the other false-flagged columns has to handle null.
        _columnsOrderSummary.put("customerNote", new TableInfo.Column("customerNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("confirmedAt", new TableInfo.Column("confirmedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("assignedAt", new TableInfo.Column("assignedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("isReceiptUploaded", new TableInfo.Column("isReceiptUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("receiptAmount", new TableInfo.Column("receiptAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("receiptReason", new TableInfo.Column("receiptReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("collectedAmount", new TableInfo.Column("collectedAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("collectedAmountComments", new TableInfo.Column("collectedAmountComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("hasUploadedReceipt", new TableInfo.Column("hasUploadedReceipt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("arrivedToDestinationTime", new TableInfo.Column("arrivedToDestinationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("arrivedToDestinationLatitude", new TableInfo.Column("arrivedToDestinationLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("arrivedToDestinationLongitude", new TableInfo.Column("arrivedToDestinationLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("deliveredToDestinationTime", new TableInfo.Column("deliveredToDestinationTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("deliveredToDestinationLatitude", new TableInfo.Column("deliveredToDestinationLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("deliveredToDestinationLongitude", new TableInfo.Column("deliveredToDestinationLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("isCustomerPinCorrect", new TableInfo.Column("isCustomerPinCorrect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("destinationIsVerified", new TableInfo.Column("destinationIsVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("hasRatedLocation", new TableInfo.Column("hasRatedLocation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("hasRatedDelivery", new TableInfo.Column("hasRatedDelivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("isReceived", new TableInfo.Column("isReceived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("formattedLastUpdatedDate", new TableInfo.Column("formattedLastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("placedAtRestaurant", new TableInfo.Column("placedAtRestaurant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("paymentMethod", new TableInfo.Column("paymentMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("localStatus", new TableInfo.Column("localStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("arrivedForDeliveryAt", new TableInfo.Column("arrivedForDeliveryAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("promisedTime", new TableInfo.Column("promisedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("pickupTime", new TableInfo.Column("pickupTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("customerCNIC", new TableInfo.Column("customerCNIC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("hasNicotineProducts", new TableInfo.Column("hasNicotineProducts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("userHaveValidCNIC", new TableInfo.Column("userHaveValidCNIC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("bypassPickupGeoFence", new TableInfo.Column("bypassPickupGeoFence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("bypassDeliveryGeoFence", new TableInfo.Column("bypassDeliveryGeoFence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("bypassAfterPickupGeoFence", new TableInfo.Column("bypassAfterPickupGeoFence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("bypassAfterDeliveryGeoFence", new TableInfo.Column("bypassAfterDeliveryGeoFence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("isCmartOrder", new TableInfo.Column("isCmartOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("isWindowAssignment", new TableInfo.Column("isWindowAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("isItemScanned", new TableInfo.Column("isItemScanned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("isWindowAssignmentItemScanned", new TableInfo.Column("isWindowAssignmentItemScanned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderSummary.put("qrAssignment", new TableInfo.Column("qrAssignment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderSummary = new TableInfo("OrderSummary", _columnsOrderSummary, _foreignKeysOrderSummary, _indicesOrderSummary);
        final TableInfo _existingOrderSummary = TableInfo.read(_db, "OrderSummary");
        if (! _infoOrderSummary.equals(_existingOrderSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderSummary(com.dravano.riderapp.data.models.OrderSummary).\n"
                  + " Expected:\n" + _infoOrderSummary + "\n"
                  + " Found:\n" + _existingOrderSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsPickup = new HashMap<String, TableInfo.Column>(7);
        _columnsPickup.put("restaurant", new TableInfo.Column("restaurant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPickup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPickup.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPickup.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPickup.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPickup.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPickup.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPickup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPickup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPickup = new TableInfo("Pickup", _columnsPickup, _foreignKeysPickup, _indicesPickup);
        final TableInfo _existingPickup = TableInfo.read(_db, "Pickup");
        if (! _infoPickup.equals(_existingPickup)) {
          return new RoomOpenHelper.ValidationResult(false, "Pickup(com.dravano.riderapp.data.models.Pickup).\n"
                  + " Expected:\n" + _infoPickup + "\n"
                  + " Found:\n" + _existingPickup);
        }
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(10);
        _columnsProduct.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("priceExclusiveTax", new TableInfo.Column("priceExclusiveTax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("priceInclusiveTax", new TableInfo.Column("priceInclusiveTax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("quantity_unit", new TableInfo.Column("quantity_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.dravano.riderapp.data.models.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsRiderActive = new HashMap<String, TableInfo.Column>(5);
        _columnsRiderActive.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderActive.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderActive.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderActive.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRiderActive.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRiderActive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRiderActive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRiderActive = new TableInfo("RiderActive", _columnsRiderActive, _foreignKeysRiderActive, _indicesRiderActive);
        final TableInfo _existingRiderActive = TableInfo.read(_db, "RiderActive");
        if (! _infoRiderActive.equals(_existingRiderActive)) {
          return new RoomOpenHelper.ValidationResult(false, "RiderActive(com.dravano.riderapp.data.models.RiderActive).\n"
                  + " Expected:\n" + _infoRiderActive + "\n"
                  + " Found:\n" + _existingRiderActive);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(18);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nic", new TableInfo.Column("nic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profileImageURL", new TableInfo.Column("profileImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("partner", new TableInfo.Column("partner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isManualAssignment", new TableInfo.Column("isManualAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isWindowAssignment", new TableInfo.Column("isWindowAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isContactsFileUploaded", new TableInfo.Column("isContactsFileUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("jobModel", new TableInfo.Column("jobModel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("jobType", new TableInfo.Column("jobType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.dravano.riderapp.data.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsSRT = new HashMap<String, TableInfo.Column>(3);
        _columnsSRT.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSRT.put("action", new TableInfo.Column("action", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSRT.put("radius", new TableInfo.Column("radius", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSRT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSRT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSRT = new TableInfo("SRT", _columnsSRT, _foreignKeysSRT, _indicesSRT);
        final TableInfo _existingSRT = TableInfo.read(_db, "SRT");
        if (! _infoSRT.equals(_existingSRT)) {
          return new RoomOpenHelper.ValidationResult(false, "SRT(com.dravano.riderapp.data.models.SRT).\n"
                  + " Expected:\n" + _infoSRT + "\n"
                  + " Found:\n" + _existingSRT);
        }
        final HashMap<String, TableInfo.Column> _columnsPrescription = new HashMap<String, TableInfo.Column>(3);
        _columnsPrescription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrescription.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrescription = new TableInfo("Prescription", _columnsPrescription, _foreignKeysPrescription, _indicesPrescription);
        final TableInfo _existingPrescription = TableInfo.read(_db, "Prescription");
        if (! _infoPrescription.equals(_existingPrescription)) {
          return new RoomOpenHelper.ValidationResult(false, "Prescription(com.dravano.riderapp.data.models.Prescription).\n"
                  + " Expected:\n" + _infoPrescription + "\n"
                  + " Found:\n" + _existingPrescription);
        }
        final HashMap<String, TableInfo.Column> _columnsCovidVideoLog = new HashMap<String, TableInfo.Column>(2);
        _columnsCovidVideoLog.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCovidVideoLog.put("shiftId", new TableInfo.Column("shiftId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCovidVideoLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCovidVideoLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCovidVideoLog = new TableInfo("CovidVideoLog", _columnsCovidVideoLog, _foreignKeysCovidVideoLog, _indicesCovidVideoLog);
        final TableInfo _existingCovidVideoLog = TableInfo.read(_db, "CovidVideoLog");
        if (! _infoCovidVideoLog.equals(_existingCovidVideoLog)) {
          return new RoomOpenHelper.ValidationResult(false, "CovidVideoLog(com.dravano.riderapp.data.models.CovidVideoLog).\n"
                  + " Expected:\n" + _infoCovidVideoLog + "\n"
                  + " Found:\n" + _existingCovidVideoLog);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderBinning = new HashMap<String, TableInfo.Column>(5);
        _columnsOrderBinning.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBinning.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBinning.put("binNumber", new TableInfo.Column("binNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBinning.put("bagsCount", new TableInfo.Column("bagsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderBinning.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderBinning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderBinning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderBinning = new TableInfo("OrderBinning", _columnsOrderBinning, _foreignKeysOrderBinning, _indicesOrderBinning);
        final TableInfo _existingOrderBinning = TableInfo.read(_db, "OrderBinning");
        if (! _infoOrderBinning.equals(_existingOrderBinning)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderBinning(com.dravano.riderapp.data.models.OrderBinning).\n"
                  + " Expected:\n" + _infoOrderBinning + "\n"
                  + " Found:\n" + _existingOrderBinning);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty because there are no full-text tables whose triggers would need recreating after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "fa43718940dfad5a91b5a256470ac033", "2f8522681410a5809996109a961bd48a");
    // configuration.name is the database file name. Room passes null here for an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, which chooses the actual SQLite implementation. This
    // class supplies only the file name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here notify observers. A table left out would change without waking
    // any query that watches it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BackToBase","RiderLocation","Destination","OrderSummary","Pickup","Product","RiderActive","User","SRT","Prescription","CovidVideoLog","OrderBinning");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries. Deleting twelve
    // tables and then vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction. Either every table is emptied or, on any
      // failure, none is. No table has foreign keys, so the delete order has no effect on
      // constraints. room_master_table is never touched, so the identity hash survives and the
      // next open still passes the hash check.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BackToBase`");
      _db.execSQL("DELETE FROM `RiderLocation`");
      _db.execSQL("DELETE FROM `Destination`");
      _db.execSQL("DELETE FROM `OrderSummary`");
      _db.execSQL("DELETE FROM `Pickup`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `RiderActive`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `SRT`");
      _db.execSQL("DELETE FROM `Prescription`");
      _db.execSQL("DELETE FROM `CovidVideoLog`");
      _db.execSQL("DELETE FROM `OrderBinning`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended, whether it committed or rolled back. A FULL
      // checkpoint copies the write-ahead log back into the main file and waits for readers, so
      // the pages freed by the deletes are in the main file before VACUUM rebuilds it. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction. If the caller already had one open,
      // endTransaction above only closed the nested level. The database is then still in a
      // transaction, compaction is skipped, and the deletes commit or roll back with the outer
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BackToBaseDao.class, BackToBaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RiderLocationDao.class, RiderLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DestinationDao.class, DestinationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderSummaryDao.class, OrderSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PickupDao.class, PickupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RiderDao.class, RiderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SRTDao.class, SRTDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrescriptionDao.class, PrescriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CovidVideoLogDao.class, CovidVideoLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderBinningDao.class, OrderBinningDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BackToBaseDao riderBackToBaseDao() {
    // Lock-free fast path once the DAO exists. Otherwise the check is repeated under the lock on
    // this database object, so concurrent first calls still create exactly one instance.
    if (_backToBaseDao != null) {
      return _backToBaseDao;
    } else {
      synchronized(this) {
        if(_backToBaseDao == null) {
          _backToBaseDao = new BackToBaseDao_Impl(this);
        }
        return _backToBaseDao;
      }
    }
  }

  @Override
  public RiderLocationDao riderLocationDao() {
    if (_riderLocationDao != null) {
      return _riderLocationDao;
    } else {
      synchronized(this) {
        if(_riderLocationDao == null) {
          _riderLocationDao = new RiderLocationDao_Impl(this);
        }
        return _riderLocationDao;
      }
    }
  }

  @Override
  public DestinationDao destinationDao() {
    if (_destinationDao != null) {
      return _destinationDao;
    } else {
      synchronized(this) {
        if(_destinationDao == null) {
          _destinationDao = new DestinationDao_Impl(this);
        }
        return _destinationDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public OrderSummaryDao orderSummaryDao() {
    if (_orderSummaryDao != null) {
      return _orderSummaryDao;
    } else {
      synchronized(this) {
        if(_orderSummaryDao == null) {
          _orderSummaryDao = new OrderSummaryDao_Impl(this);
        }
        return _orderSummaryDao;
      }
    }
  }

  @Override
  public PickupDao pickupDao() {
    if (_pickupDao != null) {
      return _pickupDao;
    } else {
      synchronized(this) {
        if(_pickupDao == null) {
          _pickupDao = new PickupDao_Impl(this);
        }
        return _pickupDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public RiderDao riderDao() {
    if (_riderDao != null) {
      return _riderDao;
    } else {
      synchronized(this) {
        if(_riderDao == null) {
          _riderDao = new RiderDao_Impl(this);
        }
        return _riderDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public SRTDao srtDao() {
    if (_sRTDao != null) {
      return _sRTDao;
    } else {
      synchronized(this) {
        if(_sRTDao == null) {
          _sRTDao = new SRTDao_Impl(this);
        }
        return _sRTDao;
      }
    }
  }

  @Override
  public PrescriptionDao prescriptionDao() {
    if (_prescriptionDao != null) {
      return _prescriptionDao;
    } else {
      synchronized(this) {
        if(_prescriptionDao == null) {
          _prescriptionDao = new PrescriptionDao_Impl(this);
        }
        return _prescriptionDao;
      }
    }
  }

  @Override
  public CovidVideoLogDao covidVideoLogDao() {
    if (_covidVideoLogDao != null) {
      return _covidVideoLogDao;
    } else {
      synchronized(this) {
        if(_covidVideoLogDao == null) {
          _covidVideoLogDao = new CovidVideoLogDao_Impl(this);
        }
        return _covidVideoLogDao;
      }
    }
  }

  @Override
  public OrderBinningDao orderBinningDao() {
    if (_orderBinningDao != null) {
      return _orderBinningDao;
    } else {
      synchronized(this) {
        if(_orderBinningDao == null) {
          _orderBinningDao = new OrderBinningDao_Impl(this);
        }
        return _orderBinningDao;
      }
    }
  }
}
