package com.zalveria.aropay.roomdb.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

// Entity to store collection entries locally before syncing to server
@Entity(tableName = "collection_drafts")
public class CollectionDraft {
    
    /**
     * Room assigns the id on insert when it is 0, so leave it unset for a new draft.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    
    // Local unique identifier for tracking
    public String localUuid;
    
    // Core collection data
    public String bookNumber;
    public String receiptNumber;
    /**
     * Amounts and coordinates are stored as text, so totals must be parsed before doing
     * arithmetic.
     */
    public String amount;
    public String customerRef;
    public long createdAt; // timestamp when the draft was created
    
    // GPS coordinates
    public String latitude;
    public String longitude;
    
    // Agent/User identifier
    public String agentId; // ID of the agent/user who created this draft
    
    // Cash denomination counts
    public int count10;
    public int count20;
    public int count50;
    public int count100;
    public int count200;
    public int count500;
    public int coinsAmount;
    public String cashAmount;
    
    // Payment mode & transfer fields
    public String paymentMode;
    public String transferReference;
    /**
     * Base64 text is about a third larger than the raw image bytes, which can make rows large.
     */
    public String transferScreenshotBase64; // Store base64 encoded image
    
    // Additional notes
    public String remarks;
    
    // Sync tracking
    public String syncStatus;
}
