/*
 * Maps FieldDetails objects to and from an SQLite table of eleven TEXT columns through greenDAO's
 * AbstractDao. The column order ties the members together: each Properties ordinal is the column's
 * position in createTable, the amount added to the cursor offset in both readEntity forms, and one
 * less than the parameter index bindValues uses. The table has no primary key, so every key hook
 * returns null and rows are told apart only by their content.
 */
package com.ralvario.finosdk.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table FIELD_DETAILS (the entity has no key).
*/
public class FieldDetailsDao extends AbstractDao<FieldDetails, Void> {

    /**
     * Must match the quoted table name that createTable and dropTable build into their SQL.
     */
    public static final String TABLENAME = "FIELD_DETAILS";

    /**
     * Properties of entity FieldDetails.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; false
         * here and on every other property is why the DAO's key type is Void.
         */
        public final static Property BILLER_CODE = new Property(0, String.class, "BILLER_CODE", false, "BILLER_CODE");
        public final static Property FIELD_ID = new Property(1, String.class, "FIELD_ID", false, "FIELD_ID");
        public final static Property FIELD_NAME = new Property(2, String.class, "FIELD_NAME", false, "FIELD_NAME");
        public final static Property FIELD_TYPE = new Property(3, String.class, "FIELD_TYPE", false, "FIELD_TYPE");
        public final static Property FIELD_LENGTH = new Property(4, String.class, "FIELD_LENGTH", false, "FIELD_LENGTH");
        public final static Property FIELD_VISIBILITY = new Property(5, String.class, "FIELD_VISIBILITY", false, "FIELD_VISIBILITY");
        public final static Property FIELD_MIN_LENGTH = new Property(6, String.class, "FIELD_MIN_LENGTH", false, "FIELD_MIN_LENGTH");
        public final static Property FIELD_VALIDATION = new Property(7, String.class, "FIELD_VALIDATION", false, "FIELD_VALIDATION");
        /**
         * The three FLAG columns are plain nullable text like the rest; nothing in this class
         * gives them a meaning.
         */
        public final static Property FLAG1 = new Property(8, String.class, "FLAG1", false, "FLAG1");
        public final static Property FLAG2 = new Property(9, String.class, "FLAG2", false, "FLAG2");
        public final static Property FLAG3 = new Property(10, String.class, "FLAG3", false, "FLAG3");
    };


    /**
     * Builds the DAO without a session; the second constructor also passes a DaoSession to the
     * base class.
     */
    public FieldDetailsDao(DaoConfig config) {
        super(config);
    }
    
    public FieldDetailsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY or NOT NULL, so duplicate rows and rows with every
        // column NULL are both accepted.
        db.execSQL("CREATE TABLE " + constraint + "'FIELD_DETAILS' (" + //
                "'BILLER_CODE' TEXT," + // 0: BILLER_CODE
                "'FIELD_ID' TEXT," + // 1: FIELD_ID
                "'FIELD_NAME' TEXT," + // 2: FIELD_NAME
                "'FIELD_TYPE' TEXT," + // 3: FIELD_TYPE
                "'FIELD_LENGTH' TEXT," + // 4: FIELD_LENGTH
                "'FIELD_VISIBILITY' TEXT," + // 5: FIELD_VISIBILITY
                "'FIELD_MIN_LENGTH' TEXT," + // 6: FIELD_MIN_LENGTH
                "'FIELD_VALIDATION' TEXT," + // 7: FIELD_VALIDATION
                "'FLAG1' TEXT," + // 8: FLAG1
                "'FLAG2' TEXT," + // 9: FLAG2
                "'FLAG3' TEXT);"); // 10: FLAG3
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FIELD_DETAILS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FieldDetails entity) {
        // The compiled statement is reused across entities; clearing first means a null field
        // below, which is skipped, goes in as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String bILLER_CODE = entity.getBILLER_CODE();
        if (bILLER_CODE != null) {
            // Bind indexes are 1-based, so ordinal 0 (BILLER_CODE) binds at 1 and ordinal 10
            // (FLAG3) at 11.
            stmt.bindString(1, bILLER_CODE);
        }
 
        String fIELD_ID = entity.getFIELD_ID();
        if (fIELD_ID != null) {
            stmt.bindString(2, fIELD_ID);
        }
 
        String fIELD_NAME = entity.getFIELD_NAME();
        if (fIELD_NAME != null) {
            stmt.bindString(3, fIELD_NAME);
        }
 
        String fIELD_TYPE = entity.getFIELD_TYPE();
        if (fIELD_TYPE != null) {
            stmt.bindString(4, fIELD_TYPE);
        }
 
        String fIELD_LENGTH = entity.getFIELD_LENGTH();
        if (fIELD_LENGTH != null) {
            stmt.bindString(5, fIELD_LENGTH);
        }
 
        String fIELD_VISIBILITY = entity.getFIELD_VISIBILITY();
        if (fIELD_VISIBILITY != null) {
            stmt.bindString(6, fIELD_VISIBILITY);
        }
 
        String fIELD_MIN_LENGTH = entity.getFIELD_MIN_LENGTH();
        if (fIELD_MIN_LENGTH != null) {
            stmt.bindString(7, fIELD_MIN_LENGTH);
        }
 
        String fIELD_VALIDATION = entity.getFIELD_VALIDATION();
        if (fIELD_VALIDATION != null) {
            stmt.bindString(8, fIELD_VALIDATION);
        }
 
        String fLAG1 = entity.getFLAG1();
        if (fLAG1 != null) {
            stmt.bindString(9, fLAG1);
        }
 
        String fLAG2 = entity.getFLAG2();
        if (fLAG2 != null) {
            stmt.bindString(10, fLAG2);
        }
 
        String fLAG3 = entity.getFLAG3();
        if (fLAG3 != null) {
            stmt.bindString(11, fLAG3);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is the only key this DAO can report.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public FieldDetails readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so with offset 3
        // BILLER_CODE is read from column 3 and FLAG3 from column 13; a NULL column stays null in
        // the entity.
        FieldDetails entity = new FieldDetails( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // BILLER_CODE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FIELD_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FIELD_NAME
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FIELD_TYPE
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // FIELD_LENGTH
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // FIELD_VISIBILITY
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FIELD_MIN_LENGTH
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FIELD_VALIDATION
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FLAG1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // FLAG2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // FLAG3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FieldDetails entity, int offset) {
        // Overwrites every field of an existing entity from the same column layout, so a NULL
        // column clears the field rather than keeping its old value.
        entity.setBILLER_CODE(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFIELD_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFIELD_NAME(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFIELD_TYPE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFIELD_LENGTH(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFIELD_VISIBILITY(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFIELD_MIN_LENGTH(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFIELD_VALIDATION(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFLAG1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFLAG2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFLAG3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(FieldDetails entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(FieldDetails entity) {
        // Returns null for every entity, matching the Void key type; rows have no key to identify
        // them by, only their column values.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
