/*
 * Builds the SQLite side of AppDatabase: an open helper whose delegate creates or drops the five
 * tables, an invalidation tracker watching those tables, and DAO objects created on first use and
 * bound to this database. Room calls createOpenHelper and createInvalidationTracker while the
 * database is built, and the DAO getters can then be called from any thread. clearAllTables
 * empties all five tables in one transaction and then compacts the file.
 */
package com.zalveria.aropay.roomdb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.zalveria.aropay.roomdb.dao.UserDao;
import com.zalveria.aropay.roomdb.dao.UserDao_Impl;
import com.zalveria.aropay.roomdb.dao.TeldeVikDao;
import com.zalveria.aropay.roomdb.dao.TeldeVikDao_Impl;
import com.zalveria.aropay.roomdb.dao.ProfileDao;
import com.zalveria.aropay.roomdb.dao.ProfileDao_Impl;
import com.zalveria.aropay.roomdb.dao.RazorPayDao;
import com.zalveria.aropay.roomdb.dao.RazorPayDao_Impl;
import com.zalveria.aropay.roomdb.dao.CollectionDraftDao;
import com.zalveria.aropay.roomdb.dao.CollectionDraftDao_Impl;
import java.lang.Class;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of AppDatabase, as Room's processor writes it: the tables of the five entities,
 * one lazily built DAO each. The schema is not validated against an older file on open; a
 * version change drops and recreates the tables (fallbackToDestructiveMigration).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO is cached in a volatile field, null until first requested, so the unlocked read in
  // its getter sees a fully constructed object.
  private volatile UserDao _userDao;
  private volatile TeldeVikDao _teldeVikDao;
  private volatile ProfileDao _profileDao;
  private volatile RazorPayDao _razorPayDao;
  private volatile CollectionDraftDao _collectionDraftDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version, 1, matches the @Database version; a file with another version goes
    // through Room's upgrade path, which here ends in dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // User rows are keyed by the uId the entity carries, so a second insert with the same uId
        // collides with the first; balances such as mainbalance are TEXT, so the database does no
        // numeric checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uId` INTEGER NOT NULL, `CURRENT_USER_ID` INTEGER NOT NULL, `isLoggedIn` INTEGER NOT NULL, `id` TEXT, `name` TEXT, `lastname` TEXT, `mobile` TEXT, `email` TEXT, `address` TEXT, `pin` TEXT, `token` TEXT, `password` TEXT, `userstatus` TEXT, `ownerid` TEXT, `ownerstatus` TEXT, `mainbalance` TEXT, `aepsbalance` TEXT, PRIMARY KEY(`uId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TeldeVikApi` (`id` INTEGER NOT NULL, `status` TEXT, `partnerid` TEXT, `jwtkey` TEXT, `merchantcode` TEXT, `firm` TEXT, PRIMARY KEY(`id`))");
        // UserProfile has a single integer id key; the profile DAO reads either the row with id 1
        // or the one with the highest id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`id` INTEGER NOT NULL, `SHOP_NAME` TEXT, `PROFILE_IMG` TEXT, `USER_TYPE_NAME` TEXT, `STATE` TEXT, `PARTNER_ID` TEXT, `DOB` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RazorpayData` (`id` INTEGER NOT NULL, `CURRENT_USER_ID` INTEGER NOT NULL, `uId` INTEGER NOT NULL, `orderId` TEXT, `paymentId` TEXT, `signature` TEXT, PRIMARY KEY(`id`))");
        // Only collection_drafts uses AUTOINCREMENT, so SQLite gives each inserted draft a fresh
        // id that is not reused after deletion; the six count columns and coinsAmount are NOT NULL
        // integers while money amounts stay TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `collection_drafts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localUuid` TEXT, `bookNumber` TEXT, `receiptNumber` TEXT, `amount` TEXT, `customerRef` TEXT, `createdAt` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `agentId` TEXT, `count10` INTEGER NOT NULL, `count20` INTEGER NOT NULL, `count50` INTEGER NOT NULL, `count100` INTEGER NOT NULL, `count200` INTEGER NOT NULL, `count500` INTEGER NOT NULL, `coinsAmount` INTEGER NOT NULL, `cashAmount` TEXT, `paymentMode` TEXT, `transferReference` TEXT, `transferScreenshotBase64` TEXT, `remarks` TEXT, `syncStatus` TEXT)");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs before createAllTables when the version changes with no migration, so every stored
        // login, profile, payment and draft row is erased.
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `TeldeVikApi`");
        db.execSQL("DROP TABLE IF EXISTS `UserProfile`");
        db.execSQL("DROP TABLE IF EXISTS `RazorpayData`");
        db.execSQL("DROP TABLE IF EXISTS `collection_drafts`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened connection on the base class, then sets up change tracking on it so
        // LiveData queries learn of writes to the five tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      // Nothing runs around migrations; with none declared, a version change goes through the
      // destructive fallback instead.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c07e5b2d4e6f8a9b0c1d2e3f4a5b", "5b4a3f2e1d0c9b8a7f6e5d4c3b2a1f0e");
    // Wraps the Room callback in an open-helper configuration carrying the context and the name
    // from the builder, aropay_db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder makes the actual helper; the file is opened only when a
    // readable or writable database is first requested.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and the tracker watches only
    // the five table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User", "TeldeVikApi", "UserProfile", "RazorpayData", "collection_drafts");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread guard; the builder's allowMainThreadQueries setting relaxes it, so a call
    // from the UI thread is not rejected here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so if any statement throws, endTransaction rolls
      // back and no table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `TeldeVikApi`");
      _db.execSQL("DELETE FROM `UserProfile`");
      _db.execSQL("DELETE FROM `RazorpayData`");
      _db.execSQL("DELETE FROM `collection_drafts`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends: a full WAL checkpoint writes the changes into
      // the main file, and VACUUM then shrinks it, skipped while an outer transaction is still
      // open since SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters it needs, each list coming from that DAO's
    // own getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeldeVikDao.class, TeldeVikDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RazorPayDao.class, RazorPayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDraftDao.class, CollectionDraftDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so Room receives an empty set.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: no auto migrations are defined, and schema changes fall to the destructive
    // fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao getUserDao() {
    // Double-checked creation: a non-null cached DAO returns without locking; otherwise the second
    // null check under this database's monitor ensures racing threads build only one UserDao_Impl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public TeldeVikDao getTeldeVik() {
    // Same double-checked pattern as getUserDao, sharing the same lock, so first calls to
    // different DAOs briefly wait on each other.
    if (_teldeVikDao != null) {
      return _teldeVikDao;
    } else {
      synchronized(this) {
        if(_teldeVikDao == null) {
          _teldeVikDao = new TeldeVikDao_Impl(this);
        }
        return _teldeVikDao;
      }
    }
  }

  @Override
  public ProfileDao getUserProfileDao() {
    // Same pattern; the one ProfileDao_Impl built here is reused for every later call.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public RazorPayDao getRazorPayDao() {
    // Same double-checked creation for the payment-data DAO.
    if (_razorPayDao != null) {
      return _razorPayDao;
    } else {
      synchronized(this) {
        if(_razorPayDao == null) {
          _razorPayDao = new RazorPayDao_Impl(this);
        }
        return _razorPayDao;
      }
    }
  }

  @Override
  public CollectionDraftDao getCollectionDraftDao() {
    // Same double-checked creation for the collection-draft DAO.
    if (_collectionDraftDao != null) {
      return _collectionDraftDao;
    } else {
      synchronized(this) {
        if(_collectionDraftDao == null) {
          _collectionDraftDao = new CollectionDraftDao_Impl(this);
        }
        return _collectionDraftDao;
      }
    }
  }
}
