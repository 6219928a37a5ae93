/*
 * Stand-in for the support module a Google Mobile Ads (play-services-ads, not served) component is
 * built from (a Dagger module); the int selects the module's variant.
 */
package app.support;

public class SupportModule {
    public final int kind;

    public SupportModule(int kind) {
        this.kind = kind;
    }
}
