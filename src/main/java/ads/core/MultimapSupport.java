/*
 * Base of the multimaps here (Guava's AbstractMultimap): put adds one key/value pair and says
 * whether the multimap changed.
 */
package ads.core;

public abstract class MultimapSupport {
    public abstract boolean put(Object key, Object value);
}
