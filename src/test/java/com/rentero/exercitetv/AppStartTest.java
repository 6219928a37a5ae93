/*
 * Checks what the application start leaves behind and what MainActivity hosts. The first test
 * confirms that a global Koin context exists, that it binds the application as Context and
 * provides an ExerciseUseCase, and that the analytics holder is wired into AnalyticsLogger. It
 * then checks that MainActivity's React root runs the "Exercite" component and that its catalyst
 * instance lists both native modules. The second test calls onCreate again in the same process and
 * expects it to be refused.
 */
package com.rentero.exercitetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import analyticsstore.AnalyticsHolder;
import app.usecase.ExerciseUseCase;

import app.bridge2.BridgeRootView;
import app.metrics.VariantException;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class AppStartTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startsKoinAndHostsExerciteWithBothNativeModules() {
        // The runner creates the application before the test runs, so its onCreate has already run
        // once here.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertSame(app, KoinJavaComponent.get(Context.class));
        assertNotNull(KoinJavaComponent.get(ExerciseUseCase.class));
        assertNotNull(AnalyticsHolder.instance);
        assertSame(AnalyticsHolder.instance, AnalyticsLogger.firebaseAnalytics);
        assertSame(AnalyticsEvent.class, AnalyticsLogger.eventEnumClass);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BridgeRootView root = activity.getReactActivityDelegate().getReactRootView();
        assertEquals("Exercite", root.getJSModuleName());
        CatalystInstance catalyst = root.getReactInstanceManager().getCurrentReactContext().getCatalystInstance();
        List<String> names = new ArrayList<>();
        for (NativeModule module : catalyst.getNativeModules()) {
            names.add(module.getName());
        }
        // The list of names is the failure message, so a missing module shows what was registered
        // instead.
        assertTrue(names.toString(), names.contains("NativeBridge"));
        assertTrue(names.toString(), names.contains("RNDatePicker"));
    }

    @Test
    public void secondStartInOneProcessThrows() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        try {
            // This is the second start, because the runner already made the first one.
            app.onCreate();
            fail("a second start must throw");
        } catch (VariantException expected) {
            // The refusal is recognised by its variant number 2 and not by its message.
            assertEquals(2, expected.variant);
        }
    }
}
