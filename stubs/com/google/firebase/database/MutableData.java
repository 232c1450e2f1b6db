// Stand-in for Firebase Realtime Database (in memory; the game's server is not rebuilt).
package com.google.firebase.database;

/** The value a transaction works on; children share their transaction's tree. */
public class MutableData {
    final Object[] holder;
    private final String path;

    MutableData(Object value) {
        this(new Object[] {value}, "");
    }

    private MutableData(Object[] holder, String path) {
        this.holder = holder;
        this.path = path;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Store.fromStore(Store.get(holder[0], path), valueType);
    }

    public void setValue(Object value) {
        holder[0] = Store.set(holder[0], Store.split(path), 0, Store.toStore(value));
    }

    public MutableData child(String path) {
        return new MutableData(holder, Store.join(this.path, path));
    }
}
