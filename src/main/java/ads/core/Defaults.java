/*
 * Provides one shared, stateless instance through the static INSTANCE field.
 */
package ads.core;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
}
