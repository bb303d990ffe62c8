/*
 * Room DAO for the user table that touches only rows whose uId equals their own CURRENT_USER_ID:
 * an insert that replaces on conflict, a logout flag reset, and two reads of those rows, one
 * observable.
 */
package com.zalveria.aropay.roomdb.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalveria.aropay.roomdb.entities.User;

@Dao
public interface UserDao
{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(User user);

    @Query("UPDATE user SET isLoggedIn = 0 WHERE CURRENT_USER_ID = uId")
    void loggedOutUser();

    @Query("SELECT * FROM user WHERE uId = CURRENT_USER_ID")
    LiveData<User> getUser();

    @Query("SELECT * FROM user WHERE uId = CURRENT_USER_ID")
    User getRegularUser();
}
