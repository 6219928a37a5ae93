/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) Dagger provider: a factory and the executor it runs on.
 */
package app.metrics;

public class ComponentProvider<T> {
    public final ComponentFactory factory;
    public final TaskExecutor executor;

    public ComponentProvider(ComponentFactory factory, TaskExecutor executor) {
        this.factory = factory;
        this.executor = executor;
    }
}
