// Stand-in for Firebase Realtime Database (in memory; the game's server is not rebuilt).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    /** Replaced by the store's clock (milliseconds) when it is written. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
