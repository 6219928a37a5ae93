/*
 * A field-less final class that overrides only equals and hashCode, so its instances cannot be
 * compared or used as hash keys.
 */
package app.encoding;

public final class IdentityKey {
    // Always throws NullPointerException.
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    // Always throws NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }
}
