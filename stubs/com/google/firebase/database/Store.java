// Stand-in for Firebase Realtime Database (in memory; the game's server is not rebuilt).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * The one tree of values that every reference of the process reads and writes, its listeners, and the
 * mapping of records. Stored values are null, Boolean, Long, Double, String or a TreeMap of children in
 * key order; a tree is never changed once built (a write copies the maps along its path), so snapshots
 * share it.
 */
final class Store {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();
    private static long pushCount;

    private static final class Registration {
        final Query query;
        final Object listener;
        Object last;
        volatile boolean active = true;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private Store() {
    }

    static synchronized void reset() {
        root = null;
        for (Registration r : registrations) r.active = false;
        registrations.clear();
    }

    // ---- paths and trees

    static String[] split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) if (!key.isEmpty()) keys.add(key);
        return keys.toArray(new String[0]);
    }

    static String join(String path, String child) {
        String c = String.join("/", split(child));
        return path.isEmpty() ? c : c.isEmpty() ? path : path + "/" + c;
    }

    static Object get(Object node, String path) {
        for (String key : split(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A copy of node with value (a stored value) at keys[i..]; nulls and empty maps are dropped. */
    @SuppressWarnings("unchecked")
    static Object set(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return value;
        TreeMap<String, Object> map = new TreeMap<>(Store::compareKeys);
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = set(map.get(keys[i]), keys, i + 1, value);
        if (child == null) map.remove(keys[i]);
        else map.put(keys[i], child);
        return map.isEmpty() ? null : map;
    }

    /** Writes each value (a Java value) at path + its key, then tells the listeners once. */
    static synchronized void update(String path, Map<String, Object> values) {
        Object tree = root;
        for (Map.Entry<String, Object> e : values.entrySet()) {
            // Keys are written one after another without checks, so where paths overlap the key
            // that comes later in the map's iteration order wins; Firebase rejects an update in
            // which one path is an ancestor of another, and any key holding '.', '#', '$', '[' or
            // ']'.
            tree = set(tree, split(join(path, e.getKey())), 0, toStore(e.getValue()));
        }
        root = tree;
        changed();
    }

    static synchronized String pushKey() {
        char[] key = new char[20];
        long time = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--, time >>>= 6) key[i] = PUSH_CHARS.charAt((int) (time & 63));
        // a process-wide count keeps keys unique, and in order within one millisecond
        long n = ++pushCount;
        // Firebase fills these twelve characters at random; here they come from the counter alone,
        // so the keys of one run follow one another predictably.
        for (int i = 19; i >= 8; i--, n >>>= 6) key[i] = PUSH_CHARS.charAt((int) (n & 63));
        return new String(key);
    }

    static synchronized void transaction(DatabaseReference ref, Transaction.Handler handler) {
        Object current = get(root, ref.path);
        MutableData data = new MutableData(current);
        DatabaseError error = null;
        Transaction.Result result;
        try {
            // doTransaction runs at once on the calling thread while the store's lock is held,
            // where Firebase runs it on a background thread, first on its locally cached value.
            result = handler.doTransaction(data);
        } catch (RuntimeException e) {
            error = new DatabaseError();
            result = Transaction.abort();
        }
        // A value that changed while the handler ran, such as through a write the handler made
        // itself, leaves the transaction uncommitted with no error; Firebase would run the handler
        // again on the new value.
        boolean committed = result.success && Objects.equals(current, get(root, ref.path));
        if (committed) {
            root = set(root, split(ref.path), 0, result.data.holder[0]);
            changed();
        }
        DatabaseError e = error;
        DataSnapshot snapshot = new DataSnapshot(ref, get(root, ref.path));
        post(null, () -> handler.onComplete(e, committed, snapshot));
    }

    // ---- ordering

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long n = Long.parseLong(key);
        return n == (int) n ? (int) n : null;
    }

    /** Keys that are 32-bit integers come first, in numeric order; then the others as strings. */
    static int compareKeys(String a, String b) {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null && !x.equals(y)) return x.compareTo(y);
        if (x != null && y == null) return -1;
        if (x == null && y != null) return 1;
        return a.compareTo(b);
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    /** null, then false and true, then numbers, then strings, then maps. */
    static int compareValues(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0) return c;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    // ---- listeners

    static synchronized void addListener(Query query, Object listener, boolean once) {
        Registration r = new Registration(query, listener);
        r.last = query.view(get(root, query.path));
        if (!once) registrations.add(r);
        fire(r, null, r.last);
    }

    static synchronized void removeListener(Query query, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.query.path.equals(query.path)) {
                r.active = false;
                it.remove();
            }
        }
    }

    /** Child events come before value events, as Firebase raises them. */
    private static void changed() {
        for (int pass = 0; pass < 2; pass++) {
            for (Registration r : registrations) {
                if (r.listener instanceof ValueEventListener != (pass == 1)) continue;
                Object now = r.query.view(get(root, r.query.path));
                if (Objects.equals(now, r.last)) continue;
                Object before = r.last;
                r.last = now;
                fire(r, before, now);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void fire(Registration r, Object before, Object now) {
        DatabaseReference ref = r.query.getRef();
        if (r.listener instanceof ValueEventListener) {
            ValueEventListener l = (ValueEventListener) r.listener;
            DataSnapshot snapshot = new DataSnapshot(ref, now);
            post(r, () -> l.onDataChange(snapshot));
            return;
        }
        ChildEventListener l = (ChildEventListener) r.listener;
        Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : Collections.emptyMap();
        Map<String, Object> cur = now instanceof Map ? (Map<String, Object>) now : Collections.emptyMap();
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (cur.containsKey(e.getKey())) continue;
            DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
            post(r, () -> l.onChildRemoved(snapshot));
        }
        // onChildMoved is never raised here, where Firebase raises it when a child's place in the
        // query's order changes.
        for (int pass = 0; pass < 2; pass++) {
            String previous = null;
            for (Map.Entry<String, Object> e : cur.entrySet()) {
                Object was = old.get(e.getKey());
                String p = previous;
                DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                if (pass == 0 && was == null) post(r, () -> l.onChildAdded(snapshot, p));
                if (pass == 1 && was != null && !was.equals(e.getValue())) post(r, () -> l.onChildChanged(snapshot, p));
                previous = e.getKey();
            }
        }
    }

    private static void post(Registration r, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (r == null || r.active) event.run();
        });
    }

    // ---- values and records

    /** A Java value as stored: integral numbers become Long, lists become maps "0", "1"..., records maps. */
    @SuppressWarnings("unchecked")
    static Object toStore(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 ? (Object) (long) d : (Object) d;
        }
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Character || v instanceof Enum) return v.toString();
        // The timestamp placeholder becomes this device's clock at once; Firebase replaces it with
        // the server's time when the write reaches the server.
        if (v instanceof Map && "timestamp".equals(((Map<?, ?>) v).get(".sv"))) return System.currentTimeMillis();
        TreeMap<String, Object> map = new TreeMap<>(Store::compareKeys);
        if (v instanceof Collection) v = ((Collection<?>) v).toArray();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) map.put(String.valueOf(e.getKey()), e.getValue());
        } else if (v.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(v); i++) map.put(String.valueOf(i), Array.get(v, i));
        } else {
            for (Map.Entry<String, AccessibleObject> e : properties(v.getClass(), true).entrySet()) {
                try {
                    AccessibleObject m = e.getValue();
                    map.put(e.getKey(), m instanceof Field ? ((Field) m).get(v) : ((Method) m).invoke(v));
                } catch (ReflectiveOperationException ex) {
                    throw new DatabaseException("Failed to read property " + e.getKey() + " of " + v.getClass().getName(), ex);
                }
            }
        }
        for (Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> e = it.next();
            e.setValue(toStore(e.getValue()));
            if (e.getValue() == null) it.remove();
        }
        return map.isEmpty() ? null : map;
    }

    /** The public fields and bean accessors of a record (getters to read it, setters to fill it), less @Exclude. */
    private static Map<String, AccessibleObject> properties(Class<?> c, boolean getters) {
        Map<String, AccessibleObject> props = new TreeMap<>();
        Set<String> excluded = new HashSet<>();
        for (Field f : c.getFields()) {
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
            if (f.isAnnotationPresent(Exclude.class)) excluded.add(f.getName());
            else props.put(f.getName(), f);
        }
        for (Method m : c.getMethods()) {
            String name = m.getName(), prop = null;
            if (Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) continue;
            if (getters && m.getParameterCount() == 0 && m.getReturnType() != void.class) {
                if (name.startsWith("get") && name.length() > 3) prop = name.substring(3);
                else if (name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class) prop = name.substring(2);
            } else if (!getters && m.getParameterCount() == 1 && name.startsWith("set") && name.length() > 3) {
                prop = name.substring(3);
            }
            if (prop == null) continue;
            prop = Character.toLowerCase(prop.charAt(0)) + prop.substring(1);
            if (m.isAnnotationPresent(Exclude.class)) excluded.add(prop);
            else props.put(prop, m);
        }
        props.keySet().removeAll(excluded);
        return props;
    }

    /** A stored value as Firebase hands it out: maps as HashMaps, maps keyed mostly 0..n-1 as Lists. */
    @SuppressWarnings("unchecked")
    static Object toJava(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> map = (Map<String, Object>) v;
        List<Object> list = asList(map);
        if (list != null) {
            list.replaceAll(Store::toJava);
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toJava(e.getValue()));
        return out;
    }

    private static List<Object> asList(Map<String, Object> map) {
        int max = -1;
        for (String key : map.keySet()) {
            if (!key.matches("0|[1-9][0-9]{0,8}")) return null;
            max = Math.max(max, Integer.parseInt(key));
        }
        if (max >= 2 * map.size()) return null;
        List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
        for (Map.Entry<String, Object> e : map.entrySet()) list.set(Integer.parseInt(e.getKey()), e.getValue());
        return list;
    }

    private static DatabaseException cannotConvert(Object v, Type type) {
        return new DatabaseException("Can't convert object of type " + v.getClass().getName() + " to type " + type.getTypeName());
    }

    /** A stored value converted to type: numbers to any number type, maps to lists, maps or records. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromStore(Object v, Type type) {
        if (v == null) return null;
        Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] args = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (c == Object.class) return toJava(v);
        if (c == String.class || c == Boolean.class || c == boolean.class) {
            if (c == String.class ? v instanceof String : v instanceof Boolean) return v;
            throw cannotConvert(v, type);
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (!(v instanceof Number)) throw cannotConvert(v, type);
            Number n = (Number) v;
            // intValue truncates or wraps a number that is out of range, where Firebase's mapper
            // throws a DatabaseException for a value outside the 32-bit range.
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == long.class || c == Long.class) return n.longValue();
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            // Short and byte targets are filled here, where Firebase's mapper refuses to
            // deserialize to either type.
            if (c == short.class || c == Short.class) return n.shortValue();
            if (c == byte.class || c == Byte.class) return n.byteValue();
            return n;
        }
        if (c.isEnum()) {
            if (v instanceof String) return Enum.valueOf((Class<Enum>) c, (String) v);
            throw cannotConvert(v, type);
        }
        if (!(v instanceof Map)) throw cannotConvert(v, type);
        Map<String, Object> map = (Map<String, Object>) v;
        if (c.isAssignableFrom(ArrayList.class)) {
            List<Object> list = asList(map);
            if (list == null) throw cannotConvert(v, type);
            list.replaceAll(item -> fromStore(item, args != null ? args[0] : Object.class));
            return list;
        }
        if (c.isAssignableFrom(HashMap.class)) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                out.put(e.getKey(), fromStore(e.getValue(), args != null ? args[1] : Object.class));
            }
            return out;
        }
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object record = ctor.newInstance();
            Map<String, AccessibleObject> props = properties(c, false);
            for (Map.Entry<String, Object> e : map.entrySet()) {
                AccessibleObject m = props.get(e.getKey());
                if (m instanceof Field) {
                    ((Field) m).set(record, fromStore(e.getValue(), ((Field) m).getGenericType()));
                } else if (m != null) {
                    ((Method) m).invoke(record, fromStore(e.getValue(), ((Method) m).getGenericParameterTypes()[0]));
                } else if (!c.isAnnotationPresent(IgnoreExtraProperties.class)) {
                    Log.w("FirebaseDatabase", "No setter/field for " + e.getKey() + " found on class " + c.getName());
                }
            }
            return record;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + c.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to convert value to " + c.getName(), e);
        }
    }
}
