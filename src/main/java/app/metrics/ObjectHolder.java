/*
 * Packs many unrelated roles into one generic holder class: an integer kind chosen by the
 * constructor decides what the four untyped slots hold and which methods apply to the instance.
 * The roles include reflective calls on a wrapped object with timing metrics, a single-thread
 * queue of async tasks, deduplication of in-flight network requests by cache key, media and DRM
 * event forwarding with per-window dispatcher caching, ad request handling with futures, and
 * event, JSON and message building. Callers must only invoke the methods that match the kind they
 * constructed, because every method casts the slots to that role's types.
 */
package app.metrics;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.google.android.exoplayer2.util.Util;

import checks.Checks;
import common.Options;
import common.QueryCallable;
import common.QueryUtil;
import deps.Environment;
import flow.TaskStage;
import ads.core.AdsLog;
import media.ListenerFactory;
import runtime.Services;
import support.CompletionListener;
import app.bridge.TypedWrapper;

/**
 * Most interface methods branch on kind, but several only read the slots in the layout one
 * constructor writes, so a mismatched kind fails at a cast or on a null slot.
 */
public class ObjectHolder<R extends Task<? extends TaskResult>> implements MediaEventListener, JsonWritable, Invocable, Consumer, Visitor, ErrorListener, CacheLoader {
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * The four slots change meaning per kind. For example, in kind 19, first is the map of cache
     * keys to waiting requests. In kind 3, second and third are the media and DRM dispatchers that
     * updateCaches swaps out. In the int constructor's default branch, first and second are lock
     * objects and third and fourth hold lazily created trackers.
     */
    public Object first;
    public R second;
    public Object third;
    public Object fourth;


    /**
     * Integer-only constructor. Kind 7 leaves every slot null. Kind 18 builds a task queue. Every
     * other value creates two plain lock objects for getOrCreateTracker and getOrCreateLoader.
     */
    public ObjectHolder(final int i) {
        this.kind = i;
        switch (i) {
            case 7:
                break;
            case 18:
                // Queue of QueuedTask waiting to run. fourth holds the task currently running and
                // starts null, so the first enqueue runs at once.
                this.third = new ArrayDeque<>();
                this.fourth = null;
                this.first = new LinkedBlockingQueue();
                // Core and maximum pool size are both 1 and the work queue is the unbounded
                // LinkedBlockingQueue in first, so tasks handed over by executeNext run one at a
                // time in submission order.
                this.second = (R) new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, (BlockingQueue) this.first);
                return;
            default:
                // Distinct monitors: getOrCreateTracker locks first and getOrCreateLoader locks
                // second, so the two lazy initialisations never block each other.
                this.first = new Object();
                this.second = (R) new Object();
                return;
        }
    }

    /**
     * Kind 2 wraps an object whose methods closeSession, getLcsValue, invokeInit, reportTouch and
     * signRequest call by reflection, with a Metrics instance in fourth that receives timings and
     * errors.
     */
    public ObjectHolder(Object obj, RequestDescriptor descriptor, RequestDescriptor descriptor2, Metrics metrics) {
        this.kind = 2;
        this.first = obj;
        this.second = (R) descriptor;
        this.third = descriptor2;
        this.fourth = metrics;
    }

    public ObjectHolder(final com.google.android.gms.internal.ads.k0_2 eventPhaseEnum, final com.google.android.gms.internal.ads.m0_2 errorEnum, final com.google.android.gms.internal.ads.n0_2 errorQualityEnum, final com.google.android.gms.internal.ads.n0_2 errorQualityEnum2) {
        this.kind = 1;
        this.third = eventPhaseEnum;
        this.fourth = errorEnum;
        this.first = errorQualityEnum;
        // A null fourth argument is replaced by n0_2.NONE, so second is never null in kind 1.
        if (errorQualityEnum2 == null) {
            this.second = (R) (Object) com.google.android.gms.internal.ads.n0_2.NONE;
        }
        else {
            this.second = (R) (Object) errorQualityEnum2;
        }
    }

    /**
     * Kind 3 starts both cached dispatchers at window 0 with no period key. updateCaches later
     * replaces them when events arrive for another window or period.
     */
    public ObjectHolder(final EventDispatchers dispatchers, final Object o) {
        this.kind = 3;
        this.fourth = dispatchers;
        this.second = (R) dispatchers.mediaDispatcher.withMediaWindow(0, null);
        this.third = dispatchers.drmDispatcher.withDrmWindow(0, null);
        this.first = o;
    }

    /**
     * Kind 4 keeps the given flag array and allocates two more flags, each one entry per group in
     * the table. With a table of length 3, third and fourth are both boolean[3], all false.
     */
    public ObjectHolder(final com.google.android.exoplayer2.source.TrackGroupArray groupTable, final boolean[] first) {
        this.kind = 4;
        this.first = groupTable;
        this.second = (R) (Object) first;
        final int size = groupTable.length;
        this.third = new boolean[size];
        this.fourth = new boolean[size];
    }

    /**
     * Kind 6 holds the pieces invoke needs: the bridge in fourth, the call in first, the raw
     * arguments in second and the result to complete in third.
     */
    public ObjectHolder(final JsBridge jsBridge, final JsCall second, final Object o, final SettableResult second2) {
        this.kind = 6;
        this.fourth = jsBridge;
        this.first = second;
        this.second = (R) o;
        this.third = second2;
    }

    /**
     * Kind 8 holds an HTTP-style request for writeJson: uri, verb, header map and an optional
     * body.
     */
    public ObjectHolder(final String first, final String second, final Map third, final byte[] fourth) {
        this.kind = 8;
        this.first = first;
        this.second = (R) (Object) second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 9 serves accept, which pushes maps to the sink, and onParseError, which logs the Uri in
     * third.
     */
    public ObjectHolder(final Sink fourth, final List first, final String second, final Uri third) {
        this.kind = 9;
        this.fourth = fourth;
        this.first = first;
        this.second = (R) (Object) second;
        this.third = third;
    }

    /**
     * Kind 10 sets only the session and config. third (Long) and fourth (String) must be assigned
     * before build, or its null checks fail.
     */
    public ObjectHolder(final Session first, final Config second) {
        this.kind = 10;
        this.first = first;
        this.second = (R) second;
    }

    /**
     * Kind 11 stores a view, presenter, binding and controller in the slots. No method shown here
     * switches on kind 11.
     */
    public ObjectHolder(final View second, final Presenter fourth, final Binding first, final Controller third) {
        this.kind = 11;
        this.second = (R) second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
    }

    /**
     * Kind 12 holds the values visit writes into a message: source, body name, body type and
     * envelope label.
     */
    public ObjectHolder(final com.google.android.gms.internal.ads.j_2 first, final String second, final BodyType third, final String fourth) {
        this.kind = 12;
        this.first = first;
        this.second = (R) (Object) second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 13 handles requests with two executors. first runs the query and second runs the
     * follow-up callbacks. fourth supplies the service used by forwardRequest.
     */
    public ObjectHolder(final TaskExecutor first, final TaskExecutor second, final RequestMonitor third, final ServiceHolder fourth) {
        this.kind = 13;
        this.first = first;
        this.second = (R) second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 14 uses a scheduler in first to enforce the request timeout and a single shared
     * PendingRequest in third.
     */
    public ObjectHolder(final ScheduledExecutorService first, final TaskExecutor second, final PendingRequest third, final ServiceHolder fourth) {
        this.kind = 14;
        this.first = first;
        this.second = (R) second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 15 serves reportAdapterStatus. The mapper and registry enrich the report, while the
     * factory and sink are the two ways to emit it.
     */
    public ObjectHolder(final ErrorMapper first, final AdapterRegistry second, final Factory third, final EventSink fourth) {
        this.kind = 15;
        this.first = first;
        this.second = (R) second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 16 sends a whole list of event names in loadCache, always with both send flags set to
     * true.
     */
    public ObjectHolder(final EventSender first, final String second, final List third, final Bundle fourth) {
        this.kind = 16;
        this.first = first;
        this.second = (R) (Object) second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 17 reaches loadCache's default branch, which sends the template's single name with the
     * template's own flags.
     */
    public ObjectHolder(final EventSender first, final String second, final EventTemplate third, final Bundle fourth) {
        this.kind = 17;
        this.first = first;
        this.second = (R) (Object) second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 19 tracks in-flight network requests for deferIfInFlight and resendWaiting. second is
     * the dispatch thread and third is the queue that waiting requests are put back on.
     */
    public ObjectHolder(final DispatchThread second, final BlockingQueue third, final ResponseSink responseSink, final byte[] array) {
        this.kind = 19;
        // Maps each cache key to its waiting requests. A key with a null or empty list means one
        // request is in flight with nobody waiting. A missing key means nothing is in flight.
        this.first = new HashMap();
        this.fourth = responseSink;
        this.second = (R) second;
        this.third = third;
    }

    /**
     * Kind 20 takes both dispatchers from the factory, and updateCaches re-derives them from it
     * with a window offset taken from the PeriodInfo in first.
     */
    public ObjectHolder(final ListenerFactory listenerFactory, final PeriodInfo first) {
        this.kind = 20;
        this.fourth = listenerFactory;
        this.second = (R) listenerFactory.mediaDispatcher;
        this.third = (MediaEventDispatcher) listenerFactory.drmDispatcher;
        this.first = first;
    }

    /**
     * Kind 0 serves loadCache's cache path and createRequestInfo. third is the executor for the
     * future chain, and fourth caches the CachedResult once set.
     */
    public ObjectHolder(final Holder first, final Task second, final Executor third) {
        this.kind = 0;
        this.first = first;
        this.second = (R) second;
        this.third = third;
    }

    public static String encodeBase64(final byte[] array) {
        // A null array returns null rather than an encoded empty message.
        if (array == null) {
            return null;
        }
        final ProtoBuilder builder = ProtoMessage.newBuilder();
        // The copyOnWrite call and cleared built flag run before each setter here and in visit.
        // Skipping this step on a builder already marked built would let setters touch the shared
        // built instance.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        ProtoMessage.setEncoding(builder.instance, 5);
        builder.setPayload(com.google.protobuf.ByteString.copyFrom(array, 0, array.length));
        // The serialized message bytes are Base64-encoded, not the raw input array.
        return Base64.encodeToString(builder.build().toByteArray(), 11);
    }

    /**
     * Kind 8 only. This emits the object "params" containing "firstline" with uri and verb, then
     * whatever RequestJsonWriter.writeHeaders writes, then an optional Base64 "body". Because it
     * starts with name(), the writer must already be inside an open JSON object.
     */
    @Override
    public void writeJson(final JsonWriter writer) throws IOException {
        final String uri = (String) this.first;
        final String verb = (String) (Object) this.second;
        final Map headers = (Map) this.third;
        final byte[] body = (byte[]) this.fourth;
        final Object shared = RequestJsonWriter.shared;
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("uri").value(uri);
        writer.name("verb").value(verb);
        writer.endObject();
        RequestJsonWriter.writeHeaders(writer, headers);
        // A null body omits the "body" key entirely, instead of writing null.
        if (body != null) {
            writer.name("body").value(Base64.encodeToString(body, 0));
        }
        writer.endObject();
    }

    /**
     * The factory is paired with Schedulers.immediate, and this static method does not read any
     * slot of the holder.
     */
    public static final ComponentProvider<Component> createProvider(final Context context, final Settings settings, final AdapterInfo adapterInfo, final AdRequestInfoImpl requestInfo) {
        return new ComponentProvider<>(new ComponentFactory(context, settings, adapterInfo, requestInfo, 0), Schedulers.immediate);
    }

    /**
     * Kind 9 only. The incoming object must be a Map, which the sink receives along with the
     * stored list and string.
     */
    @Override
    public void accept(final Object o) {
        final Map map = (Map) o;
        final Sink sink = (Sink) this.fourth;
        final List list = (List) this.first;
        final String s = (String) (Object) this.second;
        final int limit = Sink.DEFAULT_LIMIT;
        sink.push(map, list, s);
    }

    /**
     * Fails on a null Long in third or a null String in fourth before building the descriptor.
     * Session and config are passed through without checks.
     */
    public RequestDescriptor build() {
        Checks.checkNotNull((Long) this.third, Long.class);
        Checks.checkNotNull((String) this.fourth, String.class);
        return new RequestDescriptor((Session) this.first, (Config) this.second, (Long) this.third, (String) this.fourth);
    }

    // The wrapped object in "first" is driven through reflection.
    public synchronized void closeSession() throws ProxyException {
        // The synchronized modifier means reflective calls on the same holder never overlap. The
        // elapsed time is recorded only when close returns normally.
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            // getDeclaredMethod finds only methods declared on the wrapped object's own runtime
            // class, not inherited ones.
            this.first.getClass().getDeclaredMethod("close", (Class[])new Class[0]).invoke(this.first, new Object[0]);
            ((Metrics) this.fourth).record(3001, System.currentTimeMillis() - currentTimeMillis);
        }
        catch (Exception ex) {
            // Any failure, whether a missing method, access error or exception thrown inside
            // close, is wrapped in a ProxyException carrying this method's code.
            throw new ProxyException(2003, ex);
        }
    }

    /**
     * Every slot is checked for null before construction. No constructor shown here sets this
     * layout, so the slots must be assigned beforehand.
     */
    public ComponentCore buildComponent() {
        Checks.checkNotNull((Context) this.first, Context.class);
        Checks.checkNotNull((Environment) this.second, Environment.class);
        Checks.checkNotNull((Options) this.third, Options.class);
        Checks.checkNotNull((Module) this.fourth, Module.class);
        return new ComponentCore((Context) this.first, (Environment) this.second, (Options) this.third, (Module) this.fourth);
    }

    public ComponentSet createComponentSet(final Set<ComponentProvider<Component>> set) {
        return new ComponentSet(set);
    }

    /**
     * Kind 18 only. The task is queued, and it starts immediately only when nothing is running,
     * meaning fourth is null.
     */
    public void enqueue(final QueuedTask queuedTask) {
        // Records this holder on the task, which gives the task a reference back to its queue.
        queuedTask.owner = this;
        ((ArrayDeque) this.third).add(queuedTask);
        // While fourth holds a task, new tasks just wait in the deque. Only executeNext moves the
        // next one forward.
        if ((QueuedTask) this.fourth == null) {
            this.executeNext();
        }
    }

    /**
     * Moves the head of the deque into fourth and runs it on the single-thread executor. If the
     * deque is empty, fourth becomes null, so the next enqueue starts its task directly.
     */
    public void executeNext() {
        final AsyncTask task = (QueuedTask) (this.fourth = (QueuedTask) ((ArrayDeque) this.third).poll());
        if (task != null) {
            task.executeOnExecutor((ThreadPoolExecutor) this.second);
        }
    }

    /**
     * A missing method, a non-Integer return or a null return that fails unboxing all surface as a
     * ProxyException with this method's code.
     */
    public synchronized int getLcsValue() throws ProxyException {
        try {
            return (Integer) this.first.getClass().getDeclaredMethod("lcs", (Class[])new Class[0]).invoke(this.first, new Object[0]);
        }
        catch (Exception ex) {
            throw new ProxyException(2006, ex);
        }
    }

    /**
     * Lazily creates the Tracker in fourth under the lock in second, so concurrent callers get the
     * same instance. Later calls ignore their context and settings arguments.
     */
    public Tracker getOrCreateLoader(final Context context, final Settings settings) {
        synchronized (this.second) {
            if ((Tracker) this.fourth == null) {
                // Prefers the application context, falling back to the given context only when
                // getApplicationContext returns null.
                final Context applicationContext = context.getApplicationContext();
                Context context2;
                if (applicationContext != null) {
                    context2 = applicationContext;
                }
                else {
                    context2 = context;
                }
                // The tracker's name comes from ConfigSource.DEFAULT, while getOrCreateTracker
                // reads its name from ConfigRegistry.
                this.fourth = new Tracker(context2, settings, (String) ConfigSource.DEFAULT.get());
            }
            return (Tracker) this.fourth;
        }
    }

    /**
     * Same lazy pattern as getOrCreateLoader, but it uses the lock in first and the cache in
     * third, so the two trackers are independent.
     */
    public Tracker getOrCreateTracker(final Context context, final Settings settings) {
        synchronized (this.first) {
            if ((Tracker) this.third == null) {
                final Context applicationContext = context.getApplicationContext();
                Context context2;
                if (applicationContext != null) {
                    context2 = applicationContext;
                }
                else {
                    context2 = context;
                }
                final ConfigKey<String> trackerName = ConfigKeys.trackerName;
                final String name = ConfigRegistry.INSTANCE.flags.get(trackerName);
                this.third = new Tracker(context2, settings, name);
            }
            return (Tracker) this.third;
        }
    }

    /**
     * Returns the wrapped object's init result, and any reflective or unboxing failure becomes a
     * ProxyException.
     */
    public synchronized boolean invokeInit() throws ProxyException {
        try {
            return (Boolean) this.first.getClass().getDeclaredMethod("init", (Class[])new Class[0]).invoke(this.first, new Object[0]);
        }
        catch (Exception ex) {
            throw new ProxyException(2001, ex);
        }
    }

    /**
     * Kind 0. Combines the task's request config with the holder's config options and extras.
     * requestCount comes from a Builder built over those options.
     */
    @Deprecated
    public RequestInfo createRequestInfo() {
        final AdRequestInfoImpl build = ((Task) this.second).getRequestConfig();
        final HolderImpl holder = (HolderImpl) (Holder) this.first;
        return new RequestInfoImpl(build.requestParams, build.slotId, new Builder(holder.config.options).build().requestCount, holder.config.extras, build.formatParams);
    }

    /**
     * Kind 6. Registers a JsCallback under a fresh random id and then sends an event carrying that
     * same id and the serialized arguments. The id is what ties this dispatch to the registered
     * callback.
     */
    @Override
    public void invoke(final Object o) {
        final JsEngine engine = (JsEngineImpl) o;
        final JsBridge bridge = (JsBridge) this.fourth;
        final JsCall call = (JsCall) this.first;
        final Object args = this.second;
        final SettableResult result = (SettableResult) this.third;
        try {
            final QueryUtil queryUtil = Services.INSTANCE.queryUtil;
            final String string = UUID.randomUUID().toString();
            JsCallbacks.REGISTRY.register(string, new JsCallback(bridge, call, result));
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", string);
            // Argument serialization can throw, and that also lands in the catch block below.
            jsonObject.put("args", ((JsArgs) bridge.argsConverter).serialize(args));
            engine.dispatchEvent((String) bridge.functionName, jsonObject);
        }
        catch (Exception ex) {
            // On failure, the result is completed exceptionally before the call is released, and
            // the finally block releases the call even if logging throws. On success, the call is
            // not released here.
            try {
                result.setException(ex);
                AdsLog.errorWithThrowable("Unable to invokeJavascript", ex);
            }
            finally {
                call.release();
            }
        }
    }

    /**
     * All four load callbacks and onUpstreamDiscarded behave the same for every kind. The event is
     * forwarded only when updateCaches accepts the window and period, and the kind-3 and default
     * branches do identical work.
     */
    @Override
    public void onLoadStarted(final int n, final AdPeriodKey adPeriodKey, final LoadEventDetails loadEventDetails, final MediaLoadDetails mediaLoadDetails) {
        switch (this.kind) {
            default: {
                // A false return means the period key could not be resolved, so the event is
                // dropped.
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onStarted(loadEventDetails, mediaLoadDetails);
                }
                break;
            }
            case 3: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onStarted(loadEventDetails, mediaLoadDetails);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Kind 9. The throwable is not logged, only the Uri. A null Uri prints as "null".
     */
    public void onParseError(final Throwable t) {
        final String value = String.valueOf((Uri) this.third);
        // The capacity is the value's length plus 33, the exact length of the literal prefix, so a
        // 20-character Uri gives a builder of 53 characters.
        AdsLog.warn(new StringBuilder(value.length() + 33).append("Failed to parse gmsg params for: ").append(value).toString());
    }

    /**
     * Forwards a completed load with the same gate on updateCaches.
     */
    @Override
    public void onLoadCompleted(final int n, final AdPeriodKey adPeriodKey, final LoadEventDetails loadEventDetails, final MediaLoadDetails mediaLoadDetails) {
        switch (this.kind) {
            default: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onCompleted(loadEventDetails, mediaLoadDetails);
                }
                break;
            }
            case 3: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onCompleted(loadEventDetails, mediaLoadDetails);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Forwards a canceled load with the same gate on updateCaches.
     */
    @Override
    public void onLoadCanceled(final int n, final AdPeriodKey adPeriodKey, final LoadEventDetails loadEventDetails, final MediaLoadDetails mediaLoadDetails) {
        switch (this.kind) {
            default: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onCanceled(loadEventDetails, mediaLoadDetails);
                }
                break;
            }
            case 3: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onCanceled(loadEventDetails, mediaLoadDetails);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Passes the IOException and the boolean flag through unchanged.
     */
    @Override
    public void onLoadError(final int n, final AdPeriodKey adPeriodKey, final LoadEventDetails loadEventDetails, final MediaLoadDetails mediaLoadDetails, final IOException ex, final boolean b) {
        switch (this.kind) {
            default: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onError(loadEventDetails, mediaLoadDetails, ex, b);
                }
                break;
            }
            case 3: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onError(loadEventDetails, mediaLoadDetails, ex, b);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Carries no load details, only the media details.
     */
    @Override
    public void onUpstreamDiscarded(final int n, final AdPeriodKey adPeriodKey, final MediaLoadDetails mediaLoadDetails) {
        switch (this.kind) {
            default: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onUpstreamDiscarded(mediaLoadDetails);
                }
                break;
            }
            case 3: {
                if (this.updateCaches(n, adPeriodKey)) {
                    ((MediaEventDispatcher) this.second).onUpstreamDiscarded(mediaLoadDetails);
                    break;
                }
                break;
            }
        }
    }

    /**
     * The map gives the wrapped object a Throwable created now, so it holds this call's stack,
     * plus the motion event. The "aid" entry is explicitly null.
     */
    public synchronized void reportTouch(final String s, final MotionEvent motionEvent) throws ProxyException {
        try {
            final long currentTimeMillis = System.currentTimeMillis();
            final HashMap hashMap = new HashMap<>();
            hashMap.put("t", new Throwable());
            hashMap.put("aid", null);
            hashMap.put("evt", motionEvent);
            this.first.getClass().getDeclaredMethod("he", Map.class).invoke(this.first, hashMap);
            ((Metrics) this.fourth).record(3003, System.currentTimeMillis() - currentTimeMillis);
        }
        catch (Exception ex) {
            throw new ProxyException(2005, ex);
        }
    }

    /**
     * Kind 16 sends the stored list, kind 0 serves the cached request info, and every other kind
     * is treated as kind 17's single-template send.
     */
    @Override
    public AsyncResult loadCache() {
        AsyncResult listenableFuture;
        switch (kind) {
            // Fails fast with a NullPointerException if no EventSender is stored.
            default: {
                final EventSender eventSender = (EventSender)this.first;
                final String s = (String) (Object) this.second;
                final EventTemplate eventTemplate = (EventTemplate)this.third;
                final Bundle bundle = (Bundle)this.fourth;
                Objects.requireNonNull(eventSender);
                listenableFuture = eventSender.send(s, Collections.singletonList(eventTemplate.name), bundle, eventTemplate.sendImmediately, eventTemplate.important);
                return listenableFuture;
            }
            case 16:
                return ((EventSender)this.first).send((String) (Object) this.second, (List)this.third, (Bundle)this.fourth, true, true);
            // If fourth already holds a CachedResult, it is returned as a ready result with no
            // further work.
            case 0: {
                final CachedResult cached = (CachedResult) this.fourth;
                if (cached == null) {
                    AsyncResult pending;
                    // When the flag is off, no cache key is computed. The result wraps request
                    // info built locally and is stored in fourth at once.
                    if (!(Boolean) CacheFlags.ENABLED.get()) {
                        pending = com.google.android.gms.internal.ads.o1_2.b(this.fourth = new CachedResult(null, createRequestInfo()));
                    }
                    else {
                        // Builds a GET_CACHE_KEY stage under the current trace context and
                        // attaches a cleanup listener on the loader's executor. It then chains two
                        // CacheHandler steps on the executor in third, with the second step
                        // handling EmptyResult failures.
                        final AdLoader adLoader = ((Task) this.second).getAdLoader();
                        final SourceConfig config = ((HolderImpl) (Holder) this.first).config;
                        final TaskStage stage = adLoader.taskFactory.create(com.google.android.gms.internal.ads.i0_2.GET_CACHE_KEY, adLoader.traceContext.current());
                        final RunningTask task = stage.then(new CacheKeyTask(adLoader, config), ((ExecutorHolder) stage.host).executor).build();
                        final com.google.android.gms.internal.ads.v_2 cleanup = new com.google.android.gms.internal.ads.v_2(adLoader, 0);
                        final Executor executor = adLoader.executor;
                        final CompletionListener listener = new CompletionListener(task, cleanup);
                        task.future.addListener(listener, executor);
                        pending = com.google.android.gms.internal.ads.o1_2.l(com.google.android.gms.internal.ads.o1_2.p(ListenableFutureWrapper.wrap(task), new CacheHandler(this, 1), (Executor)this.third), EmptyResult.class, new CacheHandler(this, 0), (Executor)this.third);
                    }
                    // Both paths pass through CacheCallback on the executor in third before being
                    // returned.
                    listenableFuture = com.google.android.gms.internal.ads.o1_2.p(pending, CacheCallback.INSTANCE, (Executor)this.third);
                }
                else {
                    listenableFuture = com.google.android.gms.internal.ads.o1_2.b(cached);
                }
                return listenableFuture;
            }
        }
    }

    /**
     * Kind 19. Returns true when a request with the same cache key is already in flight, parking
     * this one. For example, A and then B with key K: A finds no K, stores K to null and returns
     * false. B finds K, gets a new list [B] and returns true.
     */
    public synchronized boolean deferIfInFlight(final NetRequest<?> request) {
        final String cacheKey = request.getCacheKey();
        // containsKey is used instead of a null check because the first in-flight request stores a
        // null value.
        if (((Map)this.first).containsKey(cacheKey)) {
            List list = (List) ((Map)this.first).get(cacheKey);
            // A null value means nothing is waiting yet, so this request starts the list.
            if (list == null) {
                list = new ArrayList<>();
            }
            request.addMarker("waiting-for-response");
            list.add(request);
            ((Map)this.first).put(cacheKey, list);
            if (NetLog.DEBUG) {
                NetLog.debug("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            return true;
        }
        ((Map)this.first).put(cacheKey, null);
        // The assignment happens under the request's own lock, matching resendWaiting.
        synchronized (request.lock) {
            request.waitingManager = this;
        }
        if (NetLog.DEBUG) {
            NetLog.debug("new request, sending to network %s", cacheKey);
        }
        return false;
    }

    /**
     * Kind 13 runs a fresh query per request. Other kinds start one shared PendingRequest and add
     * a configured timeout. A blank id skips both and yields EmptyResult(1).
     */
    public AsyncResult handleRequest(final AdRequest adRequest) {
        switch (kind) {
            case 13: {
                final String s = adRequest.id;
                final QueryUtil queryUtil = Services.INSTANCE.queryUtil;
                AsyncResult listenableFuture;
                if (QueryUtil.isBlank(s)) {
                    final EmptyResult emptyResult = new EmptyResult(1);
                    listenableFuture = new com.google.android.gms.internal.ads.p1_2<>(emptyResult);
                }
                else {
                    // ExecutionException failures are unwrapped by CauseExtractor on the second
                    // executor.
                    listenableFuture = com.google.android.gms.internal.ads.o1_2.m(((TaskExecutor)this.first).submit(new QueryCallable(this, adRequest)), ExecutionException.class, CauseExtractor.INSTANCE, (TaskExecutor)this.second);
                }
                final Class ex = EmptyResult.class;
                // Binder.getCallingUid reflects the IPC call being handled on this thread, so it
                // is read here before work moves to executors.
                final int callingUid = Binder.getCallingUid();
                return com.google.android.gms.internal.ads.o1_2.m(listenableFuture, ex, new RequestCallback(this, adRequest, callingUid), (TaskExecutor)this.second);
            }
            default: {
                final String s = adRequest.id;
                final QueryUtil queryUtil = Services.INSTANCE.queryUtil;
                AsyncResult listenableFuture;
                if (QueryUtil.isBlank(s)) {
                    final EmptyResult emptyResult = new EmptyResult(1);
                    listenableFuture = new com.google.android.gms.internal.ads.p1_2<>(emptyResult);
                }
                else {
                    // The first non-blank request starts the shared feature and listener. Later
                    // requests reuse the same future, and their own AdRequest is not stored.
                    final PendingRequest pendingRequest = (PendingRequest)this.third;
                    synchronized (pendingRequest.lock) {
                        if (!pendingRequest.started) {
                            pendingRequest.started = true;
                            pendingRequest.request = adRequest;
                            pendingRequest.feature.start();
                            final SettableResult future = pendingRequest.future;
                            final ResultCallback callback = new ResultCallback(pendingRequest);
                            final TaskExecutor executor = Schedulers.immediate;
                            future.delegate.addListener(callback, executor);
                        }
                        listenableFuture = pendingRequest.future;
                    }
                }
                final int callingUid = Binder.getCallingUid();
                final ListenableFutureWrapper wrapper = ListenableFutureWrapper.wrap(listenableFuture);
                final ConfigKey timeoutKey = ConfigKeys.timeoutKey;
                // The timeout in seconds is read from ConfigRegistry and scheduled on first. Any
                // Throwable, including the timeout, goes to RequestCallback on the second
                // executor.
                return com.google.android.gms.internal.ads.o1_2.m((ListenableFutureWrapper) com.google.android.gms.internal.ads.o1_2.n(wrapper, ((Integer) ConfigRegistry.INSTANCE.flags.get(timeoutKey)).intValue(), TimeUnit.SECONDS, (ScheduledExecutorService)this.first), Throwable.class, new RequestCallback(this, adRequest, callingUid, null), (TaskExecutor)this.second);
            }
        }
    }

    /**
     * The service is fetched from the holder on every call. Kind 13 uses requestDirect and all
     * other kinds use requestScheduled.
     */
    public AsyncResult forwardRequest(final AdRequest adRequest, final int n) {
        switch (kind) {
            case 13:
                return ((RequestService) ((ServiceHolder) this.fourth).get()).requestDirect(adRequest, n);
            default:
                return ((RequestService) ((ServiceHolder) this.fourth).get()).requestScheduled(adRequest, n);
        }
    }

    /**
     * Kind 15. The config flag chooses between an EventFields event sent to the sink and a
     * TypedWrapper map that is registered. The keys match, except that the wrapper path also adds
     * "gqi" and "action".
     */
    public void reportAdapterStatus(final DeviceInfo deviceInfo, final AdapterInfo adapterInfo, final int n, final AdError adError, final long n2) {
        final ConfigKey<Boolean> statusEnabled = ConfigKeys.adapterStatusEnabled;
        if (ConfigRegistry.INSTANCE.flags.get(statusEnabled).booleanValue()) {
            final EventFields fields = EventFields.create("adapter_status");
            fields.attach(deviceInfo);
            fields.params.put("aai", adapterInfo.instanceId);
            fields.params.put("adapter_l", String.valueOf(n2));
            fields.params.put("sc", Integer.toString(n));
            // Error keys appear only with an error. "areec" is added only when the mapper returns
            // a non-null string for the message.
            if (adError != null) {
                fields.params.put("arec", Integer.toString(adError.status.code));
                final String mappedCode = ((ErrorMapper) this.first).map(adError.getMessage());
                if (mappedCode != null) {
                    fields.params.put("areec", mappedCode);
                }
            }
            // Adapter metadata is looked up by class name. Version keys are added only when the
            // matching version object is present.
            final AdapterMeta meta = ((AdapterRegistry) this.second).find(adapterInfo.className);
            if (meta != null) {
                fields.params.put("ancn", meta.name);
                if (meta.version != null) {
                    fields.params.put("adapter_v", meta.version.toString());
                }
                if (meta.sdkVersion != null) {
                    fields.params.put("adapter_sv", meta.sdkVersion.toString());
                }
            }
            ((EventSink) this.fourth).send(fields);
            return;
        }
        // On this path, each field is written straight into the wrapper's primary map before
        // register.
        final TypedWrapper wrapper = ((Factory) this.third).create();
        ((Map)wrapper.primary).put("gqi", deviceInfo.queryId);
        ((Map)wrapper.primary).put("aai", adapterInfo.instanceId);
        ((Map)wrapper.primary).put("action", "adapter_status");
        ((Map)wrapper.primary).put("adapter_l", String.valueOf(n2));
        ((Map)wrapper.primary).put("sc", Integer.toString(n));
        if (adError != null) {
            ((Map)wrapper.primary).put("arec", Integer.toString(adError.status.code));
            final String mappedCode = ((ErrorMapper) this.first).map(adError.getMessage());
            if (mappedCode != null) {
                ((Map)wrapper.primary).put("areec", mappedCode);
            }
        }
        final AdapterMeta meta = ((AdapterRegistry) this.second).find(adapterInfo.className);
        if (meta != null) {
            ((Map)wrapper.primary).put("ancn", meta.name);
            if (meta.version != null) {
                ((Map)wrapper.primary).put("adapter_v", meta.version.toString());
            }
            if (meta.sdkVersion != null) {
                ((Map)wrapper.primary).put("adapter_sv", meta.sdkVersion.toString());
            }
        }
        wrapper.register();
    }

    /**
     * Kind 19, called when a request finishes. Continuing the example, when A completes, the list
     * [B] is removed, B is taken and K is stored as an empty list, so K stays in flight for B.
     * When B completes, the empty list removes K.
     */
    public synchronized void resendWaiting(final NetRequest<?> request) {
        final String cacheKey = request.getCacheKey();
        // Removing first means that, when nothing is waiting, the key is cleared and the next
        // request with that key goes straight to the network.
        final List list = (List) ((Map)this.first).remove(cacheKey);
        if (list != null && !list.isEmpty()) {
            if (NetLog.DEBUG) {
                NetLog.verbose("%d waiting requests for cacheKey=%s; resend to network", list.size(), cacheKey);
            }
            // Only one waiting request is resent. The rest stay listed under the key for the next
            // completion.
            final NetRequest next = (NetRequest) list.remove(0);
            ((Map)this.first).put(cacheKey, list);
            // Same lock order as deferIfInFlight: the holder's monitor first, then the request's
            // lock.
            synchronized (next.lock) {
                next.waitingManager = this;
            }
            try {
                ((BlockingQueue) this.third).put(next);
                return;
            }
            catch (InterruptedException ex) {
                // The thread's interrupt flag is restored, and the dispatch thread in second is
                // told to quit and is interrupted.
                NetLog.error("Couldn't add request to queue. %s", ex.toString());
                Thread.currentThread().interrupt();
                final DispatchThread dispatchThread = (DispatchThread) this.second;
                dispatchThread.quit = true;
                dispatchThread.interrupt();
            }
        }
    }

    /**
     * Unlike the other reflective calls, failure records an error metric and returns null instead
     * of throwing.
     */
    public synchronized byte[] signRequest(final Map<String, String> map, final Map<String, Object> map2) {
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            // The wrapped method is looked up with two Map parameters and invoked with null as its
            // first argument.
            return (byte[])this.first.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(this.first, null, map2);
        }
        catch (Exception ex) {
            ((Metrics) this.fourth).recordError(2007, System.currentTimeMillis() - currentTimeMillis, ex);
            return null;
        }
    }

    /**
     * Returns false only when a non-null period key cannot be resolved. Otherwise it ensures that
     * the cached media dispatcher (second) and DRM dispatcher (third) match the window and
     * resolved key, replacing each only when it differs.
     */
    public boolean updateCaches(final int n, final AdPeriodKey adPeriodKey) {
        boolean b = true;
        switch (this.kind) {
            case 3: {
                // A null key stays null and still returns true, so dispatchers for a window with
                // no period are valid.
                AdPeriodKey resolved = null;
                if (adPeriodKey != null) {
                    resolved = ((EventDispatchers) this.fourth).resolvePeriodKey(this.first, adPeriodKey);
                    if (resolved == null) {
                        b = false;
                        return b;
                    }
                }
                final MediaEventDispatcher mediaDispatcher = (MediaEventDispatcher) this.second;
                // The check compares both the window and the key, so a change in either one
                // rebuilds the dispatcher.
                if (mediaDispatcher.windowIndex != n || !Util.areEqual(mediaDispatcher.periodKey, resolved)) {
                    final MediaEventDispatcher source = ((EventDispatchers) this.fourth).mediaDispatcher;
                    // New dispatchers reuse the source listener lists. The last argument is 0 here
                    // and 1 for the DRM dispatcher.
                    this.second = (R) new MediaEventDispatcher(source.listeners, n, resolved, 0);
                }
                final MediaEventDispatcher drmDispatcher = (MediaEventDispatcher) this.third;
                if (drmDispatcher.windowIndex != n || !Util.areEqual(drmDispatcher.periodKey, resolved)) {
                    final MediaEventDispatcher source = ((EventDispatchers) this.fourth).drmDispatcher;
                    this.third = new MediaEventDispatcher(source.listeners, n, resolved, 1);
                }
                break;
            }
            default: {
                // Finds the entry whose sequence number matches the key. The resolved key's
                // periodUid becomes a pair of the PeriodInfo uid and the original periodUid.
                AdPeriodKey resolved = null;
                if (adPeriodKey != null) {
                    final PeriodInfo periodInfo = (PeriodInfo) this.first;
                    for (int i = 0; i < periodInfo.entries.size(); ++i) {
                        if (periodInfo.entries.get(i).sequenceNumber == adPeriodKey.windowSequenceNumber) {
                            final Object periodUid = adPeriodKey.periodUid;
                            resolved = adPeriodKey.withPeriodUid(Pair.create(periodInfo.uid, periodUid));
                            break;
                        }
                    }
                    // No matching entry means the event is not for these periods, so the caller
                    // drops it.
                    if (resolved == null) {
                        b = false;
                        return b;
                    }
                }
                // Shifts the window by the period offset. For example, n = 2 with windowOffset = 3
                // gives window 5, and the dispatchers are rebuilt unless they already point at
                // window 5 with the same key.
                final int windowIndex = n + ((PeriodInfo) this.first).windowOffset;
                final MediaEventDispatcher mediaDispatcher = (MediaEventDispatcher) this.second;
                if (mediaDispatcher.windowIndex != windowIndex || !Util.areEqual(mediaDispatcher.periodKey, resolved)) {
                    this.second = (R) ((MediaEventDispatcher) ((ListenerFactory) this.fourth).mediaDispatcher).withMediaWindow(windowIndex, resolved);
                }
                final MediaEventDispatcher drmDispatcher = (MediaEventDispatcher) this.third;
                if (drmDispatcher.windowIndex != windowIndex || !Util.areEqual(drmDispatcher.periodKey, resolved)) {
                    this.third = ((MediaEventDispatcher) ((ListenerFactory) this.fourth).drmDispatcher).withDrmWindow(windowIndex, resolved);
                    break;
                }
                break;
            }
        }
        return b;
    }

    /**
     * Kind 12. Sets the header source, then the body name and type, and finally the envelope
     * label. Each builder gets the copy-on-write guard before it is mutated.
     */
    @Override
    public void visit(final Visitable visitable) {
        final com.google.android.gms.internal.ads.j_2 source = (com.google.android.gms.internal.ads.j_2) this.first;
        final String s = (String) (Object) this.second;
        final BodyType bodyType = (BodyType) this.third;
        final String s2 = (String) this.fourth;
        final HeaderBuilder headerBuilder = visitable.getHeader().toBuilder();
        if (headerBuilder.built) {
            headerBuilder.copyOnWrite();
            headerBuilder.built = false;
        }
        Header.setSource(headerBuilder.instance, source);
        visitable.setHeader(headerBuilder);
        final BodyBuilder bodyBuilder = visitable.instance.getBody().toBuilder();
        if (bodyBuilder.built) {
            bodyBuilder.copyOnWrite();
            bodyBuilder.built = false;
        }
        Body.setName(bodyBuilder.instance, s);
        // The guard is repeated before each setter, keeping every mutation on an unshared
        // instance.
        if (bodyBuilder.built) {
            bodyBuilder.copyOnWrite();
            bodyBuilder.built = false;
        }
        Body.setType(bodyBuilder.instance, bodyType);
        visitable.setBody(bodyBuilder);
        if (visitable.built) {
            visitable.copyOnWrite();
            visitable.built = false;
        }
        // The label is set directly on the visitable's own instance, after its guard.
        Envelope.setLabel(visitable.instance, s2);
    }
}
