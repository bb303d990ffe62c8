/*
 * Declares the Room data access for collection_drafts: a replacing insert that returns the row id,
 * an observable list of all drafts with the newest first, a one-off list for one syncStatus with
 * the oldest first, and a status update by localUuid.
 */
package com.zalveria.aropay.roomdb.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalveria.aropay.roomdb.entities.CollectionDraft;

import java.util.List;

@Dao
public interface CollectionDraftDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CollectionDraft draft);

    @Query("SELECT * FROM collection_drafts ORDER BY createdAt DESC")
    LiveData<List<CollectionDraft>> getAllDrafts();

    @Query("SELECT * FROM collection_drafts WHERE syncStatus = :syncStatus ORDER BY createdAt ASC")
    List<CollectionDraft> getDraftsByStatus(String syncStatus);

    @Query("UPDATE collection_drafts SET syncStatus = :syncStatus WHERE localUuid = :localUuid")
    void updateSyncStatus(String localUuid, String syncStatus);
}
