// Stand-in for Firebase Realtime Database (in memory; the game's server is not rebuilt).
package com.google.firebase.database;

/** What a transaction reports when its handler threw. */
public class DatabaseError {
    DatabaseError() {
    }
}
