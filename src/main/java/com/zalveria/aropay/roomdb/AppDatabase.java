/*
 * Defines the Room database over five entities and hands out one shared instance per process; its
 * abstract getters give a DAO for each table, with Room generating the implementations.
 */
package com.zalveria.aropay.roomdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalveria.aropay.roomdb.dao.CollectionDraftDao;
import com.zalveria.aropay.roomdb.dao.ProfileDao;
import com.zalveria.aropay.roomdb.dao.RazorPayDao;
import com.zalveria.aropay.roomdb.dao.TeldeVikDao;
import com.zalveria.aropay.roomdb.dao.UserDao;
import com.zalveria.aropay.roomdb.entities.CollectionDraft;
import com.zalveria.aropay.roomdb.entities.RazorpayData;
import com.zalveria.aropay.roomdb.entities.TeldeVikApi;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.roomdb.entities.UserProfile;

/**
 * The app's one database. Screens and repositories read it on the main thread, so main-thread
 * queries are allowed.
 */
@Database(entities = {User.class, TeldeVikApi.class, UserProfile.class, RazorpayData.class, CollectionDraft.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile so a thread that skips the lock still sees a fully built instance once another
    // thread has published it.
    private static volatile AppDatabase INSTANCE;

    public abstract UserDao getUserDao();

    public abstract TeldeVikDao getTeldeVik();

    public abstract ProfileDao getUserProfileDao();

    public abstract RazorPayDao getRazorPayDao();

    public abstract CollectionDraftDao getCollectionDraftDao();

    public static AppDatabase getAppDatabase(Context context) {
        // The unlocked check skips locking once built; the second check under the lock stops two
        // threads that both saw null from each building a database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context so the singleton holds no Activity; a version
                    // change with no migration drops and recreates every table.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "aropay_db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
