// Stand-in for Firebase Realtime Database (in memory; the game's server is not rebuilt).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The value a transaction works on; children share their transaction's tree. */
public class MutableData {
    final Object[] holder;
    private final String key;
    private final String path;

    MutableData(String key, Object value) {
        this(new Object[] {value}, key, "");
    }

    private MutableData(Object[] holder, String key, String path) {
        this.holder = holder;
        this.key = key;
        this.path = path;
    }

    public Object getValue() {
        return Store.toJava(Store.get(holder[0], path));
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Store.fromStore(Store.get(holder[0], path), valueType);
    }

    public void setValue(Object value) {
        holder[0] = Store.set(holder[0], Store.split(path), 0, Store.toStore(value));
    }

    public MutableData child(String path) {
        String[] keys = Store.split(path);
        return keys.length == 0 ? this : new MutableData(holder, keys[keys.length - 1], Store.join(this.path, path));
    }

    public Iterable<MutableData> getChildren() {
        List<MutableData> children = new ArrayList<>();
        Object value = Store.get(holder[0], path);
        if (value instanceof Map) for (Object k : ((Map<?, ?>) value).keySet()) children.add(child((String) k));
        return children;
    }

    public boolean hasChildren() {
        return Store.get(holder[0], path) instanceof Map;
    }

    public String getKey() {
        return key;
    }
}
