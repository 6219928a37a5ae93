/*
 * The timed step of the container start: loads the app's modules into the application's Koin
 * with the application's override setting.
 */
package di;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.module.Module;

public final class ModuleLoadTask implements Function0<Unit> {
    private final DiApplication application;
    private final List<Module> modules;

    public ModuleLoadTask(DiApplication application, List<Module> modules) {
        this.application = application;
        this.modules = modules;
    }

    @Override
    public Unit invoke() {
        application.container.loadModules(modules, application.allowOverride);
        return Unit.INSTANCE;
    }
}
