package com.zalveria.aropay.roomdb.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalveria.aropay.roomdb.entities.RazorpayData;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for RazorpayData. Every method first asserts it is not inside a suspending
 * transaction, and writes run inside their own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RazorPayDao_Impl implements RazorPayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RazorpayData> __insertionAdapterOfRazorpayData;

  private final SharedSQLiteStatement __preparedStmtOfLoggedOut;

  public RazorPayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRazorpayData = new EntityInsertionAdapter<RazorpayData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a key and inserts the new one, so the
        // insert does not fail.
        return "INSERT OR REPLACE INTO `RazorpayData` (`id`,`CURRENT_USER_ID`,`uId`,`orderId`,`paymentId`,`signature`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RazorpayData value) {
        // Indexes 1 to 5 must follow the column order in createQuery. Changing either one alone
        // shifts values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.CURRENT_USER_ID);
        stmt.bindLong(3, value.uId);
        // Null strings are bound as SQL NULL because Android's bindString rejects null.
        if (value.orderId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.orderId);
        }
        if (value.paymentId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.paymentId);
        }
        if (value.signature == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.signature);
        }
      }
    };
    this.__preparedStmtOfLoggedOut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the table, not only the current user's row.
        final String _query = "DELETE FROM RazorpayData";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RazorpayData razorpayData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row.
      long _result = __insertionAdapterOfRazorpayData.insertAndReturnId(razorpayData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Without setTransactionSuccessful, endTransaction rolls the write back, so a failed insert
      // leaves nothing behind.
      __db.endTransaction();
    }
  }

  @Override
  public void loggedOut() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLoggedOut.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement only after the transaction ends lets the shared statement be
      // reused by the next call.
      __preparedStmtOfLoggedOut.release(_stmt);
    }
  }

  @Override
  public RazorpayData getRegularRazorpay() {
    // Compares two columns of the same row and takes no bound argument.
    final String _sql = "SELECT * FROM RazorpayData WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCURRENTUSERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CURRENT_USER_ID");
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final RazorpayData _result;
      // Only the first matching row is read. The method returns null when no row matches.
      if (_cursor.moveToFirst()) {
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result = new RazorpayData(_tmpOrderId,_tmpPaymentId,_tmpSignature);
        // These two ints are set after construction because the constructor takes only the three
        // strings.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.CURRENT_USER_ID = _cursor.getInt(_cursorIndexOfCURRENTUSERID);
        _result.uId = _cursor.getInt(_cursorIndexOfUId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
