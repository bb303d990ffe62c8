/*
 * Opens the "FINO_SDK_db" database through the drop-and-recreate helper, keeps one DaoSession, and
 * reads and writes the IMPS mapping table. The table-generic methods take an integer table id;
 * only Imps_Mapping_ID is handled, and any other id returns -1 or null, or does nothing. The
 * static sqliteObj holds the most recently constructed instance, and getInstance returns it or
 * creates one. The bank lookups run raw LIKE queries on the bank name and return at most one value
 * each.
 */
package com.ralvario.finosdk.models.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.query.QueryBuilder;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class SqliteDBHelper {
    /*
     * Contains Database Helper class for application
     */

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private SQLiteDatabase db;
    /**
     * The only table id that the switch-based methods act on; any other id falls through to
     * default.
     */
    public static final int Imps_Mapping_ID = 48;
    public static SqliteDBHelper sqliteObj;
    private ImpsMappingDao mImpsMappingDao;

    /**
     * Each construction opens the database and replaces sqliteObj, so calling this constructor
     * directly skips the reuse that getInstance gives.
     */
    public SqliteDBHelper(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "FINO_SDK_db", null);
        // Opening for write is where onCreate or onUpgrade runs; an upgrade empties both tables.
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        mImpsMappingDao = daoSession.getImpsMappingDao();
        sqliteObj = this;
    }

    /**
     * The context is used only when no instance exists yet; later calls ignore it.
     */
    public static SqliteDBHelper getInstance(Context mContext) {
        if (sqliteObj == null)
            sqliteObj = new SqliteDBHelper(mContext);
        return sqliteObj;
    }

    public void deleteAllData(int tableID) {
        switch (tableID) {
            case Imps_Mapping_ID:
                mImpsMappingDao.deleteAll();
                break;
        }
    }

    public List<ImpsMapping> getAEPSBankList(String aepsStatus) {
        if (mImpsMappingDao == null) {
            mImpsMappingDao = daoSession.getImpsMappingDao();
        }
        QueryBuilder qb = mImpsMappingDao.queryBuilder();
        // The result is an empty list when no row matches.
        qb.where(ImpsMappingDao.Properties.AEPSStatus.eq(aepsStatus));
        return qb.list();
    }

    public List<String> getBankCode(String bankName) {

        List<String> bankCode = new ArrayList<>();
        // bankName is a bound LIKE argument, so any % or _ in it acts as a wildcard; for example,
        // "State%" matches every name starting with State.
        String sqlQuery = "Select " + ImpsMappingDao.Properties.IFSC.columnName + " From IMPS_MAPPING where " + ImpsMappingDao.Properties.BankName.columnName + " like ?";
        // Any failure leaves the returned list empty instead of throwing.
        try {
            AppLogger.log("Db", "checkIFSCCodeExist: SqlQuery" + sqlQuery);
            Cursor c = daoSession.getDatabase().rawQuery(sqlQuery, new String[]{bankName});
            // Only the first matching row is read, so the list holds zero or one IFSC.
            if (c.moveToFirst()) {
                bankCode.add(c.getString(0));
            }
            c.close();
        } catch (Exception ignored) {
        }
        return bankCode;
    }


    public List<String> getNBINFrmBankName(String bankName) {

        List<String> NBin = new ArrayList<>();
        String sqlQuery = "Select " + ImpsMappingDao.Properties.NBIN.columnName + " From IMPS_MAPPING where " + ImpsMappingDao.Properties.BankName.columnName + " like ?";
        try {
            AppLogger.log("Db", "checkIFSCCodeExist: SqlQuery" + sqlQuery);
            Cursor c = daoSession.getDatabase().rawQuery(sqlQuery, new String[]{bankName});
            if (c.moveToFirst()) {
                // The NBIN is read as text, so a stored 607 comes back as "607"; at most one value
                // is added.
                NBin.add(c.getString(0));
            }
            c.close();
        } catch (Exception ignored) {
        }
        return NBin;
    }

    public long getRowCount(int tableID) {
        switch (tableID) {
            case Imps_Mapping_ID:
                QueryBuilder mQueryBuilder = mImpsMappingDao.queryBuilder();
                return mQueryBuilder.count();
            default:
                // -1 marks an unknown id, which keeps it apart from a count of 0 for an empty
                // table.
                return -1;
        }
    }

    /*
     * Insert/Read generalise data starts from here
     * */
    public void insertAllData(int tableID, ArrayList<?> dataObjectlist) {
        // Rows are inserted one at a time with no surrounding transaction, so an insert that
        // throws stops the loop and leaves the earlier rows stored.
        for (int i = 0; i < dataObjectlist.size(); i++) {
            insertData(tableID, dataObjectlist.get(i));
        }
    }

    public long insertData(int tableID, Object dataObject) {
        switch (tableID) {
            case Imps_Mapping_ID:
                // An element that is not an ImpsMapping throws a ClassCastException; on success
                // the new row id is returned.
                return mImpsMappingDao.insert((ImpsMapping) dataObject);

            default:
                return -1;
        }
    }

    public List readAllData(int tableID) {
        switch (tableID) {
            case Imps_Mapping_ID:
                QueryBuilder mQueryBuilder = mImpsMappingDao.queryBuilder();
                return mQueryBuilder.list();
            default:
                // Returns null rather than an empty list, so callers must check the result before
                // iterating.
                return null;
        }
    }
}
