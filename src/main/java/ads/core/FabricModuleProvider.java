/*
 * Holds four untyped slots (root, store, logger and cache) whose contents depend on the
 * constructor, and each method casts them to what it needs. The Context constructor fills them
 * with an RpcClient, a TokenStore and an EventLogger, and the installation-id methods then keep
 * the current token in cache. The parent/evaluator constructor makes a variable scope that is
 * chained through root, with logger as its variable map. get expects Fabric collaborators in the
 * slots. Calling a method meant for a different layout fails with ClassCastException.
 */
package ads.core;

import android.content.Context;
import android.os.Trace;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.facebook.react.bridge.JSIModule;
import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.fabric.Binding;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.ReactNativeConfig;
import com.facebook.react.fabric.events.EventBeatManager;

import app.metrics.ExpressionEvaluator;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.core.util.Pools;
import logging.EventLogger;
import mapbuffer.MapBuffers;
import retry.RetryCall;
import rpc.RpcCall;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import uimanager.UiScheduler;
import values.Terminal;
import values.Value;
import values.ValueTable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSI Module Provider for initializing and wiring up Fabric.
 */
public class FabricModuleProvider implements JSIModuleProvider {

  public Object root;

  public Object store;

  public Object logger;

  public Object cache;

  public FabricModuleProvider(int variant) {
    // Any variant other than 2 takes the default branch. The break ends that branch before case 2,
    // so the two layouts never mix.
    switch (variant) {
      default:
        this.root = new Pools.SimplePool<>(256);
        this.store = new Pools.SimplePool<>(256);
        this.logger = new Pools.SimplePool<>(256);
        this.cache = new SolverVariable[32];
      break;
      case 2:
        this.root = new ArrayMap<>();
        this.store = new SparseArray<>();
        this.logger = new LongSparseArray<>(10);
        this.cache = new ArrayMap<>();
    }
  }

  public FabricModuleProvider(
          Context context,
          TokenHolder tokenHolderProvider) {
    // The logger is created first because the RpcClient below receives it. cache stays null until
    // registerInstallationId stores a token, and getInstallationId reads that token.
    logger = new EventLogger(context);
    store = new TokenStore(context);
    root = new RpcClient(tokenHolderProvider, (EventLogger) logger);
  }

  /**
   * Construct the Fabric UI manager, register its binding and return it
   *
   * @return the Fabric UI manager
   */
  @Override
  public JSIModule get() {
    // Opens the outer trace section, which is closed by the second endSection. Sections must nest,
    // so the inner registerBinding section is closed first.
    Trace.beginSection("FabricJSIModuleProvider.get");

    // The same EventBeatManager is given to both the UI manager and the binding.
    EventBeatManager eventBeatManager = new EventBeatManager((ReactApplicationContext) this.root);
    FabricUIManager uiManager = createUIManager(eventBeatManager);

    Trace.beginSection("FabricJSIModuleProvider.registerBinding");
    Binding binding = new Binding();
    // MapBuffers are installed before binding.a, and only when the feature flag is enabled.
    if (ReactFeatureFlags.isMapBufferSerializationEnabled()) {
      MapBuffers.install();
    }
    // root must be a ReactApplicationContext whose catalyst instance supplies the runtime executor
    // and scheduler. store and logger must be a ComponentFactory and a ReactNativeConfig.
    binding.a(
            ((ReactApplicationContext) this.root).getCatalystInstance().getRuntimeExecutor(),
            ((ReactApplicationContext) this.root).getCatalystInstance().getRuntimeScheduler(),
            uiManager,
            eventBeatManager,
            (ComponentFactory) this.store,
            (ReactNativeConfig) this.logger);

    Trace.endSection();
    Trace.endSection(); // FabricJSIModuleProvider.get()

    return uiManager;
  }

  public FabricUIManager createUIManager(EventBeatManager eventBeatManager) {
    Trace.beginSection("FabricJSIModuleProvider.createUIManager");
    // cache must hold a UiScheduler at this point, and root the same context used in get.
    FabricUIManager fabricUIManager = new FabricUIManager(
            (ReactApplicationContext) this.root,
            (UiScheduler) this.cache,
            eventBeatManager
    );
    Trace.endSection();

    return fabricUIManager;
  }

  /**
   * Returns the current installation token. If the stored token has expired, it is refreshed
   * first.
   *
   * @return a String representing the current installation token.
   */
  public String getInstallationId() throws InterruptedException {
    com.google.android.gms.common.internal.Preconditions.checkState(cache != null);
    com.google.android.gms.common.internal.Preconditions.checkState(cache != null);
    long currentTime = System.currentTimeMillis();
    InstallationToken t = (InstallationToken) cache;
    // The token is expired once the current time reaches expiresAt. For example, expiresAt 1000
    // and now 1000 triggers a refresh, while now 999 does not.
    boolean hasExpired = currentTime >= t.expiresAt;
    if (hasExpired) {
      // The task begins before the refresh and ends in finally, so the refresh event is logged
      // whether the call succeeds, fails or throws.
      TaskCompleter task = new TaskCompleter();
      task.begin();
      boolean success = false;
      try {
        RpcClient rpcClient = (RpcClient) this.root;
        // If the client has no token, no retry is attempted and success stays false, so the
        // expired token remains in cache.
        if (rpcClient.installationToken == null) {
          success = false;
        } else {
          success = RetryHelper.execute(new RetryCall<>(rpcClient, task));
          if (!success) {
            // When the retries give up, the backoff error goes to the task's failure handler and
            // cache is left unchanged.
            RpcError error = RpcError.RPC_EXPONENTIAL_BACKOFF_FAILED;
            (task.failureHandler).handle(error);
          }
        }

        if (success) {
          // On success, cache takes whatever token the client holds after the retry.
          cache = ((RpcClient) this.root).installationToken;
        }
      } finally {
        task.end();
        EventLogger instanceIdLogger = (EventLogger) logger;
        instanceIdLogger.log(InstallationIdEvent.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, task);
      }
    }

    com.google.android.gms.common.internal.Preconditions.checkState(cache != null);
    // If the refresh failed, this returns the still-cached token even though it has expired.
    return (String) ((InstallationToken) cache).token;
  }

  /**
   * Initialize the local installation token. The stored token is used when there is one;
   * otherwise a new installation id is generated and registered.
   */
  public void registerInstallationId() throws InterruptedException {
    // The outer task covers loading plus any registration and is logged as INIT in the outer
    // finally. The nested task covers only generating and registering, so REGISTER_NEW_ID is
    // logged before INIT.
    TaskCompleter task = new TaskCompleter();
    EventLogger instanceIdLogger = (EventLogger) logger;
    task.begin();
    try {
      InstallationToken installationToken = ((TokenStore) store).load(task);
      // A stored token is reused without checking its expiry, which is left to getInstallationId.
      if (installationToken != null) {
        cache = installationToken;
      } else {
        TaskCompleter registerInstallationTask = new TaskCompleter();
        registerInstallationTask.begin();

        try {
          byte[] randomIdBytes = new byte[17];
          RandomSource.SECURE_RANDOM.nextBytes(randomIdBytes);
          // (b & 255) % 16 gives 0 to 15, so the first byte falls between 112 and 127. For
          // example, 255 % 16 = 15 and 112 + 15 = 127.
          randomIdBytes[0] = (byte) (112 + (randomIdBytes[0] & 255) % 16);
          // 17 bytes encode to at least 23 Base64 characters, so taking the first 22 never runs
          // past the end.
          String generatedIid = Base64.encodeToString(randomIdBytes, 11).substring(0, 22);
          Log.d("MLKitInstallationIdGenerator", "Generated installation id: ".concat(String.valueOf(generatedIid)));

          InstallationIdValue installationIdValue = new InstallationIdValue(generatedIid);
          RpcClient rpcClient = (RpcClient) this.root;
          // The result is true only if registering the generated id succeeded within the retry
          // policy.
          boolean shouldStoreToken = RetryHelper.execute(
                  new RpcCall(rpcClient, installationIdValue, registerInstallationTask));
          if (!shouldStoreToken) {
            // On failure, two errors are passed on in turn, first the backoff error and then
            // RPC_ERROR. Each goes to the handler chosen by the task's inverted flag, and cache is
            // not touched.
            RpcError error = RpcError.RPC_EXPONENTIAL_BACKOFF_FAILED;
            (registerInstallationTask.inverted ? registerInstallationTask.failureHandler : registerInstallationTask.successHandler)
                    .handle(error);
            error = RpcError.RPC_ERROR;
            (registerInstallationTask.inverted ? registerInstallationTask.failureHandler : registerInstallationTask.successHandler)
                    .handle(error);
          } else {
            // This local variable shadows the field, hence this.cache below. cache is assigned
            // even when the client's token is null, but only a non-null token is saved to the
            // store.
            InstallationToken cache = ((RpcClient) this.root).installationToken;
            this.cache = cache;
            if (cache != null) {
              ((TokenStore) store).save(cache, registerInstallationTask);
            }
          }
        } finally {
          // Ending and logging in finally records the registration attempt even when generating or
          // the RPC throws.
          registerInstallationTask.end();
          instanceIdLogger.log(InstallationIdEvent.INSTALLATION_ID_REGISTER_NEW_ID, registerInstallationTask);
        }
      }
    } finally {
      task.end();
      instanceIdLogger.log(InstallationIdEvent.INSTALLATION_ID_INIT, task);
    }
  }

  /**
   * Captures a throwable as a chain. The first three slots hold its message, class name and
   * serialized stack. cache holds an instance built from its cause, recursing until a throwable
   * has no cause.
   */
  public FabricModuleProvider(Throwable t, StackTraceTrimmingStrategy serializer) {
    this.root = t.getLocalizedMessage();
    this.store = t.getClass().getName();
    this.logger = serializer.getTrimmedStackTrace(t.getStackTrace());
    Throwable cause = t.getCause();
    this.cache = cause != null ? new ads.core.FabricModuleProvider(cause, serializer) : null;
  }

  /**
   * Scope constructor: logger holds this scope's variables, and names in cache are left unchanged
   * by define and assign. root is the parent scope (null for the outermost scope), and store is
   * the evaluator.
   */
  public FabricModuleProvider(FabricModuleProvider s, ExpressionEvaluator v) {
    this.logger = new HashMap();
    this.cache = new HashMap();
    this.root = s;
    this.store = v;
  }

  public ads.core.FabricModuleProvider createChild() {
    // A child shares this evaluator and reaches this scope's variables through its root.
    return new ads.core.FabricModuleProvider(this, (ExpressionEvaluator) store);
  }

  public Value evaluate(Value terminal) {
    // The evaluator receives this scope as its context, so names resolve from here outward.
    return ((ExpressionEvaluator) store).visit(this, terminal);
  }

  public Value evaluateAll(ValueTable blocks) {
    // An empty table returns UNDEFINED.
    Value lastValue = Value.UNDEFINED;
    Iterator keys;
    // Evaluates blocks in key order and returns the first Terminal at once, skipping the rest.
    // Otherwise it returns the last value.
    for (keys = blocks.keys(); keys.hasNext(); ) {
      // Keys are cast to int, so the key iterator must yield Integer values.
      lastValue = ((ExpressionEvaluator) store).visit(this, blocks.valueAt((int) keys.next()));
      if (lastValue instanceof Terminal) {
        return lastValue;
      }
    }
    return lastValue;
  }

  public Value lookup(String name) {
    // The nearest scope that holds the name wins, so a child's variable hides the parent's.
    if (((Map) logger).containsKey(name)) {
      return (Value) ((Map) logger).get(name);
    } else {
      ads.core.FabricModuleProvider context = (ads.core.FabricModuleProvider) root;
      if (context == null) {
        // Reaching the outermost scope without a match throws, for example with the message "x is
        // not defined".
        throw new IllegalArgumentException(String.format("%s is not defined", name));
      } else {
        return context.lookup(name);
      }
    }
  }

  public void defineVariable(String name, Value value) {
    if (((Map) cache).containsKey(name)) {
      return;
    } else {
      // The write always stays in this scope and never goes to a parent. A null value removes the
      // name instead of storing null.
      if (value == null) {
        ((Map) logger).remove(name);
      } else {
        ((Map) logger).put(name, value);
      }
    }
  }

  public void assignVariable(String name, Value value) {
    // If the name is not local but an ancestor defines it, the write is passed up to that
    // ancestor. Otherwise it lands here as a new local.
    if (!((Map) logger).containsKey(name)) {
      ads.core.FabricModuleProvider context = (ads.core.FabricModuleProvider) root;
      if (context != null && context.isDefined(name)) {
        ((ads.core.FabricModuleProvider) root).assignVariable(name, value);
        return;
      }
    }

    // This check covers only the scope that actually takes the write, not the scopes it passed
    // through.
    if (((Map) cache).containsKey(name)) {
      return;
    } else {
      if (value == null) {
        ((Map) logger).remove(name);
      } else {
        ((Map) logger).put(name, value);
      }
    }
  }

  public boolean isDefined(String name) {
    // Walks the same chain as lookup but returns false instead of throwing when the name is not
    // found.
    if (((Map) logger).containsKey(name)) {
      return true;
    } else {
      ads.core.FabricModuleProvider context = (ads.core.FabricModuleProvider) root;
      return context != null && context.isDefined(name);
    }
  }

  public static FabricModuleProvider sharedInstance;

}
