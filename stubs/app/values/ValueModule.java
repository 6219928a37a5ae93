/*
 * Stand-in for the value module a Google Mobile Ads (play-services-ads, not served) component is
 * built from (a Dagger module); the int selects the module's variant.
 */
package app.values;

public class ValueModule {
    public final int kind;

    public ValueModule(int kind) {
        this.kind = kind;
    }
}
