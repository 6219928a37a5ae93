/*
 * Stand-in for the task module a Google Mobile Ads (play-services-ads, not served) component is
 * built from (a Dagger module); the int selects the module's variant.
 */
package app.tasks;

public class TaskModule {
    public final int kind;

    public TaskModule(int kind) {
        this.kind = kind;
    }
}
