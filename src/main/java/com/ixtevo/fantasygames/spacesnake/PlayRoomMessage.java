/*
 * Holds one play-room message for the Firebase Realtime Database. The public fields and the
 * no-argument constructor let the database build instances from stored data, and toMap produces
 * the key/value form for writing.
 */
package com.ixtevo.fantasygames.spacesnake;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * Keys in the stored data with no matching field are ignored rather than failing the mapping.
 */
@IgnoreExtraProperties
public class PlayRoomMessage {

    public String name;
    public String action;
    public int myScore;
    public int myCordx;
    public int myCordy;
    public int multiLVL;

    public PlayRoomMessage() {
        // Default constructor required for Firebase deserialization
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("name", name);
        result.put("action", action);
        result.put("myScore", myScore);
        result.put("myCordx", myCordx);
        result.put("myCordy", myCordy);
        // multiLVL is not included
        return result;
    }

    public PlayRoomMessage(String name, String action, int myScore, int myCordx, int myCordy, int multiLVL) {
        this.name = name;
        this.action = action;
        this.myScore = myScore;
        this.myCordx = myCordx;
        this.myCordy = myCordy;
        this.multiLVL = multiLVL;
    }
}
