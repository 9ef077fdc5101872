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

import com.dravano.riderapp.data.enums.RiderJobModel;
import com.dravano.riderapp.data.enums.RiderLoginJobType;
import com.dravano.riderapp.data.models.User;
import com.dravano.riderapp.data.persistence.Converters;

import java.util.Collections;
import java.util.List;

/**
 * Room-style implementation of UserDao over the User table. Job model and job type are stored
 * as integers through Converters.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final Converters __converters = new Converters();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`id`,`cityId`,`inviteCode`,`nic`,`email`,`mobileNumber`,`profileImageURL`,`firstName`,`lastName`,`address`,`partner`,`category`,`isManualAssignment`,`isWindowAssignment`,`isContactsFileUploaded`,`token`,`jobModel`,`jobType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCityId());
        if (value.getInviteCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInviteCode());
        }
        if (value.getNic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNic());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getProfileImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfileImageURL());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        if (value.getPartner() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPartner());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        final int _tmp;
        _tmp = value.isManualAssignment() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isWindowAssignment() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isContactsFileUploaded() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getToken());
        }
        final Integer _tmp_3;
        if (value.getJobModel() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = __converters.riderJobModelToValue(value.getJobModel());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        stmt.bindLong(18, __converters.riderLoginJobTypeToValue(value.getJobType()));
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `User` SET `id` = ?,`cityId` = ?,`inviteCode` = ?,`nic` = ?,`email` = ?,`mobileNumber` = ?,`profileImageURL` = ?,`firstName` = ?,`lastName` = ?,`address` = ?,`partner` = ?,`category` = ?,`isManualAssignment` = ?,`isWindowAssignment` = ?,`isContactsFileUploaded` = ?,`token` = ?,`jobModel` = ?,`jobType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCityId());
        if (value.getInviteCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInviteCode());
        }
        if (value.getNic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNic());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getProfileImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfileImageURL());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress());
        }
        if (value.getPartner() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPartner());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        final int _tmp;
        _tmp = value.isManualAssignment() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isWindowAssignment() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isContactsFileUploaded() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getToken());
        }
        final Integer _tmp_3;
        if (value.getJobModel() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = __converters.riderJobModelToValue(value.getJobModel());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        stmt.bindLong(18, __converters.riderLoginJobTypeToValue(value.getJobType()));
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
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
  public User loadById(final long id) {
    final String _sql = "SELECT * FROM User WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comDravanoRiderappDataModelsUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private User __entityCursorConverter_comDravanoRiderappDataModelsUser(Cursor cursor) {
    final User _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
    final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(cursor, "inviteCode");
    final int _cursorIndexOfNic = CursorUtil.getColumnIndexOrThrow(cursor, "nic");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
    final int _cursorIndexOfProfileImageURL = CursorUtil.getColumnIndexOrThrow(cursor, "profileImageURL");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(cursor, "partner");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
    final int _cursorIndexOfIsManualAssignment = CursorUtil.getColumnIndexOrThrow(cursor, "isManualAssignment");
    final int _cursorIndexOfIsWindowAssignment = CursorUtil.getColumnIndexOrThrow(cursor, "isWindowAssignment");
    final int _cursorIndexOfIsContactsFileUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "isContactsFileUploaded");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(cursor, "token");
    final int _cursorIndexOfJobModel = CursorUtil.getColumnIndexOrThrow(cursor, "jobModel");
    final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(cursor, "jobType");
    final long _tmpId;
    _tmpId = cursor.getLong(_cursorIndexOfId);
    final int _tmpCityId;
    _tmpCityId = cursor.getInt(_cursorIndexOfCityId);
    final String _tmpInviteCode;
    if (cursor.isNull(_cursorIndexOfInviteCode)) {
      _tmpInviteCode = null;
    } else {
      _tmpInviteCode = cursor.getString(_cursorIndexOfInviteCode);
    }
    final String _tmpNic;
    if (cursor.isNull(_cursorIndexOfNic)) {
      _tmpNic = null;
    } else {
      _tmpNic = cursor.getString(_cursorIndexOfNic);
    }
    final String _tmpEmail;
    if (cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpMobileNumber;
    if (cursor.isNull(_cursorIndexOfMobileNumber)) {
      _tmpMobileNumber = null;
    } else {
      _tmpMobileNumber = cursor.getString(_cursorIndexOfMobileNumber);
    }
    final String _tmpProfileImageURL;
    if (cursor.isNull(_cursorIndexOfProfileImageURL)) {
      _tmpProfileImageURL = null;
    } else {
      _tmpProfileImageURL = cursor.getString(_cursorIndexOfProfileImageURL);
    }
    final String _tmpFirstName;
    if (cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpAddress;
    if (cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final String _tmpPartner;
    if (cursor.isNull(_cursorIndexOfPartner)) {
      _tmpPartner = null;
    } else {
      _tmpPartner = cursor.getString(_cursorIndexOfPartner);
    }
    final String _tmpCategory;
    if (cursor.isNull(_cursorIndexOfCategory)) {
      _tmpCategory = null;
    } else {
      _tmpCategory = cursor.getString(_cursorIndexOfCategory);
    }
    final boolean _tmpIsManualAssignment;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsManualAssignment);
    _tmpIsManualAssignment = _tmp != 0;
    final boolean _tmpIsWindowAssignment;
    final int _tmp_1;
    _tmp_1 = cursor.getInt(_cursorIndexOfIsWindowAssignment);
    _tmpIsWindowAssignment = _tmp_1 != 0;
    final boolean _tmpIsContactsFileUploaded;
    final int _tmp_2;
    _tmp_2 = cursor.getInt(_cursorIndexOfIsContactsFileUploaded);
    _tmpIsContactsFileUploaded = _tmp_2 != 0;
    final String _tmpToken;
    if (cursor.isNull(_cursorIndexOfToken)) {
      _tmpToken = null;
    } else {
      _tmpToken = cursor.getString(_cursorIndexOfToken);
    }
    final RiderJobModel _tmpJobModel;
    final Integer _tmp_3;
    if (cursor.isNull(_cursorIndexOfJobModel)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getInt(_cursorIndexOfJobModel);
    }
    if (_tmp_3 == null) {
      _tmpJobModel = null;
    } else {
      _tmpJobModel = __converters.riderJobModelFromValue(_tmp_3);
    }
    final RiderLoginJobType _tmpJobType;
    final Integer _tmp_4;
    if (cursor.isNull(_cursorIndexOfJobType)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getInt(_cursorIndexOfJobType);
    }
    if (_tmp_4 == null) {
      _tmpJobType = null;
    } else {
      _tmpJobType = __converters.riderLoginJobTypeFromValue(_tmp_4);
    }
    _entity = new User(_tmpId,_tmpCityId,_tmpInviteCode,_tmpNic,_tmpEmail,_tmpMobileNumber,_tmpProfileImageURL,_tmpFirstName,_tmpLastName,_tmpAddress,_tmpPartner,_tmpCategory,_tmpIsManualAssignment,_tmpIsWindowAssignment,_tmpIsContactsFileUploaded,_tmpToken,_tmpJobModel,_tmpJobType);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
