/*
 * Room access for RazorpayData: a replacing insert that returns the row id, a read of the row with
 * id 1, and loggedOut, which deletes every row.
 */
package com.zalveria.aropay.roomdb.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalveria.aropay.roomdb.entities.RazorpayData;

@Dao
public interface RazorPayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RazorpayData razorpayData);

    @Query("SELECT * FROM RazorpayData WHERE id = 1")
    RazorpayData getRegularRazorpay();

    @Query("DELETE FROM RazorpayData")
    void loggedOut();

}
