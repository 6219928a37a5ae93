/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) composed ad component (a Dagger
 * component): it holds the root, the modules, the input and the tag it was built from.
 */
package app.metrics;

import app.flags.FlagModule;
import app.support.SupportModule;
import app.tasks.TaskModule;
import app.values.ValueModule;

public class ComposedComponent implements AdComponent {
    public final ComponentRoot root;
    public final ConfigModule configModule;
    public final TaskModule taskModule;
    public final ValueModule valueModule;
    public final FlagModule flagModule;
    public final EventModule eventModule;
    public final RequestModule requestModule;
    public final SupportModule supportModule;
    public final RenderModule renderModule;
    public final Object extra;
    public final ComponentInput input;
    public final RequestTag tag;

    public ComposedComponent(ComponentRoot root, ConfigModule configModule, TaskModule taskModule,
            ValueModule valueModule, FlagModule flagModule, EventModule eventModule, RequestModule requestModule,
            SupportModule supportModule, RenderModule renderModule, Object extra, ComponentInput input,
            RequestTag tag) {
        this.root = root;
        this.configModule = configModule;
        this.taskModule = taskModule;
        this.valueModule = valueModule;
        this.flagModule = flagModule;
        this.eventModule = eventModule;
        this.requestModule = requestModule;
        this.supportModule = supportModule;
        this.renderModule = renderModule;
        this.extra = extra;
        this.input = input;
        this.tag = tag;
    }
}
