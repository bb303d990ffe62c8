/*
 * On construction, resolves the shared app database, reads the stored regular user and has
 * RetrofitInstance restore its saved token from the given context; it exposes no methods of its
 * own.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;

import javax.inject.Inject;

public class AepsRepository {
    AppDatabase appDatabase;
    RetrofitAPIServices retrofitAPIServices;
    User user;

    @Inject
    public AepsRepository(Context context) {

        appDatabase = AppDatabase.getAppDatabase(context);
        user = appDatabase.getUserDao().getRegularUser();
        RetrofitInstance.restoreSavedToken(context);
    }
}
