/*
 * Final class without fields whose equality and hash are overridden.
 */
package app.encoding;

public final class IdentityHolderOne {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
