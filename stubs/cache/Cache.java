/*
 * Stand-in for an unidentified ML Kit internal cache (ML Kit's logging internals are not served),
 * under the name the code uses: a cache of the given capacity.
 */
package cache;

public class Cache {
    public final int capacity;

    public Cache(int capacity) {
        this.capacity = capacity;
    }
}
