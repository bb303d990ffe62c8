/*
 * Persists and reads the signed-in User row. insert writes all seventeen columns with INSERT OR
 * REPLACE, so a second insert with the same uId replaces the first; loggedOutUser sets isLoggedIn
 * to 0 on each row whose uId equals its own CURRENT_USER_ID without deleting it. One select serves
 * two readers: getUser returns LiveData that reruns it when the User table changes, and
 * getRegularUser runs it once on the calling thread. The insert adapter and the update statement
 * are built once in the constructor and reused, while each read acquires its own pooled query.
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
import com.zalveria.aropay.roomdb.entities.User;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation of UserDao, as Room's processor writes it. Writes run in their own transaction and
 * reads map columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by every method; supplies transactions, cursors and the invalidation tracker behind
  // getUser.
  private final RoomDatabase __db;

  // Compiles the insert once and rebinds it per call; bind below fixes the placeholder order.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
  // Reused UPDATE for logout, acquired and released around each loggedOutUser call.
  private final SharedSQLiteStatement __preparedStmtOfLoggedOutUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 17 placeholders map one to one onto this column list, so adding or moving a column
        // means shifting every bind position after it.
        return "INSERT OR REPLACE INTO `User` (`uId`,`CURRENT_USER_ID`,`isLoggedIn`,`id`,`name`,`lastname`,`mobile`,`email`,`address`,`pin`,`token`,`password`,`userstatus`,`ownerid`,`ownerstatus`,`mainbalance`,`aepsbalance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final User entity) {
        // Positions 1 to 3 hold the non-null primitives; uId and CURRENT_USER_ID go in as longs.
        statement.bindLong(1, entity.uId);
        statement.bindLong(2, entity.CURRENT_USER_ID);
        // SQLite has no boolean type, so true is stored as 1 and false as 0; both readers turn any
        // nonzero value back into true.
        statement.bindLong(3, entity.isLoggedIn ? 1 : 0);
        // From here each String field binds NULL when unset, since bindString cannot take null; id
        // sits at 4 and the rest follow up to aepsbalance at 17.
        if (entity.id == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.id);
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.name);
        }
        if (entity.lastname == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.lastname);
        }
        if (entity.mobile == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mobile);
        }
        if (entity.email == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.email);
        }
        if (entity.address == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.address);
        }
        if (entity.pin == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.pin);
        }
        if (entity.token == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.token);
        }
        if (entity.password == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.password);
        }
        if (entity.userstatus == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.userstatus);
        }
        if (entity.ownerid == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.ownerid);
        }
        if (entity.ownerstatus == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.ownerstatus);
        }
        if (entity.mainbalance == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.mainbalance);
        }
        if (entity.aepsbalance == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.aepsbalance);
        }
      }
    };
    this.__preparedStmtOfLoggedOutUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Compares two columns of the same row, so it touches every row whose uId equals its own
        // CURRENT_USER_ID; with the entity defaults both are 0. The table name is lower case here,
        // but SQLite matches table names regardless of case.
        return "UPDATE user SET isLoggedIn = 0 WHERE CURRENT_USER_ID = uId";
      }
    };
  }

  @Override
  public long insert(final User value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id, which for the int primary key is uId, so a User with default fields
      // yields 0.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(value);
      // Skipping this would make endTransaction roll the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void loggedOutUser() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and returned in the finally after it ends, so the compiled
    // UPDATE is reused on the next call even when this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfLoggedOutUser.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; with no matching row the update simply changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLoggedOutUser.release(_stmt);
    }
  }

  // Reruns whenever User changes while the LiveData is observed.
  @Override
  public LiveData<User> getUser() {
    // Same filter the logout uses, so after a logout this still finds the row, now with isLoggedIn
    // false.
    final String _sql = "SELECT * FROM user WHERE uId = CURRENT_USER_ID";
    // Acquired once here, outside the callable, so every rerun reuses this one statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which changes trigger a rerun; false means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"User"}, false, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        // Runs on Room's query executor rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on every run; a renamed or dropped column throws here
          // instead of reading the wrong field.
          final int _cursorIndexOfuId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfCURRENT_USER_ID = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_USER_ID");
          final int _cursorIndexOfisLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
          final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOflastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfmobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfemail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfpin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOftoken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfuserstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userstatus");
          final int _cursorIndexOfownerid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerid");
          final int _cursorIndexOfownerstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerstatus");
          final int _cursorIndexOfmainbalance = CursorUtil.getColumnIndexOrThrow(_cursor, "mainbalance");
          final int _cursorIndexOfaepsbalance = CursorUtil.getColumnIndexOrThrow(_cursor, "aepsbalance");
          final User _result;
          // Only the first row is mapped; if no row has uId equal to its CURRENT_USER_ID the
          // LiveData emits null.
          if (_cursor.moveToFirst()) {
            _result = new User();
            _result.uId = _cursor.getInt(_cursorIndexOfuId);
            _result.CURRENT_USER_ID = _cursor.getInt(_cursorIndexOfCURRENT_USER_ID);
            // Any nonzero value reads as true, matching the 1 or 0 written by bind.
            _result.isLoggedIn = _cursor.getInt(_cursorIndexOfisLoggedIn) != 0;
            if (_cursor.isNull(_cursorIndexOfid)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfid);
            }
            if (_cursor.isNull(_cursorIndexOfname)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfname);
            }
            if (_cursor.isNull(_cursorIndexOflastname)) {
              _result.lastname = null;
            } else {
              _result.lastname = _cursor.getString(_cursorIndexOflastname);
            }
            if (_cursor.isNull(_cursorIndexOfmobile)) {
              _result.mobile = null;
            } else {
              _result.mobile = _cursor.getString(_cursorIndexOfmobile);
            }
            if (_cursor.isNull(_cursorIndexOfemail)) {
              _result.email = null;
            } else {
              _result.email = _cursor.getString(_cursorIndexOfemail);
            }
            if (_cursor.isNull(_cursorIndexOfaddress)) {
              _result.address = null;
            } else {
              _result.address = _cursor.getString(_cursorIndexOfaddress);
            }
            if (_cursor.isNull(_cursorIndexOfpin)) {
              _result.pin = null;
            } else {
              _result.pin = _cursor.getString(_cursorIndexOfpin);
            }
            if (_cursor.isNull(_cursorIndexOftoken)) {
              _result.token = null;
            } else {
              _result.token = _cursor.getString(_cursorIndexOftoken);
            }
            if (_cursor.isNull(_cursorIndexOfpassword)) {
              _result.password = null;
            } else {
              _result.password = _cursor.getString(_cursorIndexOfpassword);
            }
            if (_cursor.isNull(_cursorIndexOfuserstatus)) {
              _result.userstatus = null;
            } else {
              _result.userstatus = _cursor.getString(_cursorIndexOfuserstatus);
            }
            if (_cursor.isNull(_cursorIndexOfownerid)) {
              _result.ownerid = null;
            } else {
              _result.ownerid = _cursor.getString(_cursorIndexOfownerid);
            }
            if (_cursor.isNull(_cursorIndexOfownerstatus)) {
              _result.ownerstatus = null;
            } else {
              _result.ownerstatus = _cursor.getString(_cursorIndexOfownerstatus);
            }
            if (_cursor.isNull(_cursorIndexOfmainbalance)) {
              _result.mainbalance = null;
            } else {
              _result.mainbalance = _cursor.getString(_cursorIndexOfmainbalance);
            }
            if (_cursor.isNull(_cursorIndexOfaepsbalance)) {
              _result.aepsbalance = null;
            } else {
              _result.aepsbalance = _cursor.getString(_cursorIndexOfaepsbalance);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement has to outlive it for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to the pool only when this callable is finalized, so it stays held
        // for as long as the LiveData can rerun.
        _statement.release();
      }
    });
  }

  @Override
  public User getRegularUser() {
    // Same query as getUser, run once on the calling thread; the result is a snapshot that does
    // not follow later writes.
    final String _sql = "SELECT * FROM user WHERE uId = CURRENT_USER_ID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, since it is read fully and closed within this
    // method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfuId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfCURRENT_USER_ID = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_USER_ID");
      final int _cursorIndexOfisLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoggedIn");
      final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOflastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
      final int _cursorIndexOfmobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfemail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfpin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOftoken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfuserstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userstatus");
      final int _cursorIndexOfownerid = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerid");
      final int _cursorIndexOfownerstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerstatus");
      final int _cursorIndexOfmainbalance = CursorUtil.getColumnIndexOrThrow(_cursor, "mainbalance");
      final int _cursorIndexOfaepsbalance = CursorUtil.getColumnIndexOrThrow(_cursor, "aepsbalance");
      final User _result;
      // At most the first match is mapped; an empty table, or one where no row's uId equals its
      // CURRENT_USER_ID, returns null.
      if (_cursor.moveToFirst()) {
        _result = new User();
        _result.uId = _cursor.getInt(_cursorIndexOfuId);
        _result.CURRENT_USER_ID = _cursor.getInt(_cursorIndexOfCURRENT_USER_ID);
        _result.isLoggedIn = _cursor.getInt(_cursorIndexOfisLoggedIn) != 0;
        if (_cursor.isNull(_cursorIndexOfid)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfid);
        }
        if (_cursor.isNull(_cursorIndexOfname)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfname);
        }
        if (_cursor.isNull(_cursorIndexOflastname)) {
          _result.lastname = null;
        } else {
          _result.lastname = _cursor.getString(_cursorIndexOflastname);
        }
        if (_cursor.isNull(_cursorIndexOfmobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfmobile);
        }
        if (_cursor.isNull(_cursorIndexOfemail)) {
          _result.email = null;
        } else {
          _result.email = _cursor.getString(_cursorIndexOfemail);
        }
        if (_cursor.isNull(_cursorIndexOfaddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfaddress);
        }
        if (_cursor.isNull(_cursorIndexOfpin)) {
          _result.pin = null;
        } else {
          _result.pin = _cursor.getString(_cursorIndexOfpin);
        }
        if (_cursor.isNull(_cursorIndexOftoken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOftoken);
        }
        if (_cursor.isNull(_cursorIndexOfpassword)) {
          _result.password = null;
        } else {
          _result.password = _cursor.getString(_cursorIndexOfpassword);
        }
        if (_cursor.isNull(_cursorIndexOfuserstatus)) {
          _result.userstatus = null;
        } else {
          _result.userstatus = _cursor.getString(_cursorIndexOfuserstatus);
        }
        if (_cursor.isNull(_cursorIndexOfownerid)) {
          _result.ownerid = null;
        } else {
          _result.ownerid = _cursor.getString(_cursorIndexOfownerid);
        }
        if (_cursor.isNull(_cursorIndexOfownerstatus)) {
          _result.ownerstatus = null;
        } else {
          _result.ownerstatus = _cursor.getString(_cursorIndexOfownerstatus);
        }
        if (_cursor.isNull(_cursorIndexOfmainbalance)) {
          _result.mainbalance = null;
        } else {
          _result.mainbalance = _cursor.getString(_cursorIndexOfmainbalance);
        }
        if (_cursor.isNull(_cursorIndexOfaepsbalance)) {
          _result.aepsbalance = null;
        } else {
          _result.aepsbalance = _cursor.getString(_cursorIndexOfaepsbalance);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally so a mapping error leaks neither the cursor nor the pooled
      // statement.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field is an int, boolean or String that SQLite stores directly.
    return Collections.emptyList();
  }
}
