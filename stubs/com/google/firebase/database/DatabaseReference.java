// Stand-in for Firebase Realtime Database (in memory; the game's server is not rebuilt).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(Store.join(path, pathString));
    }

    /** A new child under a unique, time-ordered key. */
    public DatabaseReference push() {
        return child(Store.pushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        Store.update(path, Collections.singletonMap("", value));
        return Tasks.forResult(null);
    }

    /** Writes each value at its key, which may be a path "a/b" below this reference. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Store.update(path, update);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Runs the handler on the current value at once; onComplete follows on the main looper. */
    public void runTransaction(Transaction.Handler handler) {
        Store.transaction(this, handler);
    }
}
