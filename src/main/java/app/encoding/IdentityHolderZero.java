/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.encoding;

public final class IdentityHolderZero {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
