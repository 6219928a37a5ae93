/*
 * Boots the app process. onCreate sets the TurboModules flag, initializes SoLoader, wires one
 * shared FirebaseAnalytics into AnalyticsLogger, and then starts the dependency container and
 * loads its modules. The BridgeHost field tells the JavaScript bridge where the bundle comes from
 * and which packages to load. The container start holds the ContainerRegistry lock and sets
 * ContainerRegistry.current before the declaration runs, so a second start in the same process
 * throws.
 */
package com.rentero.exercitetv;

import org.koin.core.time.MeasureKt;

import android.app.Application;

import errors.CodedException;

import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.soloader.SoLoader;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;

import analyticsstore.AnalyticsHolder;

import appcore.CoreApp;

import appmodules.AppModules;

import autolink.LinkedPackages;

import codepush.BundleProvider;

import org.koin.core.module.Module;

import di.DiApplication;
import di.ModuleLoadTask;

import diandroid.ContextModuleDeclaration;

import org.koin.core.context.GlobalContext;

import java.util.List;
import java.util.Map;

import org.koin.dsl.ModuleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import manualpackage.ManualPackage;

import app.exercise3.ExerciseMapper;

import app.metrics.VariantException;

import app.bridge2.BridgeHost;
import app.bridge2.BridgePackage;
import app.bridge2.BridgeHostProvider;

import kotlin.Unit;

public final class MainApplication extends Application implements BridgeHostProvider {

  public final BridgeHost mReactNativeHost =
      new BridgeHost(this) {
        @Override
        public String getJSBundleFile() {
          BundleProvider instance = BundleProvider.currentInstance;
            // BundleProvider.currentInstance stays null until it is set elsewhere. Asking for the
            // bundle before then throws CodedException with code 3.
            if (instance == null) {
                throw new CodedException("A CodePush instance has not been created yet. Have you added it to your app's list of ReactPackages?", 3);
            } else {
                String jsBundle = instance.resolveBundleFile("index.android.bundle");
                ExerciseMapper.requireNotNullWithName(jsBundle, "getJSBundleFile()");

                return jsBundle;
            }
        }

        @Override
        public boolean useDeveloperSupport() {
          // BuildConfig.DEBUG is false in this build, so developer support stays off.
          return BuildConfig.DEBUG;
        }

        @Override
        public List<BridgePackage> getPackages() {
          // The manual package is appended after the autolinked ones, so collectPackages must
          // return a modifiable list.
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<BridgePackage> packages = new LinkedPackages(MainApplication.this).collectPackages();
          // Packages added manually
          packages.add(new ManualPackage(0));
          return packages;
        }

        @Override
        public String getJSMainModuleName() {
          return "index";
        }
      };

  @Override
  public BridgeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // TurboModules follow the New Architecture setting.
    ReactFeatureFlags.useTurboModules = BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
    // Native libraries are loaded without exopackage, before any analytics or container code runs.
    SoLoader.init(this, /* native exopackage */ false);

    ExerciseMapper.requireParameterNotNull(AnalyticsEvent.class, "analyticsEventType");
    FirebaseAnalytics cachedAnalytics = AnalyticsHolder.instance;
    // Lazily creates the shared analytics instance
    if (AnalyticsHolder.instance == null) {
      // The field is checked again under the lock, so two threads that both saw null create only
      // one instance.
      synchronized (AnalyticsHolder.lock) {
        if (AnalyticsHolder.instance == null) {
          CoreApp coreApp = CoreApp.getInstance();
          coreApp.ensureActive();
          AnalyticsHolder.instance = FirebaseAnalytics.getInstance(coreApp.context);
        }
      }
    }
    FirebaseAnalytics analytics = AnalyticsHolder.instance;
    ExerciseMapper.requireNotNull(analytics);
    // This static wiring is done before the container starts: AnalyticsLogger gets the shared
    // instance, with AnalyticsEvent as its event type.
    AnalyticsLogger.firebaseAnalytics = analytics;
    AnalyticsLogger.eventEnumClass = (Class<Object>) (Class) AnalyticsEvent.class;

    // Declares the Android context and loads the app modules
    final class StartDeclaration extends Lambda implements Function1 {
      /**
       * Loads a module declaring the application context first, with overrides allowed, and then
       * every module in AppModules.all.
       */
      @Override
      public Object invoke(Object argument) {
        DiApplication koinApplication = (DiApplication) argument;
        ExerciseMapper.requireParameterNotNull(koinApplication, "$this$startKoin");
        MainApplication application = MainApplication.this;
        ExerciseMapper.requireParameterNotNull(koinApplication, "<this>");
        ExerciseMapper.requireParameterNotNull(application, "androidContext");
        Logger logger = koinApplication.container.logger;
        Level info = Level.INFO;
        if (logger.isAt(info)) {
          koinApplication.container.logger.info("[init] declare Android Context");
        }
        koinApplication.container.loadModules(CollectionsKt.listOf(ModuleKt.module(false, new ContextModuleDeclaration(application))), true);
        List<Module> modules = AppModules.all;
        ExerciseMapper.requireParameterNotNull(modules, "modules");
        if (koinApplication.container.logger.isAt(info)) {
          // At INFO level the load runs inside ModuleLoadTask, timed by Stopwatch, and the log
          // reports the registry's instance count, for example "loaded 42 definitions - 3.5 ms".
          double duration = MeasureKt.measureDuration(new ModuleLoadTask(koinApplication, modules));
          int size = ((Map) koinApplication.container.registry.instances).size();
          koinApplication.container.logger.info("loaded " + size + " definitions - " + duration + " ms");
        } else {
          // Without INFO logging the modules load directly, following the application's
          // allowOverride setting.
          koinApplication.container.loadModules(modules, koinApplication.allowOverride);
        }
        return Unit.INSTANCE;
      }

      public StartDeclaration() {
        // Arity 1 matches the single DiApplication argument that invoke takes.
        super(1);
      }
    }
    Function1<DiApplication, Unit> appDeclaration = new StartDeclaration();
    ExerciseMapper.requireParameterNotNull(appDeclaration, "appDeclaration");
    GlobalContext registry = GlobalContext.INSTANCE;
    ExerciseMapper.requireParameterNotNull(appDeclaration, "appDeclaration");
    // Locking the registry makes the check and the assignment of current one step, so two
    // concurrent starts cannot both pass.
    synchronized (registry) {
      DiApplication koinApplication = new DiApplication(null);
      // A container already in ContainerRegistry.current means an earlier start, and this throws
      // VariantException with code 2.
      if (registry.getOrNull() != null) {
        throw new VariantException("A Koin Application has already been started", 2);
      }
      // current is set before the declaration runs, so code called from it already sees the
      // container.
      registry.startKoin(koinApplication.application);
      appDeclaration.invoke(koinApplication);
    }
  }
}
