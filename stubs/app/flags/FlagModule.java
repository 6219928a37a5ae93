/*
 * Stand-in for the flag module a Google Mobile Ads (play-services-ads, not served) component is
 * built from (a Dagger module); the int selects the module's variant.
 */
package app.flags;

public class FlagModule {
    public final int kind;

    public FlagModule(int kind) {
        this.kind = kind;
    }
}
