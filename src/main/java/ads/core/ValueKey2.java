/*
 * Declares overrides of equals and hashCode so instances can serve as map keys.
 */
package ads.core;

public final class ValueKey2 {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
