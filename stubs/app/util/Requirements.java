/*
 * Stand-in for Dagger's Preconditions.checkBuilderRequirement (dagger, not served): a component
 * builder's required module must have been set.
 */
package app.util;

public final class Requirements {
    private Requirements() {
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
