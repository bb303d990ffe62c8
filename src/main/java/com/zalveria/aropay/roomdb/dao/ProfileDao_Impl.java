/*
 * Stores and reads the agent's shop profile in the UserProfile table. The constructor prepares two
 * reusable statements on the given database, an insert-or-replace adapter and a delete-all; the
 * insert and delete methods each run theirs inside a transaction. The two reads build a
 * UserProfile from the first cursor row, one as observable LiveData that reruns on table changes
 * and one as a direct query on the caller's thread. Because inserts replace by id, the table holds
 * at most one row per id.
 */
package com.zalveria.aropay.roomdb.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalveria.aropay.roomdb.entities.UserProfile;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of ProfileDao, as Room's processor writes it. Writes run in their own transaction and
 * reads map columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database every statement runs against; it supplies the transactions and the invalidation
  // tracker the LiveData read depends on.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it binds a UserProfile's seven fields to the insert's
  // placeholders.
  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;
  // Compiled once and handed out through acquire and release, so repeated deletes reuse the same
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserProfile;

  public ProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing, so
        // saving a new profile with id 1 replaces the old one.
        return "INSERT OR REPLACE INTO `UserProfile` (`id`,`SHOP_NAME`,`PROFILE_IMG`,`USER_TYPE_NAME`,`STATE`,`PARTNER_ID`,`DOB`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UserProfile entity) {
        // Placeholders are 1-based and follow the column list above, id at 1 through DOB at 7;
        // each string that is null is bound as SQL NULL because bindString does not accept null.
        statement.bindLong(1, entity.id);
        if (entity.SHOP_NAME == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.SHOP_NAME);
        }
        if (entity.PROFILE_IMG == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.PROFILE_IMG);
        }
        if (entity.USER_TYPE_NAME == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.USER_TYPE_NAME);
        }
        if (entity.STATE == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.STATE);
        }
        if (entity.PARTNER_ID == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.PARTNER_ID);
        }
        if (entity.DOB == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.DOB);
        }
      }
    };
    this.__preparedStmtOfDeleteUserProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every profile row is removed.
        return "DELETE FROM UserProfile";
      }
    };
  }

  @Override
  public long insertUserProfile(final UserProfile value) {
    // Room's guard against use inside a coroutine transaction; the insert then runs in a
    // transaction of its own, so a failure leaves the table as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, which equals the profile's id because id is
      // the single integer key, or -1 if the insert failed.
      final long _result = __insertionAdapterOfUserProfile.insertAndReturnId(value);
      // Reached only if the insert did not throw; endTransaction in finally commits in that case
      // and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reruns whenever UserProfile changes while the LiveData is observed.
  @Override
  public LiveData<UserProfile> getUserProfile() {
    // ORDER BY id DESC together with moveToFirst below means the highest id wins: with rows 1 and
    // 2 present, profile 2 is returned.
    final String _sql = "SELECT * FROM UserProfile ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the callable outside a transaction; the tracker reruns it on Room's
    // query executor whenever UserProfile is invalidated and posts the result to observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"UserProfile"}, false, new Callable<UserProfile>() {
      @Override
      @Nullable
      public UserProfile call() throws Exception {
        // The cursor is closed in finally on every path, including when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run; getColumnIndexOrThrow throws if
          // the table lacks a column.
          final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSHOP_NAME = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOP_NAME");
          final int _cursorIndexOfPROFILE_IMG = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_IMG");
          final int _cursorIndexOfUSER_TYPE_NAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_TYPE_NAME");
          final int _cursorIndexOfSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE");
          final int _cursorIndexOfPARTNER_ID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARTNER_ID");
          final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
          final UserProfile _result;
          // An empty table yields null, so observers must handle a null profile, for example right
          // after deleteUserProfile.
          if (_cursor.moveToFirst()) {
            _result = new UserProfile();
            // The id column is NOT NULL and read without a check; each TEXT column is tested with
            // isNull first and left null when it holds SQL NULL.
            _result.id = _cursor.getInt(_cursorIndexOfid);
            if (_cursor.isNull(_cursorIndexOfSHOP_NAME)) {
              _result.SHOP_NAME = null;
            } else {
              _result.SHOP_NAME = _cursor.getString(_cursorIndexOfSHOP_NAME);
            }
            if (_cursor.isNull(_cursorIndexOfPROFILE_IMG)) {
              _result.PROFILE_IMG = null;
            } else {
              _result.PROFILE_IMG = _cursor.getString(_cursorIndexOfPROFILE_IMG);
            }
            if (_cursor.isNull(_cursorIndexOfUSER_TYPE_NAME)) {
              _result.USER_TYPE_NAME = null;
            } else {
              _result.USER_TYPE_NAME = _cursor.getString(_cursorIndexOfUSER_TYPE_NAME);
            }
            if (_cursor.isNull(_cursorIndexOfSTATE)) {
              _result.STATE = null;
            } else {
              _result.STATE = _cursor.getString(_cursorIndexOfSTATE);
            }
            if (_cursor.isNull(_cursorIndexOfPARTNER_ID)) {
              _result.PARTNER_ID = null;
            } else {
              _result.PARTNER_ID = _cursor.getString(_cursorIndexOfPARTNER_ID);
            }
            if (_cursor.isNull(_cursorIndexOfDOB)) {
              _result.DOB = null;
            } else {
              _result.DOB = _cursor.getString(_cursorIndexOfDOB);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this callable is finalized, because the LiveData
        // may rerun it for as long as it lives.
        _statement.release();
      }
    });
  }

  @Override
  public UserProfile getRegularUserProfile() {
    // Fixed lookup of id 1: when no row has that id the result is null, even if rows with other
    // ids exist.
    final String _sql = "SELECT * FROM UserProfile WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread, which the builder's allowMainThreadQueries permits
    // even on the UI thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSHOP_NAME = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOP_NAME");
      final int _cursorIndexOfPROFILE_IMG = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_IMG");
      final int _cursorIndexOfUSER_TYPE_NAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_TYPE_NAME");
      final int _cursorIndexOfSTATE = CursorUtil.getColumnIndexOrThrow(_cursor, "STATE");
      final int _cursorIndexOfPARTNER_ID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARTNER_ID");
      final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
      final UserProfile _result;
      // Only the first row is read; id is the key, so at most one row matches.
      if (_cursor.moveToFirst()) {
        _result = new UserProfile();
        _result.id = _cursor.getInt(_cursorIndexOfid);
        if (_cursor.isNull(_cursorIndexOfSHOP_NAME)) {
          _result.SHOP_NAME = null;
        } else {
          _result.SHOP_NAME = _cursor.getString(_cursorIndexOfSHOP_NAME);
        }
        if (_cursor.isNull(_cursorIndexOfPROFILE_IMG)) {
          _result.PROFILE_IMG = null;
        } else {
          _result.PROFILE_IMG = _cursor.getString(_cursorIndexOfPROFILE_IMG);
        }
        if (_cursor.isNull(_cursorIndexOfUSER_TYPE_NAME)) {
          _result.USER_TYPE_NAME = null;
        } else {
          _result.USER_TYPE_NAME = _cursor.getString(_cursorIndexOfUSER_TYPE_NAME);
        }
        if (_cursor.isNull(_cursorIndexOfSTATE)) {
          _result.STATE = null;
        } else {
          _result.STATE = _cursor.getString(_cursorIndexOfSTATE);
        }
        if (_cursor.isNull(_cursorIndexOfPARTNER_ID)) {
          _result.PARTNER_ID = null;
        } else {
          _result.PARTNER_ID = _cursor.getString(_cursorIndexOfPARTNER_ID);
        }
        if (_cursor.isNull(_cursorIndexOfDOB)) {
          _result.DOB = null;
        } else {
          _result.DOB = _cursor.getString(_cursorIndexOfDOB);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, the statement is released at once because it is used only for
      // this one call.
      _statement.release();
    }
  }

  @Override
  public void deleteUserProfile() {
    __db.assertNotSuspendingTransaction();
    // Removes all rows in a transaction; once it commits, observers of getUserProfile are rerun
    // and receive null.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back for reuse even when the delete throws.
      __preparedStmtOfDeleteUserProfile.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column maps straight to an int or a String.
    return Collections.emptyList();
  }
}
