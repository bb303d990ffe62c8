/*
 * Declares Room access for the UserProfile table: a replacing insert, an observable read of the
 * row with the highest id, a one-off read of the row with id 1, and a delete of every row.
 */
package com.zalveria.aropay.roomdb.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalveria.aropay.roomdb.entities.UserProfile;

@Dao
public interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUserProfile(UserProfile userProfile);

    @Query("SELECT * FROM UserProfile ORDER BY id DESC")
    LiveData<UserProfile> getUserProfile();

    @Query("SELECT * FROM UserProfile WHERE id = 1")
    UserProfile getRegularUserProfile();

    @Query("DELETE FROM UserProfile")
    void deleteUserProfile();

}
