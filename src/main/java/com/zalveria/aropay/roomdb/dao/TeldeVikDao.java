/*
 * Room access for TeldeVikApi: a replacing insert that returns the row id, a read of the row with
 * id 1, and loggedOut, which deletes every row.
 */
package com.zalveria.aropay.roomdb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalveria.aropay.roomdb.entities.TeldeVikApi;

@Dao
public interface TeldeVikDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TeldeVikApi psApi);

    @Query("SELECT * FROM TeldeVikApi WHERE id = 1")
    TeldeVikApi getRegularTeldeVik();

    @Query("DELETE FROM TeldeVikApi")
    void loggedOut();

}
