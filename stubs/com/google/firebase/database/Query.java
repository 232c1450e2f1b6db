// Stand-in for Firebase Realtime Database (in memory; the game's server is not rebuilt).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    private static final String KEY = ".key";

    final String path;
    private String orderBy;
    private Object start;
    private Object end;
    private int limit;
    private boolean fromLast;

    Query(String path) {
        this.path = path;
    }

    private Query with(String orderBy, Object start, Object end, int limit, boolean fromLast) {
        Query q = new Query(path);
        q.orderBy = orderBy;
        q.start = start;
        q.end = end;
        q.limit = limit;
        q.fromLast = fromLast;
        return q;
    }

    /** What this query shows of node, the stored value at its path: its children in order, filtered and limited. */
    @SuppressWarnings("unchecked")
    Object view(Object node) {
        if (orderBy == null && start == null && end == null && limit == 0 || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        entries.removeIf(e -> start != null && compareTo(e, start) < 0 || end != null && compareTo(e, end) > 0);
        entries.sort((a, b) -> {
            int c = orderBy == null || KEY.equals(orderBy) ? 0 : Store.compareValues(Store.get(a.getValue(), orderBy), Store.get(b.getValue(), orderBy));
            return c != 0 ? c : Store.compareKeys(a.getKey(), b.getKey());
        });
        int n = entries.size();
        if (limit > 0 && n > limit) entries = fromLast ? entries.subList(n - limit, n) : entries.subList(0, limit);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    private int compareTo(Map.Entry<String, Object> e, Object bound) {
        if (orderBy == null || KEY.equals(orderBy)) return Store.compareKeys(e.getKey(), String.valueOf(bound));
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
        return with(Store.join("", path), start, end, limit, fromLast);
    }

    public Query orderByKey() {
        return with(KEY, start, end, limit, fromLast);
    }

    public Query equalTo(String value) {
        return with(orderBy, value, value, limit, fromLast);
    }

    public Query equalTo(double value) {
        return with(orderBy, value, value, limit, fromLast);
    }

    public Query equalTo(boolean value) {
        return with(orderBy, value, value, limit, fromLast);
    }

    public Query startAt(String value) {
        return with(orderBy, value, end, limit, fromLast);
    }

    public Query startAt(double value) {
        return with(orderBy, value, end, limit, fromLast);
    }

    public Query endAt(String value) {
        return with(orderBy, start, value, limit, fromLast);
    }

    public Query endAt(double value) {
        return with(orderBy, start, value, limit, fromLast);
    }

    public Query limitToFirst(int limit) {
        return with(orderBy, start, end, limit, false);
    }

    public Query limitToLast(int limit) {
        return with(orderBy, start, end, limit, true);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }
}
