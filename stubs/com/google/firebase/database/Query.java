// Stand-in for Firebase Realtime Database (in memory; the game's server is not rebuilt).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final String path;
    private String orderBy;
    private Object value;
    private int limit;

    Query(String path) {
        this.path = path;
    }

    private Query with(String orderBy, Object value, int limit) {
        Query q = new Query(path);
        q.orderBy = orderBy;
        q.value = value;
        q.limit = limit;
        return q;
    }

    /** What this query shows of node, the stored value at its path: its children in order, filtered and limited. */
    @SuppressWarnings("unchecked")
    Object view(Object node) {
        if (orderBy == null && value == null && limit == 0 || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        entries.removeIf(e -> value != null && compareTo(e, value) != 0);
        entries.sort((a, b) -> {
            int c = orderBy == null ? 0 : Store.compareValues(Store.get(a.getValue(), orderBy), Store.get(b.getValue(), orderBy));
            return c != 0 ? c : Store.compareKeys(a.getKey(), b.getKey());
        });
        int n = entries.size();
        if (limit > 0 && n > limit) entries = entries.subList(n - limit, n);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    private int compareTo(Map.Entry<String, Object> e, Object bound) {
        if (orderBy == null) return Store.compareKeys(e.getKey(), String.valueOf(bound));
        return Store.compareValues(Store.get(e.getValue(), orderBy), bound);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Store.addListener(this, listener, false);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Store.addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Store.addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        Store.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        Store.removeListener(this, listener);
    }

    public Query orderByChild(String path) {
        return with(Store.join("", path), value, limit);
    }

    public Query equalTo(String value) {
        return with(orderBy, value, limit);
    }

    public Query equalTo(boolean value) {
        return with(orderBy, value, limit);
    }

    /**
     * A limit of zero or below means no limit in this stub, where Firebase's limitToLast throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limitToLast(int limit) {
        return with(orderBy, value, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }
}
