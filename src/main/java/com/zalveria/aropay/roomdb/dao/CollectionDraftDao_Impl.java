/*
 * Implements CollectionDraftDao on a RoomDatabase. The constructor builds an insertion adapter and
 * a shared update statement once, and every call reuses them, while each read builds its query
 * fresh. Writes run inside a transaction that is committed only after the statement succeeds. Both
 * reads look up each column index of collection_drafts once per cursor, then map every row into a
 * new CollectionDraft, copying NULL text columns as null. getAllDrafts hands its mapping to the
 * invalidation tracker, which reruns it whenever the table changes, while getDraftsByStatus runs
 * once on the calling thread.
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

import com.zalveria.aropay.roomdb.entities.CollectionDraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDraftDao_Impl implements CollectionDraftDao {
  // Database shared by every method: all transactions, queries and the invalidation tracker come
  // from it.
  private final RoomDatabase db;

  // Built once and reused for every insert; it holds the INSERT OR REPLACE text and binds a
  // draft's fields to it.
  private final EntityInsertionAdapter<CollectionDraft> __insertionAdapterOfCollectionDraft;

  // Compiled update reused across calls; each acquire must be paired with a release so the next
  // caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  // Only builds the two reusable statements; nothing touches the database until a method is
  // called.
  public CollectionDraftDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCollectionDraft = new EntityInsertionAdapter<CollectionDraft>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the placeholder order that bind must follow: 23 slots, with id
        // first and coinsAmount last. nullif(?, 0) turns an id of 0 into NULL so the database
        // assigns the key, while any other id makes OR REPLACE overwrite the row that already
        // holds that key.
        return "INSERT OR REPLACE INTO `collection_drafts` (`id`,`localUuid`,`agentId`,`customerRef`,`amount`,`cashAmount`,`paymentMode`,`bookNumber`,`receiptNumber`,`transferReference`,`transferScreenshotBase64`,`remarks`,`latitude`,`longitude`,`syncStatus`,`createdAt`,`count500`,`count200`,`count100`,`count50`,`count20`,`count10`,`coinsAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final CollectionDraft entity) {
        // Slot 1 is id; binding 0 here ends up as NULL through nullif in the query.
        statement.bindLong(1, entity.id);
        // Each nullable text field is bound as SQL NULL when it is null, so a null is never handed
        // to bindString; the same pattern repeats through slot 15.
        if (entity.localUuid == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.localUuid);
        }
        if (entity.agentId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.agentId);
        }
        if (entity.customerRef == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.customerRef);
        }
        if (entity.amount == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.amount);
        }
        if (entity.cashAmount == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.cashAmount);
        }
        if (entity.paymentMode == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.paymentMode);
        }
        if (entity.bookNumber == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.bookNumber);
        }
        if (entity.receiptNumber == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.receiptNumber);
        }
        if (entity.transferReference == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.transferReference);
        }
        if (entity.transferScreenshotBase64 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.transferScreenshotBase64);
        }
        if (entity.remarks == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.remarks);
        }
        if (entity.latitude == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.latitude);
        }
        if (entity.longitude == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.longitude);
        }
        if (entity.syncStatus == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.syncStatus);
        }
        // From slot 16 on, the fields are primitives, so they are bound directly with no null
        // check; createdAt is also what both reads sort by.
        statement.bindLong(16, entity.createdAt);
        statement.bindLong(17, entity.count500);
        statement.bindLong(18, entity.count200);
        statement.bindLong(19, entity.count100);
        statement.bindLong(20, entity.count50);
        statement.bindLong(21, entity.count20);
        statement.bindLong(22, entity.count10);
        statement.bindLong(23, entity.coinsAmount);
      }
    };
    // The update SQL puts syncStatus before localUuid, the reverse of the method's parameter
    // order, so the binding must follow the SQL and not the signature.
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE collection_drafts SET syncStatus = ? WHERE localUuid = ?";
        return _query;
      }
    };
  }

  // Returns the row id that the insert produced, for example the newly assigned key when the
  // draft's id was 0. If the insert throws, setTransactionSuccessful is skipped and endTransaction
  // rolls the change back.
  @Override
  public long insert(final CollectionDraft draft) {
    // Rejects this blocking call while a suspending Room transaction is open on the database.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfCollectionDraft.insertAndReturnId(draft);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Sets syncStatus on the rows whose localUuid matches. A null or unknown localUuid changes no
  // rows, because localUuid = NULL is never true in SQL, and the method gives no count of changed
  // rows.
  @Override
  public void updateSyncStatus(final String localUuid, final String syncStatus) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSyncStatus.acquire();
    // Slot 1 is the new status, not the uuid, matching the SET clause that comes first in the SQL.
    int _argIndex = 1;
    if (syncStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncStatus);
    }
    // Slot 2 is the uuid tested in the WHERE clause.
    _argIndex = 2;
    if (localUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localUuid);
    }
    // Binding happens before the transaction opens; only the execution runs inside it.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Release comes last, after the transaction ends, and sits in finally so the shared
      // statement goes back even when the update throws.
      this.__preparedStmtOfUpdateSyncStatus.release(_stmt);
    }
  }

  // Returns a LiveData of all drafts, newest createdAt first. The query does not run here: the
  // invalidation tracker runs the callable when the LiveData is observed and again each time
  // collection_drafts changes, so observers get a fresh list after insert or updateSyncStatus.
  @Override
  public LiveData<List<CollectionDraft>> getAllDrafts() {
    final String _sql = "SELECT * FROM collection_drafts ORDER BY createdAt DESC";
    // Takes zero bind arguments; this same query object is reused by every rerun of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables to watch for changes; false means the callable is not wrapped in
    // a transaction.
    return this.db.getInvalidationTracker().createLiveData(new String[]{"collection_drafts"}, false, new Callable<List<CollectionDraft>>() {
      @Override
      @Nullable
      public List<CollectionDraft> call() throws Exception {
        // Runs on the tracker's thread, not the caller's; the cursor is closed in finally after
        // each run.
        final Cursor _cursor = DBUtil.query(CollectionDraftDao_Impl.this.db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per cursor, and the lookup throws if a
          // column is missing, so the SELECT * result must keep these names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "localUuid");
          final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
          final int _cursorIndexOfCustomerRef = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRef");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAmount");
          final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
          final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNumber");
          final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNumber");
          final int _cursorIndexOfTransferReference = CursorUtil.getColumnIndexOrThrow(_cursor, "transferReference");
          final int _cursorIndexOfTransferScreenshotBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "transferScreenshotBase64");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCount500 = CursorUtil.getColumnIndexOrThrow(_cursor, "count500");
          final int _cursorIndexOfCount200 = CursorUtil.getColumnIndexOrThrow(_cursor, "count200");
          final int _cursorIndexOfCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "count100");
          final int _cursorIndexOfCount50 = CursorUtil.getColumnIndexOrThrow(_cursor, "count50");
          final int _cursorIndexOfCount20 = CursorUtil.getColumnIndexOrThrow(_cursor, "count20");
          final int _cursorIndexOfCount10 = CursorUtil.getColumnIndexOrThrow(_cursor, "count10");
          final int _cursorIndexOfCoinsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "coinsAmount");
          // Presizes the list to the row count; an empty table gives an empty list, not null.
          final List<CollectionDraft> _result = new ArrayList<CollectionDraft>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionDraft _item;
            _item = new CollectionDraft();
            // id is read back as an int, though insert binds it as a long.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfLocalUuid)) {
              _item.localUuid = null;
            } else {
              _item.localUuid = _cursor.getString(_cursorIndexOfLocalUuid);
            }
            if (_cursor.isNull(_cursorIndexOfAgentId)) {
              _item.agentId = null;
            } else {
              _item.agentId = _cursor.getString(_cursorIndexOfAgentId);
            }
            if (_cursor.isNull(_cursorIndexOfCustomerRef)) {
              _item.customerRef = null;
            } else {
              _item.customerRef = _cursor.getString(_cursorIndexOfCustomerRef);
            }
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _item.amount = null;
            } else {
              _item.amount = _cursor.getString(_cursorIndexOfAmount);
            }
            if (_cursor.isNull(_cursorIndexOfCashAmount)) {
              _item.cashAmount = null;
            } else {
              _item.cashAmount = _cursor.getString(_cursorIndexOfCashAmount);
            }
            if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
              _item.paymentMode = null;
            } else {
              _item.paymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
            }
            if (_cursor.isNull(_cursorIndexOfBookNumber)) {
              _item.bookNumber = null;
            } else {
              _item.bookNumber = _cursor.getString(_cursorIndexOfBookNumber);
            }
            if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
              _item.receiptNumber = null;
            } else {
              _item.receiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
            }
            if (_cursor.isNull(_cursorIndexOfTransferReference)) {
              _item.transferReference = null;
            } else {
              _item.transferReference = _cursor.getString(_cursorIndexOfTransferReference);
            }
            if (_cursor.isNull(_cursorIndexOfTransferScreenshotBase64)) {
              _item.transferScreenshotBase64 = null;
            } else {
              _item.transferScreenshotBase64 = _cursor.getString(_cursorIndexOfTransferScreenshotBase64);
            }
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _item.remarks = null;
            } else {
              _item.remarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _item.latitude = null;
            } else {
              _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _item.longitude = null;
            } else {
              _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _item.syncStatus = null;
            } else {
              _item.syncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            // createdAt is read as a long; the remaining numeric columns are read as ints.
            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item.count500 = _cursor.getInt(_cursorIndexOfCount500);
            _item.count200 = _cursor.getInt(_cursorIndexOfCount200);
            _item.count100 = _cursor.getInt(_cursorIndexOfCount100);
            _item.count50 = _cursor.getInt(_cursorIndexOfCount50);
            _item.count20 = _cursor.getInt(_cursorIndexOfCount20);
            _item.count10 = _cursor.getInt(_cursorIndexOfCount10);
            _item.coinsAmount = _cursor.getInt(_cursorIndexOfCoinsAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage collected, because every rerun
        // needs it; releasing it after one run would break later refreshes.
        _statement.release();
      }
    });
  }

  // Runs the query once on the calling thread and returns the drafts with the given status, oldest
  // createdAt first, or an empty list. A null status matches no rows, since syncStatus = NULL is
  // never true.
  @Override
  public List<CollectionDraft> getDraftsByStatus(final String syncStatus) {
    final String _sql = "SELECT * FROM collection_drafts WHERE syncStatus = ? ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncStatus);
    }
    // The check comes after binding but before the query touches the database.
    this.db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copy, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "localUuid");
      final int _cursorIndexOfAgentId = CursorUtil.getColumnIndexOrThrow(_cursor, "agentId");
      final int _cursorIndexOfCustomerRef = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRef");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCashAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashAmount");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
      final int _cursorIndexOfBookNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNumber");
      final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptNumber");
      final int _cursorIndexOfTransferReference = CursorUtil.getColumnIndexOrThrow(_cursor, "transferReference");
      final int _cursorIndexOfTransferScreenshotBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "transferScreenshotBase64");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCount500 = CursorUtil.getColumnIndexOrThrow(_cursor, "count500");
      final int _cursorIndexOfCount200 = CursorUtil.getColumnIndexOrThrow(_cursor, "count200");
      final int _cursorIndexOfCount100 = CursorUtil.getColumnIndexOrThrow(_cursor, "count100");
      final int _cursorIndexOfCount50 = CursorUtil.getColumnIndexOrThrow(_cursor, "count50");
      final int _cursorIndexOfCount20 = CursorUtil.getColumnIndexOrThrow(_cursor, "count20");
      final int _cursorIndexOfCount10 = CursorUtil.getColumnIndexOrThrow(_cursor, "count10");
      final int _cursorIndexOfCoinsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "coinsAmount");
      // Each row becomes a new CollectionDraft through the same field mapping that getAllDrafts
      // uses.
      final List<CollectionDraft> _result = new ArrayList<CollectionDraft>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CollectionDraft _item;
        _item = new CollectionDraft();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLocalUuid)) {
          _item.localUuid = null;
        } else {
          _item.localUuid = _cursor.getString(_cursorIndexOfLocalUuid);
        }
        if (_cursor.isNull(_cursorIndexOfAgentId)) {
          _item.agentId = null;
        } else {
          _item.agentId = _cursor.getString(_cursorIndexOfAgentId);
        }
        if (_cursor.isNull(_cursorIndexOfCustomerRef)) {
          _item.customerRef = null;
        } else {
          _item.customerRef = _cursor.getString(_cursorIndexOfCustomerRef);
        }
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _item.amount = null;
        } else {
          _item.amount = _cursor.getString(_cursorIndexOfAmount);
        }
        if (_cursor.isNull(_cursorIndexOfCashAmount)) {
          _item.cashAmount = null;
        } else {
          _item.cashAmount = _cursor.getString(_cursorIndexOfCashAmount);
        }
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _item.paymentMode = null;
        } else {
          _item.paymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        if (_cursor.isNull(_cursorIndexOfBookNumber)) {
          _item.bookNumber = null;
        } else {
          _item.bookNumber = _cursor.getString(_cursorIndexOfBookNumber);
        }
        if (_cursor.isNull(_cursorIndexOfReceiptNumber)) {
          _item.receiptNumber = null;
        } else {
          _item.receiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
        }
        if (_cursor.isNull(_cursorIndexOfTransferReference)) {
          _item.transferReference = null;
        } else {
          _item.transferReference = _cursor.getString(_cursorIndexOfTransferReference);
        }
        if (_cursor.isNull(_cursorIndexOfTransferScreenshotBase64)) {
          _item.transferScreenshotBase64 = null;
        } else {
          _item.transferScreenshotBase64 = _cursor.getString(_cursorIndexOfTransferScreenshotBase64);
        }
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _item.remarks = null;
        } else {
          _item.remarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.syncStatus = null;
        } else {
          _item.syncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.count500 = _cursor.getInt(_cursorIndexOfCount500);
        _item.count200 = _cursor.getInt(_cursorIndexOfCount200);
        _item.count100 = _cursor.getInt(_cursorIndexOfCount100);
        _item.count50 = _cursor.getInt(_cursorIndexOfCount50);
        _item.count20 = _cursor.getInt(_cursorIndexOfCount20);
        _item.count10 = _cursor.getInt(_cursorIndexOfCount10);
        _item.coinsAmount = _cursor.getInt(_cursorIndexOfCoinsAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the query object goes back to its
      // pool only once nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, since every column maps to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
