/*
 * Stores and fetches a single TeldeVikApi row: insert writes every field with INSERT OR REPLACE,
 * getRegularTeldeVik reads back the row with id 1, and loggedOut empties the table. Because the
 * entity's id defaults to 1, inserting an instance whose id was never changed overwrites the very
 * row the reader looks for. The insert adapter and the delete statement are built once in the
 * constructor and reused on every call, while the read acquires a fresh pooled query each time.
 */
package com.zalveria.aropay.roomdb.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of TeldeVikDao, as Room's processor writes it. Writes run in their own transaction and
 * reads map columns by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeldeVikDao_Impl implements TeldeVikDao {
  // Database handle shared by all three operations; it supplies the transactions for the writes
  // and the cursor for the read.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeldeVikApi> __insertionAdapterOfTeldeVikApi;
  // Compiled DELETE kept for reuse across loggedOut calls.
  private final SharedSQLiteStatement __preparedStmtOfLoggedOut;

  public TeldeVikDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Compiles the insert once and rebinds it per entity, so each call only pays for binding and
    // executing.
    this.__insertionAdapterOfTeldeVikApi = new EntityInsertionAdapter<TeldeVikApi>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TeldeVikApi` (`id`,`status`,`partnerid`,`jwtkey`,`merchantcode`,`firm`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final TeldeVikApi entity) {
        // Placeholders follow the column list: 1 is id, then status, partnerid, jwtkey,
        // merchantcode and firm at 2 through 6.
        statement.bindLong(1, entity.id);
        // bindString cannot take null, so each String field binds an explicit NULL when unset.
        if (entity.status == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.status);
        }
        if (entity.partnerid == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.partnerid);
        }
        if (entity.jwtkey == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.jwtkey);
        }
        if (entity.merchantcode == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.merchantcode);
        }
        if (entity.firm == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.firm);
        }
      }
    };
    this.__preparedStmtOfLoggedOut = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row goes, not just id 1.
        return "DELETE FROM TeldeVikApi";
      }
    };
  }

  @Override
  public long insert(final TeldeVikApi value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id, which for an int primary key is the key itself, so an entity with the
      // default id yields 1.
      final long _result = __insertionAdapterOfTeldeVikApi.insertAndReturnId(value);
      // Without this mark endTransaction rolls the insert back, which is what happens when the
      // adapter throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TeldeVikApi getRegularTeldeVik() {
    final String _sql = "SELECT * FROM TeldeVikApi WHERE id = 1";
    // The key is fixed inside the SQL, so the query takes no arguments, matching the 0 passed
    // here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once before reading, so the table's column order does not
      // matter; a missing column throws here.
      final int _cursorIndexOfid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfpartnerid = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerid");
      final int _cursorIndexOfjwtkey = CursorUtil.getColumnIndexOrThrow(_cursor, "jwtkey");
      final int _cursorIndexOfmerchantcode = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantcode");
      final int _cursorIndexOffirm = CursorUtil.getColumnIndexOrThrow(_cursor, "firm");
      final TeldeVikApi _result;
      // The key filter allows at most one row; an empty table, as after loggedOut, gives null.
      if (_cursor.moveToFirst()) {
        _result = new TeldeVikApi();
        _result.id = _cursor.getInt(_cursorIndexOfid);
        if (_cursor.isNull(_cursorIndexOfstatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfstatus);
        }
        if (_cursor.isNull(_cursorIndexOfpartnerid)) {
          _result.partnerid = null;
        } else {
          _result.partnerid = _cursor.getString(_cursorIndexOfpartnerid);
        }
        if (_cursor.isNull(_cursorIndexOfjwtkey)) {
          _result.jwtkey = null;
        } else {
          _result.jwtkey = _cursor.getString(_cursorIndexOfjwtkey);
        }
        if (_cursor.isNull(_cursorIndexOfmerchantcode)) {
          _result.merchantcode = null;
        } else {
          _result.merchantcode = _cursor.getString(_cursorIndexOfmerchantcode);
        }
        if (_cursor.isNull(_cursorIndexOffirm)) {
          _result.firm = null;
        } else {
          _result.firm = _cursor.getString(_cursorIndexOffirm);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to Room's pool happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void loggedOut() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and handed back in the finally after it ends, so the compiled
    // DELETE is ready for the next call even if this one fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfLoggedOut.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLoggedOut.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is an int or a String.
    return Collections.emptyList();
  }
}
