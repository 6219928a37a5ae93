/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) Dagger component: its context, environment, options and module.
 */
package app.metrics;

import android.content.Context;

import common.Options;
import deps.Environment;

public class ComponentCore {
    public final Context context;
    public final Environment environment;
    public final Options options;
    public final Module module;

    public ComponentCore(Context context, Environment environment, Options options, Module module) {
        this.context = context;
        this.environment = environment;
        this.options = options;
        this.module = module;
    }
}
