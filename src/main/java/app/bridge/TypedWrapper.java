/*
 * A multi-role adapter: the int kind, fixed by each constructor, selects one of many small roles,
 * and the untyped slots primary and secondary hold that role's two collaborators. Each interface
 * callback either switches on kind or assumes the single kind that implements it, casts the slots
 * without checking, and forwards the event. The roles include ad-size parsing, a lazily built view
 * background, resource lookup, billing receiver registration, player events posted to a Handler,
 * image encoding, prefixed data sources, an RPC continuation, mediation failures, signal results
 * and a Base64 accumulator. A method called on an instance of the wrong kind fails with
 * ClassCastException or NullPointerException. The slots are mutated after construction only by
 * ensureDrawable and by toString for kind 10.
 */
package app.bridge;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64OutputStream;
import android.util.Pair;
import android.view.View;

import androidx.biometric.j0_2;

import ads.core.AdsLog;

import com.google.android.gms.common.R;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.metrics.AdConfiguration;
import app.metrics.AdEventListener;
import app.metrics.AdResponseInfo;
import app.metrics.AdWebView;
import app.metrics.AdWebViewClient;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import app.metrics.ConfigKeys;
import app.metrics.ConfigRegistry;
import com.google.android.exoplayer2.upstream.DataSource;
import app.metrics.DataSourceSettings;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import app.metrics.DecoderInitializedTask;
import app.metrics.DroppedFramesTask;
import app.metrics.EngineHolder;
import app.metrics.ExceptionReporter;
import app.metrics.ExoTransferListener;
import app.metrics.ExoVideoPlayer;
import com.google.common.util.concurrent.FutureCallback;
import app.metrics.InputStage;
import app.metrics.JsEngine;
import app.metrics.LegacyVideoPlayer;
import app.metrics.LoadCompleteListener;
import app.metrics.LoadTimer;
import app.metrics.MediationAdListener;
import app.metrics.MediationAdapterWrapper;
import app.metrics.MediationFailureCallback;
import app.metrics.MessageHandler;
import app.metrics.ObservedStreamSource;
import app.metrics.OutputStage;
import app.metrics.PlayerTransferListener;
import app.metrics.PrefixedDataSource;
import app.metrics.RegisterTask;
import app.metrics.RenderedFrameTask;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.metrics.RequestProcessor;
import app.metrics.ResponseCallback;
import app.metrics.ResponseParser;
import app.metrics.SignalCallback;
import app.metrics.StreamSource;
import app.metrics.StreamSourceFactory;
import app.metrics.TaskRunner;
import app.metrics.TaskScheduler;
import app.metrics.TimingListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Each interface is meaningful only for the kinds whose constructor stores the objects its methods
 * cast to, so one instance serves at most a few of these contracts.
 */
public class TypedWrapper implements ResourceEncoder, Response.ErrorListener, mediation.MediationLoadCallback,
        FutureCallback, Continuation, AdEventListener, customevent.CustomEventListener, DataSource.Factory,
        StreamSourceFactory, LoadCompleteListener {
    // Selects which role this instance plays and how primary/secondary are interpreted.
    public final int kind;
    /**
     * Their meaning depends on kind; some constructors swap the usual order, for example kinds 5,
     * 12, 13 and 26 put the listener or callback in primary.
     */
    public Object primary, secondary;

    /**
     * For every kind except 27, primary is a byte buffer with an initial capacity of 4096, and
     * secondary is a Base64OutputStream writing into it, so bytes written to secondary accumulate
     * encoded in primary until toString drains them; kind 27 leaves both slots null.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        if (kind != 27) {
            primary = new ByteArrayOutputStream(4096);
            secondary = new Base64OutputStream((ByteArrayOutputStream) primary, 10);
        }
    }

    /**
     * The package name comes from a known string resource, so getStringByName resolves names in
     * that resource's package; a null context throws NullPointerException with the message "null
     * reference".
     */
    public TypedWrapper(Context context) {
        this.kind = 7;
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * The receiver gets this wrapper as its owner, which is how register and unregister reach it
     * again through receiver.owner.secondary.
     */
    public TypedWrapper(Context context, PurchaseListener listener) {
        this.kind = 0;
        this.primary = context;
        this.secondary = new BillingReceiver(this, listener);
    }

    /**
     * The handler is mandatory only when a listener is present; without a listener it is forced to
     * null, which makes the kind-8 posting methods silently skip their events.
     */
    public TypedWrapper(Handler handler, VideoRendererEventListener listener) {
        this.kind = 8;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * Unlike kind 8, the handler is required even when the listener is null, because the kind-9
     * paths post to it without a null check.
     */
    public TypedWrapper(Handler handler, AudioRendererEventListener listener) {
        this.kind = 9;
        Objects.requireNonNull(handler);
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * primary stays null until ensureDrawable creates the background drawable on first use.
     */
    public TypedWrapper(View view) {
        this.kind = 2;
        this.secondary = view;
    }

    public TypedWrapper(CustomEventAdapter adapter, customevent.BannerListener listener) {
        this.kind = 4;
        this.primary = adapter;
        this.secondary = listener;
    }

    public TypedWrapper(BitmapPool pool, ResourceEncoder encoder) {
        this.kind = 1;
        this.primary = pool;
        this.secondary = encoder;
    }

    public TypedWrapper(com.google.android.gms.cloudmessaging.Rpc rpc, Bundle extras) {
        this.kind = 6;
        this.primary = rpc;
        this.secondary = extras;
    }

    public TypedWrapper(String url, adrequest.ResultFuture future) {
        this.kind = 3;
        this.primary = url;
        this.secondary = future;
    }

    public TypedWrapper(String name, MessageHandler handler) {
        this.kind = 22;
        this.primary = name;
        this.secondary = handler;
    }

    public TypedWrapper(Map primary, Map secondary) {
        this.kind = 19;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TypedWrapper(clock.Clock clock, TimingListener listener) {
        this.kind = 15;
        this.primary = clock;
        this.secondary = listener;
    }

    public TypedWrapper(JSONObject json, ResponseParser parser) {
        this.kind = 21;
        this.primary = json;
        this.secondary = parser;
    }

    public TypedWrapper(DataSource.Factory factory, byte[] prefix) {
        this.kind = 16;
        this.primary = factory;
        this.secondary = prefix;
    }

    public TypedWrapper(TaskScheduler scheduler, Runnable task) {
        this.kind = 20;
        this.primary = scheduler;
        this.secondary = task;
    }

    /**
     * The slots are reversed compared with the parameter order: the engine is primary and the
     * holder is secondary, as onEngineLoadFailed expects.
     */
    public TypedWrapper(EngineHolder holder, JsEngine engine) {
        this.kind = 12;
        this.secondary = holder;
        this.primary = engine;
    }

    /**
     * The listener goes in primary and the adapter wrapper in secondary; onAdLoadFailed reads them
     * that way.
     */
    public TypedWrapper(MediationAdapterWrapper adapterWrapper, MediationAdListener listener) {
        this.kind = 13;
        this.secondary = adapterWrapper;
        this.primary = listener;
    }

    public TypedWrapper(MediationFailureCallback callback, MediationAdListener listener) {
        this.kind = 14;
        this.primary = callback;
        this.secondary = listener;
    }

    public TypedWrapper(ExoVideoPlayer player, StreamSourceFactory factory) {
        this.kind = 17;
        this.primary = player;
        this.secondary = factory;
    }

    public TypedWrapper(LegacyVideoPlayer player, StreamSourceFactory factory) {
        this.kind = 18;
        this.primary = player;
        this.secondary = factory;
    }

    public TypedWrapper(LoadTimer timer, AdWebView webView) {
        this.kind = 25;
        this.primary = timer;
        this.secondary = webView;
    }

    /**
     * The concurrent map collects query parameters through putParam and putQueryInfo, and the
     * runner's executor is used by register.
     */
    public TypedWrapper(TaskRunner runner) {
        this.kind = 24;
        this.secondary = runner;
        this.primary = new ConcurrentHashMap<>();
    }

    public TypedWrapper(RequestProcessor processor, ResponseCallback callback) {
        this.kind = 26;
        this.secondary = processor;
        this.primary = callback;
    }

    public TypedWrapper(AdConfiguration primary, AdResponseInfo secondary) {
        this.kind = 23;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Both kind-28 constructors leave exactly one slot null, depending on which stage is given.
     */
    public TypedWrapper(InputStage primary) {
        this.kind = 28;
        this.primary = primary;
        this.secondary = null;
    }

    public TypedWrapper(OutputStage secondary) {
        this.kind = 28;
        this.primary = null;
        this.secondary = secondary;
    }

    public TypedWrapper(signals.SignalGenerator generator, SignalCallback callback) {
        this.kind = 5;
        this.secondary = generator;
        this.primary = callback;
    }

    /**
     * Splits on commas with optional surrounding spaces and maps each token to a size, throwing
     * IllegalArgumentException for any token it cannot read. Example: "320x50, BANNER" gives
     * ["320x50", "BANNER"], which becomes a 320 by 50 size followed by the BANNER constant.
     */
    public static adtypes.AdSize[] parseAdSizes(String adSizeString) {
        String[] adSizeStrings = adSizeString.split("\\s*,\\s*");
        adtypes.AdSize[] adSizes = new adtypes.AdSize[adSizeStrings.length];

        for (var i = 0; i < adSizeStrings.length; i++) {
            var adSizeStr = adSizeStrings[i].trim();
            // Accepts a width of digits or FULL_WIDTH and a height of digits or AUTO_HEIGHT,
            // separated by x or X with optional spaces; "FULL_WIDTH x AUTO_HEIGHT" yields width -1
            // and height -2.
            if (adSizeStr.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
                // Neither keyword contains an x, so the match guarantees exactly two parts.
                var sizeStrings = adSizeStr.split("[xX]");
                sizeStrings[0] = sizeStrings[0].trim();
                sizeStrings[1] = sizeStrings[1].trim();

                int width;
                int height;

                // The pattern already restricts the text to digits, so this catch fires only on
                // overflow, for example "99999999999x50", whose width does not fit in an int.
                try {
                    width = "FULL_WIDTH".equals(sizeStrings[0]) ? -1 : Integer.parseInt(sizeStrings[0]);
                    height = "AUTO_HEIGHT".equals(sizeStrings[1]) ? -2 : Integer.parseInt(sizeStrings[1]);
                } catch (NumberFormatException nfe) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": " + adSizeStr);
                }

                adSizes[i] = new adtypes.AdSize(width, height);
            } else if ("BANNER".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.BANNER;
            } else if ("LARGE_BANNER".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.LARGE_BANNER;
            } else if ("FULL_BANNER".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.FULL_BANNER;
            } else if ("LEADERBOARD".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.LEADERBOARD;
            } else if ("MEDIUM_RECTANGLE".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.MEDIUM_RECTANGLE;
            } else if ("SMART_BANNER".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.SMART_BANNER;
            } else if ("WIDE_SKYSCRAPER".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.WIDE_SKYSCRAPER;
            } else if ("FLUID".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.FLUID;
            } else if ("ICON".equals(adSizeStr)) {
                adSizes[i] = adtypes.AdSize.ICON;
            } else {
                throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": " + adSizeStr);
            }
        }

        // An input made only of commas and spaces, such as " , ", splits into no tokens at all,
        // and is rejected here rather than returned as an empty array.
        if (adSizes.length == 0) {
            throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": " + adSizeString);
        }

        return adSizes;
    }

    /**
     * Creates the drawable once and installs it as the view's background. If the view already had
     * a background, both go into a LayerDrawable with the new drawable first, so it is drawn
     * underneath the original. Later calls return the same instance.
     */
    public com.facebook.react.views.view.ReactViewBackgroundDrawable ensureDrawable() {
        if ((com.facebook.react.views.view.ReactViewBackgroundDrawable) primary == null) {
            primary = new com.facebook.react.views.view.ReactViewBackgroundDrawable(((View) secondary).getContext());
            var originalBg = ((View) secondary).getBackground();
            androidx.core.view.ViewCompat.setBackground(((View) secondary), null);

            if (originalBg == null) {
                androidx.core.view.ViewCompat.setBackground(((View) secondary),
                        (com.facebook.react.views.view.ReactViewBackgroundDrawable) primary);
            } else {
                var layerDrawable = new LayerDrawable(new Drawable[]{(com.facebook.react.views.view.ReactViewBackgroundDrawable) primary, originalBg});
                androidx.core.view.ViewCompat.setBackground(((View) secondary), layerDrawable);
            }
        }

        return (com.facebook.react.views.view.ReactViewBackgroundDrawable) primary;
    }

    /**
     * getIdentifier returns 0 when no string with that name exists in the package, and that case
     * yields null rather than a Resources.NotFoundException.
     */
    public String getStringByName(String str) {
        var id = ((Resources) primary).getIdentifier(str, "string", (String) secondary);
        return id == 0 ? null : ((Resources) primary).getString(id);
    }

    /**
     * Kind 0 registers the billing receiver at most once, guarded by its registered flag. Every
     * other kind must be kind 24, whose runner's executor runs a RegisterTask wrapping this
     * instance asynchronously.
     */
    public void register() {
        switch (kind) {
            case 0:
                var receiver = ((BillingReceiver) secondary);
                var context = ((Context) primary);
                var filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");

                if (!receiver.registered) {
                    // The receiver registered is the one held in its owner's secondary slot; for a
                    // receiver built by the kind-0 constructor, that is the receiver itself.
                    context.registerReceiver((BillingReceiver) receiver.owner.secondary, filter);
                    receiver.registered = true;
                }
                break;
            default:
                ((TaskRunner) secondary).executor.execute(new RegisterTask(this));
        }
    }

    /**
     * Stores the query id under the key "gqi" and returns this for chaining; a later put with the
     * same key replaces it.
     */
    public TypedWrapper putQueryInfo(AdResponseInfo param) {
        ((Map) primary).put("gqi", param.queryId);
        return this;
    }

    public TypedWrapper putParam(String key, String value) {
        ((Map) primary).put(key, value);
        return this;
    }

    /**
     * Kind 0 unregisters only if registered and logs a warning otherwise, so repeated calls are
     * harmless. Other kinds report -1 with the current clock time to the timing listener, which
     * needs a kind-15 instance.
     */
    public void unregister() {
        switch (kind) {
            case 0:
                var receiver = ((BillingReceiver) secondary);
                var context = ((Context) primary);

                if (receiver.registered) {
                    context.unregisterReceiver((BillingReceiver) receiver.owner.secondary);
                    receiver.registered = false;
                } else {
                    billing.BillingLogger.warn("BillingBroadcastManager", "Receiver is not registered.");
                }
                break;
            default:
                ((TimingListener) secondary).onTiming(-1, ((clock.Clock) primary).currentTimeMillis());
        }
    }

    /**
     * Kind 8 posts a DroppedFramesTask to the handler and drops the event when there is no
     * handler; the other kinds call the timing listener directly on the calling thread.
     */
    public void notifyLoaded(int count, long value) {
        switch (kind) {
            case 8:
                var handler = ((Handler) primary);

                if (handler != null) {
                    handler.post(new DroppedFramesTask(this, count, value));
                }
                break;
            default:
                ((TimingListener) secondary).onTiming(count, value);
        }
    }

    /**
     * Only kind 8 tolerates a null handler. The default path posts an EventTask without a null
     * check, so it relies on a constructor that requires the handler, such as kind 9.
     */
    public void notifyDecoderInitialized(String name, long first, long second) {
        switch (kind) {
            case 8:
                var handler = ((Handler) primary);

                if (handler != null) {
                    handler.post(new DecoderInitializedTask(this, name, first, second));
                }
                break;
            default:
                ((Handler) primary).post(new EventTask(this, name));
        }
    }

    /**
     * The timestamp is taken on the calling thread when the event is posted, not when the task
     * later runs on the handler's thread.
     */
    public void postWithTimestamp(Object value) {
        if (((Handler) primary) != null) {
            var timestamp = SystemClock.elapsedRealtime();
            ((Handler) primary).post(new RenderedFrameTask(this, value, timestamp));
        }
    }

    /**
     * Posts without a null check, so a null handler throws here.
     */
    public void postMessage(DecoderCounters counters) {
        ((Handler) primary).post(new EventTask(this, counters));
    }

    /**
     * The stored resource must hold a BitmapDrawable; its bitmap is wrapped together with the pool
     * from primary, and the wrapped encoder in secondary writes the file.
     */
    @Override
    public boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        BitmapPool pool = (BitmapPool) primary;
        BitmapResource bitmapResource =
                new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), pool);

        return ((ResourceEncoder) secondary).encode(bitmapResource, file, options);
    }

    @Override
    public com.bumptech.glide.load.EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) secondary).getEncodeStrategy(options);
    }

    /**
     * Every call creates a fresh inner source from the wrapped factory and puts the fixed prefix
     * bytes in front of it; prefix.length is passed as the size of the prefixed part.
     */
    @Override
    public DataSource createDataSource() {
        var factory = (DataSource.Factory) primary;
        var prefix = (byte[]) secondary;
        var defaultSize = DataSourceSettings.DEFAULT_SIZE;
        var inner = factory.createDataSource();
        return new PrefixedDataSource(new ByteArrayDataSource(prefix), prefix.length, inner);
    }

    /**
     * Both branches build a new inner source on every call and wrap it with the player's context,
     * connect and read timeouts, the player itself and a transfer listener matching the player
     * type. Kind 17 uses the ExoPlayer-side listener, and every other kind is treated as the
     * legacy player.
     */
    @Override
    public StreamSource createStreamSource() {
        switch (kind) {
            case 17:
                var exoPlayer = ((ExoVideoPlayer) primary);
                var exoFactory = ((StreamSourceFactory) secondary);
                return new ObservedStreamSource(
                        exoPlayer.context,
                        exoFactory.createStreamSource(),
                        exoPlayer.connectTimeoutMs,
                        exoPlayer.readTimeoutMs,
                        exoPlayer,
                        new ExoTransferListener(exoPlayer)
                );
            default:
                var legacyPlayer = ((LegacyVideoPlayer) primary);
                var legacyFactory = ((StreamSourceFactory) secondary);
                return new ObservedStreamSource(
                        legacyPlayer.context,
                        legacyFactory.createStreamSource(),
                        legacyPlayer.connectTimeoutMs,
                        legacyPlayer.readTimeoutMs,
                        legacyPlayer,
                        new PlayerTransferListener(legacyPlayer));
        }
    }

    /**
     * Passes the incoming task through unchanged unless it succeeded with a result Bundle
     * containing "google.messenger". In that case the extras are sent through the RPC client, and
     * the chained task is returned in its place. The Runnable::run executor runs the continuation
     * on whichever thread completes the send.
     */
    @Override
    public Object then(Task task) {
        var rpc = ((com.google.android.gms.cloudmessaging.Rpc) primary);
        var extras = ((Bundle) secondary);
        Objects.requireNonNull(rpc);

        if (task.isSuccessful()) {
            var result = (Bundle) task.getResult();
            var hasMessenger = result != null && result.containsKey("google.messenger");

            if (hasMessenger) {
                task = rpc.send(extras).continueWithTask(Runnable::run, messaging.ResultContinuation.INSTANCE);
            }
        }

        return task;
    }

    /**
     * Setting color 0 when no drawable exists yet does nothing, so the view's background is not
     * wrapped just to apply a zero color. Any other case creates the drawable if needed and
     * invalidates it.
     */
    public void setBackgroundColor(int color) {
        if (color != 0 || ((com.facebook.react.views.view.ReactViewBackgroundDrawable) primary) != null) {
            var drawable = ensureDrawable();
            drawable.v = color;
            drawable.invalidateSelf();
        }
    }

    /**
     * Always creates the drawable. The stored radius, the flag and the invalidation change only
     * when j0_2.a returns false for the current and new radius.
     */
    public void setBorderRadius(float radius) {
        var drawable = ensureDrawable();

        if (!j0_2.a(drawable.t, radius)) {
            drawable.t = radius;
            drawable.s = true;
            drawable.invalidateSelf();
        }
    }

    /**
     * Kind 13 logs the adapter class with the error details, then calls the listener's three
     * failure callbacks in order: parcel, code with message, then code alone. A RemoteException
     * from any of them skips the remaining ones and is logged. Every other kind forwards only the
     * parcel to the failure callback.
     */
    @Override
    public void onAdLoadFailed(adtypes.AdError error) {
        switch (kind) {
            case 13:
                try {
                    var adapterName = ((MediationAdapterWrapper) secondary).adapter.getClass().getCanonicalName();
                    var code = error.code;
                    var message = error.message;
                    var domain = error.domain;
                    var adapterText = String.valueOf(adapterName);
                    var messageText = String.valueOf(message);
                    var domainText = String.valueOf(domain);
                    // The three literals add up to 74 characters, and the extra 11 covers the
                    // longest int, "-2147483648". The value is only an initial capacity; the
                    // builder grows if needed.
                    var size = 85 + adapterText.length() + messageText.length() + domainText.length();
                    var builder = new StringBuilder(size);

                    builder.append(adapterText);
                    builder.append("failed to load mediation ad: ErrorCode = ");
                    builder.append(code);
                    builder.append(". ErrorMessage = ");
                    builder.append(messageText);
                    builder.append(". ErrorDomain = ");
                    builder.append(domainText);

                    AdsLog.debug(builder.toString());
                    ((MediationAdListener) primary).onAdFailedToLoadWithError(error.toParcel());
                    ((MediationAdListener) primary).onAdFailedToLoadWithMessage(error.code, error.message);
                    ((MediationAdListener) primary).onAdFailedToLoad(error.code);
                } catch (RemoteException e) {
                    AdsLog.errorWithThrowable("", e);
                }

                break;
            default:
                try {
                    ((MediationFailureCallback) primary).reportFailure(error.toParcel());
                } catch (RemoteException e) {
                    AdsLog.errorWithThrowable("", e);
                }
        }
    }

    /**
     * Logs the URL and the error, then completes the future with null, so waiters receive null
     * instead of an exception.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        var url = (String) primary;
        var errorText = error.toString();
        var urlValue = String.valueOf(url);
        var errorValue = String.valueOf(errorText);
        // 21 is the 20-character "Failed to load URL: " plus the newline.
        var size = urlValue.length() + 21 + errorValue.length();
        var builder = new StringBuilder(size);

        builder.append("Failed to load URL: ");

        builder.append(url);
        builder.append("\n");
        builder.append(errorValue);
        AdsLog.warn(builder.toString());
        ((adrequest.ResultFuture) secondary).set(null);
    }

    /**
     * Kind 5 turns generated query info into signal callbacks, kind 22 registers the named message
     * handler on the loaded web view, and every other kind applies the stored configuration and
     * response info to it.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 5: {
                var queryInfo = (signals.QueryInfo) result;
                var enabledKey = ConfigKeys.QUERY_INFO_ENABLED;
                var registry = ConfigRegistry.INSTANCE;

                // When the feature flag is off, the callback gets only an error and no signal
                // event is logged; 39 is the length of the disabled message.
                if (!registry.flags.get(enabledKey).booleanValue()) {
                    try {
                        ((SignalCallback) primary).onError("QueryInfo generation has been disabled.");
                    } catch (RemoteException e) {
                        var reason = String.valueOf(e);
                        var size = 39 + reason.length();
                        var builder = new StringBuilder(size);

                        builder.append("QueryInfo generation has been disabled.");
                        builder.append(reason);
                        AdsLog.error(builder.toString());
                    }
                } else {
                    try {
                        // A null result is still reported as success, with null values and a
                        // request id of "-1" in the event log.
                        if (queryInfo == null) {
                            ((SignalCallback) primary).onSignalsGenerated(null, null, null);
                            signals.SignalGenerator.logSignalEvent((signals.SignalGenerator) secondary, "sgs", "rid", "-1");
                        } else {
                            JSONObject request;

                            try {
                                request = new JSONObject(queryInfo.requestJson);
                            } catch (JSONException e) {
                                AdsLog.warn("Failed to create JSON object from the request string.");
                                var callback = (SignalCallback) primary;
                                var reason = String.valueOf(e);
                                // 33 is the length of "Internal error for request JSON: ".
                                var size = 33 + reason.length();
                                var builder = new StringBuilder(size);

                                builder.append("Internal error for request JSON: ");
                                builder.append(reason);
                                callback.onError(builder.toString());
                                signals.SignalGenerator.logSignalEvent((signals.SignalGenerator) secondary, "sgf", "sgf_reason", "request_invalid");
                                // This break leaves the whole switch, so neither the success
                                // callback nor caching runs after an unparsable request.
                                break;
                            }

                            // A missing request_id defaults to the empty string, so a missing key
                            // and an empty value both take the rid_missing path.
                            var requestId = request.optString("request_id", "");
                            if (TextUtils.isEmpty(requestId)) {
                                AdsLog.warn("The request ID is empty in request JSON.");
                                ((SignalCallback) primary).onError("Internal error: request ID is empty in request JSON.");
                                signals.SignalGenerator.logSignalEvent((signals.SignalGenerator) secondary, "sgf", "sgf_reason", "rid_missing");
                            } else {
                                var cacheKey = ConfigKeys.REQUEST_CACHE_ENABLED;

                                if (registry.flags.get(cacheKey).booleanValue()) {
                                    var cache = ((signals.SignalGenerator) secondary).requestCache;
                                    var requestJson = queryInfo.requestJson;
                                    // The insert and the trim happen under the cache's own lock,
                                    // so other code that locks the cache never sees it above its
                                    // trimmed size. Each entry pairs the insert time with the
                                    // request JSON.
                                    synchronized (cache) {
                                        cache.entries.put(requestId, new Pair<>(services.AdsServices.INSTANCE.clock.currentTimeMillis(), requestJson));
                                        cache.trim();
                                    }
                                }

                                ((SignalCallback) primary).onSignalsGenerated(queryInfo.query, queryInfo.requestJson, queryInfo.extras);
                                signals.SignalGenerator.logSignalEvent((signals.SignalGenerator) secondary, "sgs", "rid", requestId);
                            }
                        }
                    } catch (RemoteException e) {
                        AdsLog.errorWithThrowable("", e);
                    }
                }
            }
            break;
            case 22:
                ((AdWebView) result).registerHandler((String) primary, (MessageHandler) secondary);
                break;
            default:
                ((AdWebView) result).setAdConfiguration((AdConfiguration) primary, (AdResponseInfo) secondary);
        }
    }

    /**
     * The order is: stop the timer, notify the web view that the ad loaded, then let its client
     * finish loading.
     */
    @Override
    public void onLoadComplete(boolean loaded) {
        var timer = (LoadTimer) primary;
        var webView = (AdWebView) secondary;

        timer.stop();
        webView.onAdLoaded();

        var client = webView.getAdWebViewClient();
        ((AdWebViewClient) client).finishLoading();
    }

    @Override
    public void onEngineLoadFailed() {
        var holder = (EngineHolder) secondary;
        var engine = (JsEngine) primary;

        // Setting the state and releasing the engine under the holder's lock makes the two steps
        // atomic for any other code that takes the same lock.
        synchronized (holder.lock) {
            holder.engineState = 1;
            AdsLog.verbose("Failed loading new engine. Marking new engine destroyable.");
            engine.release();
        }
    }

    /**
     * Only kind 5 reacts; other kinds ignore failures. The error is reported, logged as a signal
     * failure with the message as its reason, and then passed to the callback.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            case 5:
                var message = error.getMessage();
                var generator = ((signals.SignalGenerator) secondary);
                var reporting = services.AdsServices.INSTANCE.errorReporting;
                var reportContext = reporting.context;
                var versionInfo = reporting.versionInfo;
                var reporter = ExceptionReporter.getInstance(reportContext, versionInfo);

                reporter.report(error, "SignalGeneratorImpl.generateSignals");
                signals.SignalGenerator.logSignalEvent(generator, "sgf", "sgf_reason", message);

                try {
                    var callback = (SignalCallback) primary;
                    // String.valueOf turns a null message into "null", so the callback then
                    // receives "Internal error. null"; an empty message yields just the prefix.
                    var text = String.valueOf(message);

                    if (text.length() != 0) {
                        text = "Internal error. ".concat(text);
                    } else {
                        text = new String("Internal error. ");
                    }

                    callback.onError(text);
                } catch (RemoteException e) {
                    AdsLog.errorWithThrowable("", e);
                }
        }
    }

    /**
     * For kind 10, returns everything written so far as Base64 text, then clears both slots. It
     * must be called only once, after the last write, because the next call would find null slots.
     * Other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 10:
                var base64Stream = (Base64OutputStream) secondary;

                try {
                    // Closing the Base64 stream flushes the last partial group of input, with its
                    // padding, into the buffer; without it the final bytes would be missing.
                    base64Stream.close();
                } catch (IOException e) {
                    AdsLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
                }

                // Stays empty if reading the buffer fails, so callers get "" rather than an
                // exception.
                var hash = "";

                try {
                    ((ByteArrayOutputStream) primary).close();
                    hash = ((ByteArrayOutputStream) primary).toString();
                } catch (IOException e) {
                    AdsLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
                } finally {
                    primary = null;
                    secondary = null;
                }

                return hash;
        }

        return super.toString();
    }
}
