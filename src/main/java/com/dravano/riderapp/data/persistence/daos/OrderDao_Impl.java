package com.dravano.riderapp.data.persistence.daos;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.dravano.riderapp.data.bo.Order;
import com.dravano.riderapp.data.enums.OrderStatus;
import com.dravano.riderapp.data.enums.PaymentMethod;
import com.dravano.riderapp.data.models.Destination;
import com.dravano.riderapp.data.models.OrderBinning;
import com.dravano.riderapp.data.models.OrderSummary;
import com.dravano.riderapp.data.models.Pickup;
import com.dravano.riderapp.data.models.Prescription;
import com.dravano.riderapp.data.models.Product;
import com.dravano.riderapp.data.models.RiderActive;
import com.dravano.riderapp.data.persistence.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of OrderDao. An Order is an OrderSummary row with the Product, Pickup,
 * Destination, RiderActive, Prescription and OrderBinning rows whose orderId is that row's id.
 */
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<Order>> findByStatus(final OrderStatus... status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OrderSummary WHERE status IN (");
    final int _inputSize = status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (OrderStatus _item : status) {
      _statement.bindLong(_argIndex, __converters.orderStatusToValue(_item));
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product","Pickup","Destination","RiderActive","Prescription","OrderBinning","OrderSummary"}, true, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<Order> _list = __readOrders(_cursor);
            final List<Order> _result = _list;
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Order> getAll() {
    final String _sql = "SELECT * FROM OrderSummary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final List<Order> _result = __readOrders(_cursor);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Order> loadById(final long id) {
    final String _sql = "SELECT * FROM OrderSummary WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product","Pickup","Destination","RiderActive","Prescription","OrderBinning","OrderSummary"}, true, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<Order> _list = __readOrders(_cursor);
            final Order _result = _list.isEmpty() ? null : _list.get(0);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Order>> loadByIds(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM OrderSummary WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product","Pickup","Destination","RiderActive","Prescription","OrderBinning","OrderSummary"}, true, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<Order> _list = __readOrders(_cursor);
            final List<Order> _result = _list;
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Order> getOrderAwaitingFeedback(final OrderStatus status) {
    final String _sql = "SELECT * FROM OrderSummary WHERE status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __converters.orderStatusToValue(status));
    return __db.getInvalidationTracker().createLiveData(new String[]{"Product","Pickup","Destination","RiderActive","Prescription","OrderBinning","OrderSummary"}, true, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final List<Order> _list = __readOrders(_cursor);
            final Order _result = _list.isEmpty() ? null : _list.get(0);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<Order> __readOrders(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
    final LongSparseArray<ArrayList<Pickup>> _collectionPickups = new LongSparseArray<ArrayList<Pickup>>();
    final LongSparseArray<ArrayList<Destination>> _collectionDestinations = new LongSparseArray<ArrayList<Destination>>();
    final LongSparseArray<ArrayList<RiderActive>> _collectionRiders = new LongSparseArray<ArrayList<RiderActive>>();
    final LongSparseArray<ArrayList<Prescription>> _collectionPrescriptions = new LongSparseArray<ArrayList<Prescription>>();
    final LongSparseArray<ArrayList<OrderBinning>> _collectionBinDetails = new LongSparseArray<ArrayList<OrderBinning>>();
    while (_cursor.moveToNext()) {
      final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
      if (_collectionProducts.get(_tmpKey) == null) {
        _collectionProducts.put(_tmpKey, new ArrayList<Product>());
      }
      if (_collectionPickups.get(_tmpKey) == null) {
        _collectionPickups.put(_tmpKey, new ArrayList<Pickup>());
      }
      if (_collectionDestinations.get(_tmpKey) == null) {
        _collectionDestinations.put(_tmpKey, new ArrayList<Destination>());
      }
      if (_collectionRiders.get(_tmpKey) == null) {
        _collectionRiders.put(_tmpKey, new ArrayList<RiderActive>());
      }
      if (_collectionPrescriptions.get(_tmpKey) == null) {
        _collectionPrescriptions.put(_tmpKey, new ArrayList<Prescription>());
      }
      if (_collectionBinDetails.get(_tmpKey) == null) {
        _collectionBinDetails.put(_tmpKey, new ArrayList<OrderBinning>());
      }
    }
    _cursor.moveToPosition(-1);
    __fetchRelationshipProductAscomDravanoRiderappDataModelsProduct(_collectionProducts);
    __fetchRelationshipPickupAscomDravanoRiderappDataModelsPickup(_collectionPickups);
    __fetchRelationshipDestinationAscomDravanoRiderappDataModelsDestination(_collectionDestinations);
    __fetchRelationshipRiderActiveAscomDravanoRiderappDataModelsRiderActive(_collectionRiders);
    __fetchRelationshipPrescriptionAscomDravanoRiderappDataModelsPrescription(_collectionPrescriptions);
    __fetchRelationshipOrderBinningAscomDravanoRiderappDataModelsOrderBinning(_collectionBinDetails);
    final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final Order _item;
      final OrderSummary _tmpSummary = __entityCursorConverter_comDravanoRiderappDataModelsOrderSummary(_cursor);
      final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
      ArrayList<Product> _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
      if (_tmpProductsCollection == null) {
        _tmpProductsCollection = new ArrayList<Product>();
      }
      ArrayList<Pickup> _tmpPickupsCollection = _collectionPickups.get(_tmpKey_1);
      if (_tmpPickupsCollection == null) {
        _tmpPickupsCollection = new ArrayList<Pickup>();
      }
      ArrayList<Destination> _tmpDestinationsCollection = _collectionDestinations.get(_tmpKey_1);
      if (_tmpDestinationsCollection == null) {
        _tmpDestinationsCollection = new ArrayList<Destination>();
      }
      ArrayList<RiderActive> _tmpRidersCollection = _collectionRiders.get(_tmpKey_1);
      if (_tmpRidersCollection == null) {
        _tmpRidersCollection = new ArrayList<RiderActive>();
      }
      ArrayList<Prescription> _tmpPrescriptionsCollection = _collectionPrescriptions.get(_tmpKey_1);
      if (_tmpPrescriptionsCollection == null) {
        _tmpPrescriptionsCollection = new ArrayList<Prescription>();
      }
      ArrayList<OrderBinning> _tmpBinDetailsCollection = _collectionBinDetails.get(_tmpKey_1);
      if (_tmpBinDetailsCollection == null) {
        _tmpBinDetailsCollection = new ArrayList<OrderBinning>();
      }
      _item = new Order(_tmpSummary,_tmpProductsCollection,_tmpPickupsCollection,_tmpDestinationsCollection,_tmpRidersCollection,_tmpPrescriptionsCollection,_tmpBinDetailsCollection);
      _result.add(_item);
    }
    return _result;
  }

  private void __fetchRelationshipProductAscomDravanoRiderappDataModelsProduct(final LongSparseArray<ArrayList<Product>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Product>> _tmpInnerMap = new LongSparseArray<ArrayList<Product>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipProductAscomDravanoRiderappDataModelsProduct(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Product>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipProductAscomDravanoRiderappDataModelsProduct(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`orderId`,`title`,`description`,`instructions`,`option`,`priceExclusiveTax`,`priceInclusiveTax`,`quantity`,`quantity_unit` FROM `Product` WHERE `orderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<Product> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Product _item_1;
          _item_1 = __entityCursorConverter_comDravanoRiderappDataModelsProduct(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipPickupAscomDravanoRiderappDataModelsPickup(final LongSparseArray<ArrayList<Pickup>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Pickup>> _tmpInnerMap = new LongSparseArray<ArrayList<Pickup>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPickupAscomDravanoRiderappDataModelsPickup(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Pickup>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipPickupAscomDravanoRiderappDataModelsPickup(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `restaurant`,`id`,`orderId`,`latitude`,`longitude`,`address`,`city` FROM `Pickup` WHERE `orderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<Pickup> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Pickup _item_1;
          _item_1 = __entityCursorConverter_comDravanoRiderappDataModelsPickup(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipDestinationAscomDravanoRiderappDataModelsDestination(final LongSparseArray<ArrayList<Destination>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Destination>> _tmpInnerMap = new LongSparseArray<ArrayList<Destination>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipDestinationAscomDravanoRiderappDataModelsDestination(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Destination>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipDestinationAscomDravanoRiderappDataModelsDestination(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`orderId`,`latitude`,`longitude`,`address`,`city` FROM `Destination` WHERE `orderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<Destination> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Destination _item_1;
          _item_1 = __entityCursorConverter_comDravanoRiderappDataModelsDestination(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipRiderActiveAscomDravanoRiderappDataModelsRiderActive(final LongSparseArray<ArrayList<RiderActive>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<RiderActive>> _tmpInnerMap = new LongSparseArray<ArrayList<RiderActive>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRiderActiveAscomDravanoRiderappDataModelsRiderActive(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<RiderActive>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipRiderActiveAscomDravanoRiderappDataModelsRiderActive(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`orderId`,`mobileNumber`,`name`,`status` FROM `RiderActive` WHERE `orderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<RiderActive> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RiderActive _item_1;
          _item_1 = __entityCursorConverter_comDravanoRiderappDataModelsRiderActive(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipPrescriptionAscomDravanoRiderappDataModelsPrescription(final LongSparseArray<ArrayList<Prescription>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Prescription>> _tmpInnerMap = new LongSparseArray<ArrayList<Prescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPrescriptionAscomDravanoRiderappDataModelsPrescription(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Prescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipPrescriptionAscomDravanoRiderappDataModelsPrescription(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`orderId`,`imageUrl` FROM `Prescription` WHERE `orderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<Prescription> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Prescription _item_1;
          _item_1 = __entityCursorConverter_comDravanoRiderappDataModelsPrescription(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipOrderBinningAscomDravanoRiderappDataModelsOrderBinning(final LongSparseArray<ArrayList<OrderBinning>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<OrderBinning>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderBinning>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderBinningAscomDravanoRiderappDataModelsOrderBinning(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<OrderBinning>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipOrderBinningAscomDravanoRiderappDataModelsOrderBinning(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`orderId`,`binNumber`,`bagsCount`,`label` FROM `OrderBinning` WHERE `orderId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<OrderBinning> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderBinning _item_1;
          _item_1 = __entityCursorConverter_comDravanoRiderappDataModelsOrderBinning(_cursor);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private OrderSummary __entityCursorConverter_comDravanoRiderappDataModelsOrderSummary(Cursor cursor) {
    final OrderSummary _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCommissionAmount = CursorUtil.getColumnIndexOrThrow(cursor, "commissionAmount");
    final int _cursorIndexOfCommissionBillingType = CursorUtil.getColumnIndexOrThrow(cursor, "commissionBillingType");
    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
    final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "customerPhone");
    final int _cursorIndexOfDeliveryCharges = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryCharges");
    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
    final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(cursor, "extras");
    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
    final int _cursorIndexOfOrderCategory = CursorUtil.getColumnIndexOrThrow(cursor, "orderCategory");
    final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
    final int _cursorIndexOfCustomerPrice = CursorUtil.getColumnIndexOrThrow(cursor, "customerPrice");
    final int _cursorIndexOfVendorPrice = CursorUtil.getColumnIndexOrThrow(cursor, "vendorPrice");
    final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(cursor, "tax");
    final int _cursorIndexOfIsPartnerCashless = CursorUtil.getColumnIndexOrThrow(cursor, "isPartnerCashless");
    final int _cursorIndexOfCustomerNote = CursorUtil.getColumnIndexOrThrow(cursor, "customerNote");
    final int _cursorIndexOfConfirmedAt = CursorUtil.getColumnIndexOrThrow(cursor, "confirmedAt");
    final int _cursorIndexOfAssignedAt = CursorUtil.getColumnIndexOrThrow(cursor, "assignedAt");
    final int _cursorIndexOfIsReceiptUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "isReceiptUploaded");
    final int _cursorIndexOfReceiptAmount = CursorUtil.getColumnIndexOrThrow(cursor, "receiptAmount");
    final int _cursorIndexOfReceiptReason = CursorUtil.getColumnIndexOrThrow(cursor, "receiptReason");
    final int _cursorIndexOfCollectedAmount = CursorUtil.getColumnIndexOrThrow(cursor, "collectedAmount");
    final int _cursorIndexOfCollectedAmountComments = CursorUtil.getColumnIndexOrThrow(cursor, "collectedAmountComments");
    final int _cursorIndexOfHasUploadedReceipt = CursorUtil.getColumnIndexOrThrow(cursor, "hasUploadedReceipt");
    final int _cursorIndexOfArrivedToDestinationTime = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedToDestinationTime");
    final int _cursorIndexOfArrivedToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedToDestinationLatitude");
    final int _cursorIndexOfArrivedToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedToDestinationLongitude");
    final int _cursorIndexOfDeliveredToDestinationTime = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredToDestinationTime");
    final int _cursorIndexOfDeliveredToDestinationLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredToDestinationLatitude");
    final int _cursorIndexOfDeliveredToDestinationLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredToDestinationLongitude");
    final int _cursorIndexOfIsCustomerPinCorrect = CursorUtil.getColumnIndexOrThrow(cursor, "isCustomerPinCorrect");
    final int _cursorIndexOfDestinationIsVerified = CursorUtil.getColumnIndexOrThrow(cursor, "destinationIsVerified");
    final int _cursorIndexOfHasRatedLocation = CursorUtil.getColumnIndexOrThrow(cursor, "hasRatedLocation");
    final int _cursorIndexOfHasRatedDelivery = CursorUtil.getColumnIndexOrThrow(cursor, "hasRatedDelivery");
    final int _cursorIndexOfIsReceived = CursorUtil.getColumnIndexOrThrow(cursor, "isReceived");
    final int _cursorIndexOfFormattedLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "formattedLastUpdatedDate");
    final int _cursorIndexOfPlacedAtRestaurant = CursorUtil.getColumnIndexOrThrow(cursor, "placedAtRestaurant");
    final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(cursor, "paymentMethod");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfLocalStatus = CursorUtil.getColumnIndexOrThrow(cursor, "localStatus");
    final int _cursorIndexOfArrivedForDeliveryAt = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedForDeliveryAt");
    final int _cursorIndexOfPromisedTime = CursorUtil.getColumnIndexOrThrow(cursor, "promisedTime");
    final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(cursor, "pickupTime");
    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
    final int _cursorIndexOfCustomerCNIC = CursorUtil.getColumnIndexOrThrow(cursor, "customerCNIC");
    final int _cursorIndexOfHasNicotineProducts = CursorUtil.getColumnIndexOrThrow(cursor, "hasNicotineProducts");
    final int _cursorIndexOfUserHaveValidCNIC = CursorUtil.getColumnIndexOrThrow(cursor, "userHaveValidCNIC");
    final int _cursorIndexOfBypassPickupGeoFence = CursorUtil.getColumnIndexOrThrow(cursor, "bypassPickupGeoFence");
    final int _cursorIndexOfBypassDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(cursor, "bypassDeliveryGeoFence");
    final int _cursorIndexOfBypassAfterPickupGeoFence = CursorUtil.getColumnIndexOrThrow(cursor, "bypassAfterPickupGeoFence");
    final int _cursorIndexOfBypassAfterDeliveryGeoFence = CursorUtil.getColumnIndexOrThrow(cursor, "bypassAfterDeliveryGeoFence");
    final int _cursorIndexOfIsCmartOrder = CursorUtil.getColumnIndexOrThrow(cursor, "isCmartOrder");
    final int _cursorIndexOfIsWindowAssignment = CursorUtil.getColumnIndexOrThrow(cursor, "isWindowAssignment");
    final int _cursorIndexOfIsItemScanned = CursorUtil.getColumnIndexOrThrow(cursor, "isItemScanned");
    final int _cursorIndexOfIsWindowAssignmentItemScanned = CursorUtil.getColumnIndexOrThrow(cursor, "isWindowAssignmentItemScanned");
    final int _cursorIndexOfQrAssignment = CursorUtil.getColumnIndexOrThrow(cursor, "qrAssignment");
    final long _tmpId;
    _tmpId = cursor.getLong(_cursorIndexOfId);
    final double _tmpCommissionAmount;
    _tmpCommissionAmount = cursor.getDouble(_cursorIndexOfCommissionAmount);
    final int _tmpCommissionBillingType;
    _tmpCommissionBillingType = cursor.getInt(_cursorIndexOfCommissionBillingType);
    final String _tmpCustomerName;
    if (cursor.isNull(_cursorIndexOfCustomerName)) {
      _tmpCustomerName = null;
    } else {
      _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
    }
    final String _tmpCustomerPhone;
    if (cursor.isNull(_cursorIndexOfCustomerPhone)) {
      _tmpCustomerPhone = null;
    } else {
      _tmpCustomerPhone = cursor.getString(_cursorIndexOfCustomerPhone);
    }
    final double _tmpDeliveryCharges;
    _tmpDeliveryCharges = cursor.getDouble(_cursorIndexOfDeliveryCharges);
    final double _tmpDiscount;
    _tmpDiscount = cursor.getDouble(_cursorIndexOfDiscount);
    final String _tmpExtras;
    if (cursor.isNull(_cursorIndexOfExtras)) {
      _tmpExtras = null;
    } else {
      _tmpExtras = cursor.getString(_cursorIndexOfExtras);
    }
    final String _tmpOrderNumber;
    if (cursor.isNull(_cursorIndexOfOrderNumber)) {
      _tmpOrderNumber = null;
    } else {
      _tmpOrderNumber = cursor.getString(_cursorIndexOfOrderNumber);
    }
    final String _tmpOrderCategory;
    if (cursor.isNull(_cursorIndexOfOrderCategory)) {
      _tmpOrderCategory = null;
    } else {
      _tmpOrderCategory = cursor.getString(_cursorIndexOfOrderCategory);
    }
    final boolean _tmpPaid;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfPaid);
    _tmpPaid = _tmp != 0;
    final double _tmpPrice;
    _tmpPrice = cursor.getDouble(_cursorIndexOfPrice);
    final double _tmpCustomerPrice;
    _tmpCustomerPrice = cursor.getDouble(_cursorIndexOfCustomerPrice);
    final double _tmpVendorPrice;
    _tmpVendorPrice = cursor.getDouble(_cursorIndexOfVendorPrice);
    final double _tmpTax;
    _tmpTax = cursor.getDouble(_cursorIndexOfTax);
    final boolean _tmpIsPartnerCashless;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsPartnerCashless);
    _tmpIsPartnerCashless = _tmp_1 != 0;
    final String _tmpCustomerNote;
    if (cursor.isNull(_cursorIndexOfCustomerNote)) {
      _tmpCustomerNote = null;
    } else {
      _tmpCustomerNote = cursor.getString(_cursorIndexOfCustomerNote);
    }
    final String _tmpConfirmedAt;
    if (cursor.isNull(_cursorIndexOfConfirmedAt)) {
      _tmpConfirmedAt = null;
    } else {
      _tmpConfirmedAt = cursor.getString(_cursorIndexOfConfirmedAt);
    }
    final String _tmpAssignedAt;
    if (cursor.isNull(_cursorIndexOfAssignedAt)) {
      _tmpAssignedAt = null;
    } else {
      _tmpAssignedAt = cursor.getString(_cursorIndexOfAssignedAt);
    }
    final boolean _tmpIsReceiptUploaded;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfIsReceiptUploaded);
    _tmpIsReceiptUploaded = _tmp_2 != 0;
    final Double _tmpReceiptAmount;
    if (cursor.isNull(_cursorIndexOfReceiptAmount)) {
      _tmpReceiptAmount = null;
    } else {
      _tmpReceiptAmount = cursor.getDouble(_cursorIndexOfReceiptAmount);
    }
    final String _tmpReceiptReason;
    if (cursor.isNull(_cursorIndexOfReceiptReason)) {
      _tmpReceiptReason = null;
    } else {
      _tmpReceiptReason = cursor.getString(_cursorIndexOfReceiptReason);
    }
    final Double _tmpCollectedAmount;
    if (cursor.isNull(_cursorIndexOfCollectedAmount)) {
      _tmpCollectedAmount = null;
    } else {
      _tmpCollectedAmount = cursor.getDouble(_cursorIndexOfCollectedAmount);
    }
    final String _tmpCollectedAmountComments;
    if (cursor.isNull(_cursorIndexOfCollectedAmountComments)) {
      _tmpCollectedAmountComments = null;
    } else {
      _tmpCollectedAmountComments = cursor.getString(_cursorIndexOfCollectedAmountComments);
    }
    final boolean _tmpHasUploadedReceipt;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfHasUploadedReceipt);
    _tmpHasUploadedReceipt = _tmp_3 != 0;
    final Long _tmpArrivedToDestinationTime;
    if (cursor.isNull(_cursorIndexOfArrivedToDestinationTime)) {
      _tmpArrivedToDestinationTime = null;
    } else {
      _tmpArrivedToDestinationTime = cursor.getLong(_cursorIndexOfArrivedToDestinationTime);
    }
    final Double _tmpArrivedToDestinationLatitude;
    if (cursor.isNull(_cursorIndexOfArrivedToDestinationLatitude)) {
      _tmpArrivedToDestinationLatitude = null;
    } else {
      _tmpArrivedToDestinationLatitude = cursor.getDouble(_cursorIndexOfArrivedToDestinationLatitude);
    }
    final Double _tmpArrivedToDestinationLongitude;
    if (cursor.isNull(_cursorIndexOfArrivedToDestinationLongitude)) {
      _tmpArrivedToDestinationLongitude = null;
    } else {
      _tmpArrivedToDestinationLongitude = cursor.getDouble(_cursorIndexOfArrivedToDestinationLongitude);
    }
    final Long _tmpDeliveredToDestinationTime;
    if (cursor.isNull(_cursorIndexOfDeliveredToDestinationTime)) {
      _tmpDeliveredToDestinationTime = null;
    } else {
      _tmpDeliveredToDestinationTime = cursor.getLong(_cursorIndexOfDeliveredToDestinationTime);
    }
    final Double _tmpDeliveredToDestinationLatitude;
    if (cursor.isNull(_cursorIndexOfDeliveredToDestinationLatitude)) {
      _tmpDeliveredToDestinationLatitude = null;
    } else {
      _tmpDeliveredToDestinationLatitude = cursor.getDouble(_cursorIndexOfDeliveredToDestinationLatitude);
    }
    final Double _tmpDeliveredToDestinationLongitude;
    if (cursor.isNull(_cursorIndexOfDeliveredToDestinationLongitude)) {
      _tmpDeliveredToDestinationLongitude = null;
    } else {
      _tmpDeliveredToDestinationLongitude = cursor.getDouble(_cursorIndexOfDeliveredToDestinationLongitude);
    }
    final Boolean _tmpIsCustomerPinCorrect;
    final Integer _tmp_4;
    if (cursor.isNull(_cursorIndexOfIsCustomerPinCorrect)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getInt(_cursorIndexOfIsCustomerPinCorrect);
    }
    if (_tmp_4 == null) {
      _tmpIsCustomerPinCorrect = null;
    } else {
      _tmpIsCustomerPinCorrect = _tmp_4 != 0;
    }
    final Boolean _tmpDestinationIsVerified;
    final Integer _tmp_5;
    if (cursor.isNull(_cursorIndexOfDestinationIsVerified)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getInt(_cursorIndexOfDestinationIsVerified);
    }
    if (_tmp_5 == null) {
      _tmpDestinationIsVerified = null;
    } else {
      _tmpDestinationIsVerified = _tmp_5 != 0;
    }
    final boolean _tmpHasRatedLocation;
    final int _tmp_6;
    _tmp_6 = cursor.getInt(_cursorIndexOfHasRatedLocation);
    _tmpHasRatedLocation = _tmp_6 != 0;
    final boolean _tmpHasRatedDelivery;
    final int _tmp_7;
    _tmp_7 = cursor.getInt(_cursorIndexOfHasRatedDelivery);
    _tmpHasRatedDelivery = _tmp_7 != 0;
    final boolean _tmpIsReceived;
    final int _tmp_8;
    _tmp_8 = cursor.getInt(_cursorIndexOfIsReceived);
    _tmpIsReceived = _tmp_8 != 0;
    final String _tmpFormattedLastUpdatedDate;
    if (cursor.isNull(_cursorIndexOfFormattedLastUpdatedDate)) {
      _tmpFormattedLastUpdatedDate = null;
    } else {
      _tmpFormattedLastUpdatedDate = cursor.getString(_cursorIndexOfFormattedLastUpdatedDate);
    }
    final boolean _tmpPlacedAtRestaurant;
    final int _tmp_9;
    _tmp_9 = cursor.getInt(_cursorIndexOfPlacedAtRestaurant);
    _tmpPlacedAtRestaurant = _tmp_9 != 0;
    final PaymentMethod _tmpPaymentMethod;
    final int _tmp_10;
    _tmp_10 = cursor.getInt(_cursorIndexOfPaymentMethod);
    _tmpPaymentMethod = __converters.paymentMethodFromValue(_tmp_10);
    final OrderStatus _tmpStatus;
    final int _tmp_11;
    _tmp_11 = cursor.getInt(_cursorIndexOfStatus);
    _tmpStatus = __converters.orderStatusFromValue(_tmp_11);
    final OrderStatus _tmpLocalStatus;
    final int _tmp_12;
    _tmp_12 = cursor.getInt(_cursorIndexOfLocalStatus);
    _tmpLocalStatus = __converters.orderStatusFromValue(_tmp_12);
    final String _tmpArrivedForDeliveryAt;
    if (cursor.isNull(_cursorIndexOfArrivedForDeliveryAt)) {
      _tmpArrivedForDeliveryAt = null;
    } else {
      _tmpArrivedForDeliveryAt = cursor.getString(_cursorIndexOfArrivedForDeliveryAt);
    }
    final long _tmpPromisedTime;
    _tmpPromisedTime = cursor.getLong(_cursorIndexOfPromisedTime);
    final long _tmpPickupTime;
    _tmpPickupTime = cursor.getLong(_cursorIndexOfPickupTime);
    final long _tmpCreatedTime;
    _tmpCreatedTime = cursor.getLong(_cursorIndexOfCreatedTime);
    final String _tmpCustomerCNIC;
    if (cursor.isNull(_cursorIndexOfCustomerCNIC)) {
      _tmpCustomerCNIC = null;
    } else {
      _tmpCustomerCNIC = cursor.getString(_cursorIndexOfCustomerCNIC);
    }
    final boolean _tmpHasNicotineProducts;
    final int _tmp_13;
    _tmp_13 = cursor.getInt(_cursorIndexOfHasNicotineProducts);
    _tmpHasNicotineProducts = _tmp_13 != 0;
    final boolean _tmpUserHaveValidCNIC;
    final int _tmp_14;
    _tmp_14 = cursor.getInt(_cursorIndexOfUserHaveValidCNIC);
    _tmpUserHaveValidCNIC = _tmp_14 != 0;
    final boolean _tmpBypassPickupGeoFence;
    final int _tmp_15;
    _tmp_15 = cursor.getInt(_cursorIndexOfBypassPickupGeoFence);
    _tmpBypassPickupGeoFence = _tmp_15 != 0;
    final boolean _tmpBypassDeliveryGeoFence;
    final int _tmp_16;
    _tmp_16 = cursor.getInt(_cursorIndexOfBypassDeliveryGeoFence);
    _tmpBypassDeliveryGeoFence = _tmp_16 != 0;
    final boolean _tmpBypassAfterPickupGeoFence;
    final int _tmp_17;
    _tmp_17 = cursor.getInt(_cursorIndexOfBypassAfterPickupGeoFence);
    _tmpBypassAfterPickupGeoFence = _tmp_17 != 0;
    final boolean _tmpBypassAfterDeliveryGeoFence;
    final int _tmp_18;
    _tmp_18 = cursor.getInt(_cursorIndexOfBypassAfterDeliveryGeoFence);
    _tmpBypassAfterDeliveryGeoFence = _tmp_18 != 0;
    final boolean _tmpIsCmartOrder;
    final int _tmp_19;
    _tmp_19 = cursor.getInt(_cursorIndexOfIsCmartOrder);
    _tmpIsCmartOrder = _tmp_19 != 0;
    final boolean _tmpIsWindowAssignment;
    final int _tmp_20;
    _tmp_20 = cursor.getInt(_cursorIndexOfIsWindowAssignment);
    _tmpIsWindowAssignment = _tmp_20 != 0;
    final Boolean _tmpIsItemScanned;
    final Integer _tmp_21;
    if (cursor.isNull(_cursorIndexOfIsItemScanned)) {
      _tmp_21 = null;
    } else {
      _tmp_21 = cursor.getInt(_cursorIndexOfIsItemScanned);
    }
    if (_tmp_21 == null) {
      _tmpIsItemScanned = null;
    } else {
      _tmpIsItemScanned = _tmp_21 != 0;
    }
    final Boolean _tmpIsWindowAssignmentItemScanned;
    final Integer _tmp_22;
    if (cursor.isNull(_cursorIndexOfIsWindowAssignmentItemScanned)) {
      _tmp_22 = null;
    } else {
      _tmp_22 = cursor.getInt(_cursorIndexOfIsWindowAssignmentItemScanned);
    }
    if (_tmp_22 == null) {
      _tmpIsWindowAssignmentItemScanned = null;
    } else {
      _tmpIsWindowAssignmentItemScanned = _tmp_22 != 0;
    }
    final Boolean _tmpQrAssignment;
    final Integer _tmp_23;
    if (cursor.isNull(_cursorIndexOfQrAssignment)) {
      _tmp_23 = null;
    } else {
      _tmp_23 = cursor.getInt(_cursorIndexOfQrAssignment);
    }
    if (_tmp_23 == null) {
      _tmpQrAssignment = null;
    } else {
      _tmpQrAssignment = _tmp_23 != 0;
    }
    _entity = new OrderSummary(_tmpId,_tmpCommissionAmount,_tmpCommissionBillingType,_tmpCustomerName,_tmpCustomerPhone,_tmpDeliveryCharges,_tmpDiscount,_tmpExtras,_tmpOrderNumber,_tmpOrderCategory,_tmpPaid,_tmpPrice,_tmpCustomerPrice,_tmpVendorPrice,_tmpTax,_tmpIsPartnerCashless,_tmpCustomerNote,_tmpConfirmedAt,_tmpAssignedAt,_tmpIsReceiptUploaded,_tmpReceiptAmount,_tmpReceiptReason,_tmpCollectedAmount,_tmpCollectedAmountComments,_tmpHasUploadedReceipt,_tmpArrivedToDestinationTime,_tmpArrivedToDestinationLatitude,_tmpArrivedToDestinationLongitude,_tmpDeliveredToDestinationTime,_tmpDeliveredToDestinationLatitude,_tmpDeliveredToDestinationLongitude,_tmpIsCustomerPinCorrect,_tmpDestinationIsVerified,_tmpHasRatedLocation,_tmpHasRatedDelivery,_tmpIsReceived,_tmpFormattedLastUpdatedDate,_tmpPlacedAtRestaurant,_tmpPaymentMethod,_tmpStatus,_tmpLocalStatus,_tmpArrivedForDeliveryAt,_tmpPromisedTime,_tmpPickupTime,_tmpCreatedTime,_tmpCustomerCNIC,_tmpHasNicotineProducts,_tmpUserHaveValidCNIC,_tmpBypassPickupGeoFence,_tmpBypassDeliveryGeoFence,_tmpBypassAfterPickupGeoFence,_tmpBypassAfterDeliveryGeoFence,_tmpIsCmartOrder,_tmpIsWindowAssignment,_tmpIsItemScanned,_tmpIsWindowAssignmentItemScanned,_tmpQrAssignment);
    return _entity;
  }

  private Product __entityCursorConverter_comDravanoRiderappDataModelsProduct(Cursor cursor) {
    final Product _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "instructions");
    final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(cursor, "option");
    final int _cursorIndexOfPriceExclusiveTax = CursorUtil.getColumnIndexOrThrow(cursor, "priceExclusiveTax");
    final int _cursorIndexOfPriceInclusiveTax = CursorUtil.getColumnIndexOrThrow(cursor, "priceInclusiveTax");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
    final int _cursorIndexOfQuantity_unit = CursorUtil.getColumnIndexOrThrow(cursor, "quantity_unit");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final long _tmpOrderId;
    _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpDescription;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpInstructions;
    if (cursor.isNull(_cursorIndexOfInstructions)) {
      _tmpInstructions = null;
    } else {
      _tmpInstructions = cursor.getString(_cursorIndexOfInstructions);
    }
    final String _tmpOption;
    if (cursor.isNull(_cursorIndexOfOption)) {
      _tmpOption = null;
    } else {
      _tmpOption = cursor.getString(_cursorIndexOfOption);
    }
    final Double _tmpPriceExclusiveTax;
    if (cursor.isNull(_cursorIndexOfPriceExclusiveTax)) {
      _tmpPriceExclusiveTax = null;
    } else {
      _tmpPriceExclusiveTax = cursor.getDouble(_cursorIndexOfPriceExclusiveTax);
    }
    final Double _tmpPriceInclusiveTax;
    if (cursor.isNull(_cursorIndexOfPriceInclusiveTax)) {
      _tmpPriceInclusiveTax = null;
    } else {
      _tmpPriceInclusiveTax = cursor.getDouble(_cursorIndexOfPriceInclusiveTax);
    }
    final int _tmpQuantity;
    _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
    final String _tmpQuantity_unit;
    if (cursor.isNull(_cursorIndexOfQuantity_unit)) {
      _tmpQuantity_unit = null;
    } else {
      _tmpQuantity_unit = cursor.getString(_cursorIndexOfQuantity_unit);
    }
    _entity = new Product(_tmpId,_tmpOrderId,_tmpTitle,_tmpDescription,_tmpInstructions,_tmpOption,_tmpPriceExclusiveTax,_tmpPriceInclusiveTax,_tmpQuantity,_tmpQuantity_unit);
    return _entity;
  }

  private Pickup __entityCursorConverter_comDravanoRiderappDataModelsPickup(Cursor cursor) {
    final Pickup _entity;
    final int _cursorIndexOfRestaurant = CursorUtil.getColumnIndexOrThrow(cursor, "restaurant");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
    final String _tmpRestaurant;
    if (cursor.isNull(_cursorIndexOfRestaurant)) {
      _tmpRestaurant = null;
    } else {
      _tmpRestaurant = cursor.getString(_cursorIndexOfRestaurant);
    }
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final long _tmpOrderId;
    _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
    final double _tmpLatitude;
    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    final double _tmpLongitude;
    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    final String _tmpAddress;
    if (cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final String _tmpCity;
    if (cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = cursor.getString(_cursorIndexOfCity);
    }
    _entity = new Pickup(_tmpId,_tmpOrderId,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpRestaurant);
    return _entity;
  }

  private Destination __entityCursorConverter_comDravanoRiderappDataModelsDestination(Cursor cursor) {
    final Destination _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final long _tmpOrderId;
    _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
    final double _tmpLatitude;
    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    final double _tmpLongitude;
    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    final String _tmpAddress;
    if (cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final String _tmpCity;
    if (cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = cursor.getString(_cursorIndexOfCity);
    }
    _entity = new Destination(_tmpId,_tmpOrderId,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity);
    return _entity;
  }

  private RiderActive __entityCursorConverter_comDravanoRiderappDataModelsRiderActive(Cursor cursor) {
    final RiderActive _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
    final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final long _tmpOrderId;
    _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
    final String _tmpMobileNumber;
    if (cursor.isNull(_cursorIndexOfMobileNumber)) {
      _tmpMobileNumber = null;
    } else {
      _tmpMobileNumber = cursor.getString(_cursorIndexOfMobileNumber);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpStatus;
    if (cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
    }
    _entity = new RiderActive(_tmpId,_tmpOrderId,_tmpMobileNumber,_tmpName,_tmpStatus);
    return _entity;
  }

  private Prescription __entityCursorConverter_comDravanoRiderappDataModelsPrescription(Cursor cursor) {
    final Prescription _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final long _tmpOrderId;
    _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
    final String _tmpImageUrl;
    if (cursor.isNull(_cursorIndexOfImageUrl)) {
      _tmpImageUrl = null;
    } else {
      _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
    }
    _entity = new Prescription(_tmpId,_tmpOrderId,_tmpImageUrl);
    return _entity;
  }

  private OrderBinning __entityCursorConverter_comDravanoRiderappDataModelsOrderBinning(Cursor cursor) {
    final OrderBinning _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
    final int _cursorIndexOfBinNumber = CursorUtil.getColumnIndexOrThrow(cursor, "binNumber");
    final int _cursorIndexOfBagsCount = CursorUtil.getColumnIndexOrThrow(cursor, "bagsCount");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final long _tmpOrderId;
    _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
    final String _tmpBinNumber;
    if (cursor.isNull(_cursorIndexOfBinNumber)) {
      _tmpBinNumber = null;
    } else {
      _tmpBinNumber = cursor.getString(_cursorIndexOfBinNumber);
    }
    final Integer _tmpBagsCount;
    if (cursor.isNull(_cursorIndexOfBagsCount)) {
      _tmpBagsCount = null;
    } else {
      _tmpBagsCount = cursor.getInt(_cursorIndexOfBagsCount);
    }
    final String _tmpLabel;
    if (cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = cursor.getString(_cursorIndexOfLabel);
    }
    _entity = new OrderBinning(_tmpId,_tmpOrderId,_tmpBinNumber,_tmpBagsCount,_tmpLabel);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
