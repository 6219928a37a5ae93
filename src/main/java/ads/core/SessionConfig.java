/*
 * Wraps a JSON object whose members live in an OrderedTreeMap. A lookup finds the key's node and
 * casts its value, returning null when the key is absent. Equality and hashing come from the store
 * alone.
 */
package ads.core;

public final class SessionConfig extends JsonValue {
    public final OrderedTreeMap store = new OrderedTreeMap(false);

    public final SessionConfig getAuthToken() {
        TreeNode authTokenEntry = this.store.find("authToken");
        if (authTokenEntry != null) {
            // A value under "authToken" that is not a SessionConfig throws ClassCastException
            // here.
            return (SessionConfig) authTokenEntry.value;
        }
        return null;
    }

    public final JsonScalar getEntry(String key) {
        TreeNode node = this.store.find(key);
        if (node != null) {
            // The same cast rule applies: a non-scalar value throws ClassCastException.
            return (JsonScalar) node.value;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof SessionConfig)) {
                return false;
            }
            SessionConfig otherConfig = (SessionConfig) other;
            if (!otherConfig.store.equals(this.store)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.store.hashCode();
    }
}
