/*
 * Maps ImpsMapping objects to and from an SQLite table through greenDAO's AbstractDao, with
 * strings as TEXT and both Integer and Boolean fields as INTEGER columns. Each Properties ordinal
 * gives the column's place in createTable, its offset in both readEntity forms and, plus one, its
 * bind index in bindValues. Booleans are written as 1 or 0 and any non-zero value reads back as
 * true. The entity has no primary key, so the key hooks all return null.
 */
package com.ralvario.finosdk.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table IMPS_MAPPING (the entity has no key).
*/
public class ImpsMappingDao extends AbstractDao<ImpsMapping, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "IMPS_MAPPING";

    /**
     * Properties of entity ImpsMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property IFSC = new Property(0, String.class, "IFSC", false, "IFSC");
        /**
         * The property name and the column name differ here and on several later lines (ImpsStatus
         * is stored in IMPS_STATUS); raw SQL must use the column name, which each Property
         * carries.
         */
        public final static Property ImpsStatus = new Property(1, Integer.class, "ImpsStatus", false, "IMPS_STATUS");
        public final static Property DefaultIFSCStatus = new Property(2, Integer.class, "DefaultIFSCStatus", false, "DEFAULT_IFSCSTATUS");
        public final static Property BankName = new Property(3, String.class, "BankName", false, "BANK_NAME");
        /**
         * Boolean properties, here and at ordinals 7 and 9, have INTEGER columns in createTable.
         */
        public final static Property IsActive = new Property(4, Boolean.class, "IsActive", false, "IS_ACTIVE");
        public final static Property VerifyStatus = new Property(5, Integer.class, "VerifyStatus", false, "VERIFY_STATUS");
        public final static Property DefaultIIFSCCode = new Property(6, String.class, "DefaultIIFSCCode", false, "DEFAULT_IIFSCCODE");
        public final static Property AEPSStatus = new Property(7, Boolean.class, "AEPSStatus", false, "AEPSSTATUS");
        public final static Property NBIN = new Property(8, Integer.class, "NBIN", false, "NBIN");
        public final static Property NBINStatus = new Property(9, Boolean.class, "NBINStatus", false, "NBINSTATUS");
        public final static Property IMPSNBIN = new Property(10, Integer.class, "IMPSNBIN", false, "IMPSNBIN");
    };


    public ImpsMappingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to the base class; the first constructor does without one.
     */
    public ImpsMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true makes creating a table that already exists do nothing rather than fail
        // with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nothing is declared PRIMARY KEY or NOT NULL, so several rows for one IFSC, and rows with
        // every column NULL, are accepted.
        db.execSQL("CREATE TABLE " + constraint + "'IMPS_MAPPING' (" + //
                "'IFSC' TEXT," + // 0: IFSC
                "'IMPS_STATUS' INTEGER," + // 1: ImpsStatus
                "'DEFAULT_IFSCSTATUS' INTEGER," + // 2: DefaultIFSCStatus
                "'BANK_NAME' TEXT," + // 3: BankName
                "'IS_ACTIVE' INTEGER," + // 4: IsActive
                "'VERIFY_STATUS' INTEGER," + // 5: VerifyStatus
                "'DEFAULT_IIFSCCODE' TEXT," + // 6: DefaultIIFSCCode
                "'AEPSSTATUS' INTEGER," + // 7: AEPSStatus
                "'NBIN' INTEGER," + // 8: NBIN
                "'NBINSTATUS' INTEGER," + // 9: NBINStatus
                "'IMPSNBIN' INTEGER);"); // 10: IMPSNBIN
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'IMPS_MAPPING'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ImpsMapping entity) {
        // The statement is reused, so clearing first keeps a skipped null field from inheriting
        // the previous entity's bound value; unbound parameters go in as NULL.
        stmt.clearBindings();
 
        String iFSC = entity.getIFSC();
        if (iFSC != null) {
            stmt.bindString(1, iFSC);
        }
 
        Integer impsStatus = entity.getImpsStatus();
        if (impsStatus != null) {
            // The Integer is unboxed and widened to long; the bind index is the ordinal plus one,
            // so ImpsStatus at ordinal 1 binds at 2.
            stmt.bindLong(2, impsStatus);
        }
 
        Integer defaultIFSCStatus = entity.getDefaultIFSCStatus();
        if (defaultIFSCStatus != null) {
            stmt.bindLong(3, defaultIFSCStatus);
        }
 
        String bankName = entity.getBankName();
        if (bankName != null) {
            stmt.bindString(4, bankName);
        }
 
        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            // true is stored as 1 and false as 0; a null Boolean is skipped and so stored as NULL,
            // giving three distinct stored states.
            stmt.bindLong(5, isActive ? 1L: 0L);
        }
 
        Integer verifyStatus = entity.getVerifyStatus();
        if (verifyStatus != null) {
            stmt.bindLong(6, verifyStatus);
        }
 
        String defaultIIFSCCode = entity.getDefaultIIFSCCode();
        if (defaultIIFSCCode != null) {
            stmt.bindString(7, defaultIIFSCCode);
        }
 
        Boolean aEPSStatus = entity.getAEPSStatus();
        if (aEPSStatus != null) {
            stmt.bindLong(8, aEPSStatus ? 1L: 0L);
        }
 
        Integer nBIN = entity.getNBIN();
        if (nBIN != null) {
            stmt.bindLong(9, nBIN);
        }
 
        Boolean nBINStatus = entity.getNBINStatus();
        if (nBINStatus != null) {
            stmt.bindLong(10, nBINStatus ? 1L: 0L);
        }
 
        Integer iMPSNBIN = entity.getIMPSNBIN();
        if (iMPSNBIN != null) {
            stmt.bindLong(11, iMPSNBIN);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so null is the only key reported.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ImpsMapping readEntity(Cursor cursor, int offset) {
        // Column i of the entity is read at offset + i, so with offset 0 IS_ACTIVE is column 4;
        // getShort(...) != 0 turns 1 into true, 0 into false and any other non-zero value into
        // true as well, while NULL stays null.
        ImpsMapping entity = new ImpsMapping( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // IFSC
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ImpsStatus
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // DefaultIFSCStatus
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BankName
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // IsActive
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // VerifyStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DefaultIIFSCCode
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // AEPSStatus
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // NBIN
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // NBINStatus
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // IMPSNBIN
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImpsMapping entity, int offset) {
        // Refreshes an existing entity in place with the same layout and conversions; a NULL
        // column sets the field to null instead of leaving it as it was.
        entity.setIFSC(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setImpsStatus(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDefaultIFSCStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setBankName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsActive(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setVerifyStatus(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDefaultIIFSCCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAEPSStatus(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setNBIN(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNBINStatus(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setIMPSNBIN(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(ImpsMapping entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ImpsMapping entity) {
        // Null for every entity, matching the Void key type; rows can be found only by their
        // column values.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
