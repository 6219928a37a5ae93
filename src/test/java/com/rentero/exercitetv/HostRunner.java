package com.rentero.exercitetv;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host: it creates the manifest's content providers before the
 * application, as Android does. A sandbox is one process, so they are created once in it (ML Kit's
 * provider, like Android, expects to run once a process); later tests keep what they set up.
 */
public class HostRunner extends RobolectricTestRunner {
    private static final Set<Sandbox> started = Collections.newSetFromMap(new WeakHashMap<>());

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, started.add(sandbox));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
