/*
 * Base for immutable maps: every mutator throws UnsupportedOperationException, and lookups come
 * from the abstract get plus lazily built views. values, keySet, entrySet and toString cast this
 * to SingleEntryMap and wrap its keysAndValues array, so any other subclass gets
 * ClassCastException from them. equals and hashCode go through entrySet and inherit that cast.
 */
package app.encoding;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public abstract class AbstractReadOnlyMap implements Map, Serializable {
    /**
     * Views are built on first request and cached; being transient, they are null after
     * deserialization and are rebuilt on the next call.
     */
    public transient AbstractReadOnlyCollection valuesView;
    public transient AbstractReadOnlySet entrySetView;
    public transient AbstractReadOnlySet keySetView;

    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key mapped to null counts as absent, because only a non-null get result gives true.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // The match uses whatever contains the values view provides.
        return values().contains(value);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Map) {
            Map<?, ?> that = (Map<?, ?>) object;
            // Any Map can be equal to this one, whatever its class, as long as the entry sets
            // compare equal.
            return entrySet().equals(that.entrySet());
        }
        return false;
    }

    @Override
    public abstract Object get(Object key);

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = get(key);
        // A key stored with a null value falls back to defaultValue, the same as a missing key.
        if (result != null) {
            return result;
        }
        return defaultValue;
    }

    @Override
    public final int hashCode() {
        // The hash is computed by d0_2.x over the entry set, the same entries that equals
        // compares.
        return androidx.biometric.d0_2.x(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Deprecated
    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void putAll(Map t) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AbstractReadOnlyCollection values() {
        AbstractReadOnlyCollection result = valuesView;
        // values wraps keysAndValues with arguments 1, 1, while keySet below uses 0, 1; that pair
        // of arguments is the only difference between the two list wrappers.
        return (result == null)
                ? (valuesView = new AlternatingKeyValueList(((SingleEntryMap) this).entries, 1, 1))
                : result;
    }

    @Override
    public final Set keySet() {
        AbstractReadOnlySet result = keySetView;
        // The key set wraps both the owning map and a key list built over the same keysAndValues
        // array.
        return (result == null)
                ? (keySetView = new ImmutableMapKeySet((SingleEntryMap) this,
                        new AlternatingKeyValueList(((SingleEntryMap) this).entries, 0, 1)))
                : result;
    }

    @Override
    public final AbstractReadOnlySet entrySet() {
        AbstractReadOnlySet result = entrySetView;
        // The entry set receives the map, its keysAndValues array and the argument 1.
        return (result == null)
                ? (entrySetView = new ImmutableMapEntrySet((SingleEntryMap) this, ((SingleEntryMap) this).entries, 1))
                : result;
    }

    @Override
    public final String toString() {
        int size = ((SingleEntryMap) this).size();
        // Rejects a negative size reported by the subclass and names it in the message.
        if (size < 0) {
            throw new IllegalArgumentException(
                    "size cannot be negative but was: " + size);
        }
        // Capacity allows eight characters per entry, computed in long so a large size cannot
        // overflow, capped at 1073741824; size 3 gives 24.
        StringBuilder result = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        result.append('{');
        boolean first = true;
        // Entries print as key=value joined by ", " inside braces, e.g. {a=1, b=2}, and an empty
        // map prints {}.
        for (Map.Entry<?, ?> entry : ((Map<?,?>) this).entrySet()) {
            if (!first) {
                result.append(", ");
            }
            first = false;
            result.append(entry.getKey());
            result.append('=');
            result.append(entry.getValue());
        }
        result.append('}');
        return result.toString();
    }
}
