/*
 * Six untyped fields take a different meaning for each constructor, and every method casts them
 * back to the types its constructor stored, so a method works only on an instance built for that
 * role; otherwise a ClassCastException follows. In the tracking role, the first onViewShown sets
 * an AtomicBoolean that gates click and secondary events. The builder role composes modules and a
 * tag into a component, which the loader role builds and loads through a primary loader, with
 * continueLoad turning to a second loader. The chain role wraps pending results under a
 * ChainRunner, each step returning a new chain.
 */
package app.bridge2;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import ads.core.AdsLog;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.PairedRunnable;
import app.bridge.TypedWrapper;

import app.metrics.AdComponent;
import app.metrics.AdExecutor;
import app.metrics.AdPeriodKey;
import app.metrics.AdThreads;
import app.metrics.ChainCallback;
import app.metrics.ChainRunner;
import app.metrics.ChainTask;
import app.metrics.ClickListener;
import app.metrics.ComponentBuilder;
import app.metrics.ComponentFactory;
import app.metrics.ComponentInput;
import app.metrics.ComponentRoot;
import app.metrics.ComposedComponent;
import app.metrics.ConfigKey;
import app.metrics.ConfigKeys;
import app.metrics.ConfigModule;
import app.metrics.ConfigRegistry;
import app.metrics.EventModule;
import app.metrics.FallbackLoader;
import app.metrics.FutureReturner;
import app.metrics.ListenerHost;
import app.metrics.LoadContinuation;
import app.metrics.LoadOutcome;
import app.metrics.LoadRecord;
import app.metrics.LoadedComponent;
import app.metrics.LoaderRequest;
import app.metrics.NamedChainRunner;
import app.metrics.PrimaryLoader;
import app.metrics.PrimaryTracker;
import app.metrics.RenderConfig;
import app.metrics.RenderContext;
import app.metrics.RenderListener;
import app.metrics.RenderModule;
import app.metrics.RequestConfig;
import app.metrics.RequestModule;
import app.metrics.RequestTag;
import app.metrics.ResultLoader;
import app.metrics.SecondaryTracker;
import app.metrics.ShowTracker;
import app.metrics.TransformAdapter;
import app.metrics.ViewBinder;

public class RequestChain implements ComponentBuilder, app.view.ViewTracker, ResultLoader {

    public Object extras;
    public Object input;
    public Object result;
    public Object state;
    public Object source;
    public Object label;

    /**
     * Every other value starts extras, result and state as empty immutable lists and input as an
     * empty immutable map; source and label stay null.
     */
    public RequestChain(int i) {
        // Variants 9 and 10 leave the fields unset.
        if (i != 9 && i != 10) {
            this.extras = Collections.emptyList();
            this.input = Collections.emptyMap();
            this.result = Collections.emptyList();
            this.state = Collections.emptyList();
        }
    }

    /**
     * Produces a JavaScript call: the handler name from the H5_EVENT_HANDLER flag applied to
     * "h5adsEvent" and a JSON object of this event's fields. Example: handler f, source 5L and
     * label "click" with other fields null give
     * f("h5adsEvent",{"objectId":5,"eventCategory":"click"});.
     */
    public static String buildH5Event(RequestChain event) {
        ConfigKey<String> key = ConfigKeys.H5_EVENT_HANDLER;
        String h5AdsEventName = ConfigRegistry.INSTANCE.flags.get(key);
        JSONObject params = new JSONObject();
        try {
            // Fields must hold exactly these boxed types or a ClassCastException escapes, since
            // only JSONException is caught; putOpt leaves null fields out.
            params.putOpt("objectId", (Long) event.source);
            params.put("eventCategory", (String) event.label);
            params.putOpt("event", (String) event.input);
            params.putOpt("errorCode", (Integer) event.extras);
            params.putOpt("rewardType", (String) event.result);
            params.putOpt("rewardAmount", (Integer) event.state);
        } catch (JSONException e) {
            AdsLog.warn("Could not convert parameters to JSON.");
        }
        return h5AdsEventName + "(\"h5adsEvent\"," + params.toString() + ");";
    }

    @Override
    public void onPrimaryEvent() {
        // Clicks arriving before the first onViewShown are dropped, not queued.
        boolean recorded = ((AtomicBoolean) state).get();
        if (recorded) {
            ((ListenerHost) source).dispatch(ClickListener::onClicked);
        }
    }

    @Override
    public synchronized Object getLatest() {
        return (LoadedComponent) result;
    }

    @Override
    public ListenableFuture load(TypedWrapper w_, ComponentFactory y, Object obj) {
        // Under the instance lock, builds a component for the request's secondary value, tagged
        // with label, and records its config with the executor held in state.
        synchronized (this) {
            ComponentBuilder builder = y.newBuilder((LoaderRequest) w_.secondary);
            builder.setTag(new RequestTag((String) label));

            LoadedComponent build = (LoadedComponent) builder.build();
            RequestConfig config = build.getConfig();
            LoadRecord record = new LoadRecord<>(y, w_, config.params, config.key, (Executor) state, config.options,
                    null);
            // The wrapped primary load result goes to Futures.transformAsync with a LoadContinuation holding this
            // instance, request, record and component.
            return Futures.transformAsync(FluentFuture.from(((PrimaryLoader) input).loadWithComponent(w_, y, build)),
                    new LoadContinuation(this, w_, record, y, build), (Executor) state);
        }
    }

    public RequestChain transform(Function transform) {
        // Adapts the synchronous transform and chains it on the runner's executor; this chain is
        // left as it was and a new one is returned.
        return chain(new TransformAdapter(transform, 0), ((ChainRunner) state).executor);
    }

    public RequestChain thenAsync(AsyncFunction transform) {
        return chain(transform, ((ChainRunner) state).executor);
    }

    /**
     * Stores the component for getLatest, then branches on whether the outcome carries a preloaded
     * result.
     */
    public ListenableFuture continueLoad(LoadOutcome outcome, TypedWrapper w_) {
        result = outcome.component;
        if (outcome.preloaded != null) {
            // The preloaded result's event sink is pointed at the new component's event source
            // only when one exists, before the preloaded value goes to Futures.immediateFuture.
            if (((LoadedComponent) result).getEventSource() != null) {
                outcome.preloaded.eventSink.setSource(outcome.component.getEventSource());
            }
            return Futures.immediateFuture(outcome.preloaded);
        }

        LoadedComponent component = (LoadedComponent) result;
        // Without a preloaded result, the request info is attached to the component's request
        // state and the fallback loader runs with no factory.
        component.getRequestState().requestInfo = outcome.requestInfo;
        return ((FallbackLoader) source).loadWithComponent(w_, null, outcome.component);
    }

    /**
     * Forms a new chain over Futures.catchingAsync called with this output, the exception type, the fallback and
     * the runner's executor; runner, source, name, input and extras carry over.
     */
    public RequestChain catching(Class exceptionType, AsyncFunction fallback) {
        ChainRunner runner = (ChainRunner) state;
        return new RequestChain(runner, source, (String) label, (ListenableFuture) input, (List) extras,
                Futures.catchingAsync((ListenableFuture) result, exceptionType, fallback, runner.executor));
    }

    /**
     * Like catching, but through Futures.withTimeout with the timeout and the runner's scheduler rather than
     * its executor.
     */
    public RequestChain withTimeout(long timeout, TimeUnit unit) {
        ChainRunner runner = (ChainRunner) state;
        return new RequestChain(runner, source, (String) label, (ListenableFuture) input, (List) extras,
                Futures.withTimeout((ListenableFuture) result, timeout, unit, runner.scheduler));
    }

    /**
     * Creates a ChainTask over source, name and output and registers it with the runner's tracker.
     * Then, on the shared executor, a PairedRunnable of this chain and the task listens on the
     * input and a ChainCallback listens on the task; the task is returned once both are
     * registered.
     */
    public ChainTask submit() {
        Object taskSource = this.source;
        String taskName = (String) this.label;
        if (taskName == null) {
            // Without an explicit name the source's own name is used.
            Objects.requireNonNull((NamedChainRunner) state);
            // Here state must be a non-null NamedChainRunner and source an i0_2 instance, or the
            // check or cast fails.
            taskName = ((com.google.android.gms.internal.ads.i0_2) taskSource).s;
        }
        ListenableFuture output = (ListenableFuture) this.result;
        ChainTask task = new ChainTask<>(taskSource, taskName, output);
        ((ChainRunner) state).tracker.track(task);
        ListenableFuture pending = (ListenableFuture) this.input;
        PairedRunnable startRunnable = new PairedRunnable(this, task);
        AdExecutor executor = AdThreads.shared;
        pending.addListener(startRunnable, executor);
        ChainCallback callback = new ChainCallback(this, task);
        Futures.addCallback(task, callback, executor);
        return task;
    }

    /**
     * Rebuilds label as a map from period keys to timelines, taking the new attributes where a
     * key's period exists in them and the previous map otherwise.
     */
    public void resolveAttributes(Timeline attributes) {
        ImmutableMap.Builder<AdPeriodKey, Timeline> periods = ImmutableMap.builderWithExpectedSize(4);
        // With no keys in input the candidates are result, state and extras, each skipped if equal
        // to one already added, which keeps duplicate keys out of the builder. Example: state
        // equal to result and extras distinct adds result and extras only.
        if (((ImmutableList) input).isEmpty()) {
            addAttribute(periods, (AdPeriodKey) result, attributes);

            if (!Util.areEqual((AdPeriodKey) state, (AdPeriodKey) result)) {
                addAttribute(periods, (AdPeriodKey) state, attributes);

            }
            if (!Util.areEqual((AdPeriodKey) extras, (AdPeriodKey) result) &&
                    !Util.areEqual((AdPeriodKey) extras, (AdPeriodKey) state)) {
                addAttribute(periods, (AdPeriodKey) extras, attributes);

            }
        } else {
            for (int i = 0; i < ((ImmutableList) input).size(); i++) {
                addAttribute(periods, (AdPeriodKey) ((ImmutableList) input).get(i), attributes);
            }

            if (!((ImmutableList) input).contains((AdPeriodKey) extras)) {
                addAttribute(periods, (AdPeriodKey) extras, attributes);
            }
        }
        // label is replaced only at the end because addAttribute reads the previous map from it
        // while building.
        label = periods.build();
    }

    public RequestChain(Activity activity, BridgeHost options, String str, Bundle bundle) {
        this.source = activity;
        this.label = str;
        this.extras = bundle;
        this.result = new app.listeners.ListenerSet();
        this.state = options;
    }

    public RequestChain(String str) {
        this.label = str;
    }

    public RequestChain(RenderConfig config, RenderContext context, RenderListener listener, app.time.TimeSource timeSource,
            com.google.android.gms.internal.ads.u_2 dependency, ConfigModule module) {
        // Render role: label holds a RenderConfig here, so methods casting label to String do not
        // apply.
        this.label = config;
        this.source = context;
        this.extras = listener;
        this.input = timeSource;
        this.result = dependency;
        this.state = module;
    }

    public RequestChain(ComponentRoot root) {
        this.source = root;
    }

    public RequestChain(ListenerHost listenerHost, PrimaryTracker primaryTracker, SecondaryTracker secondaryTracker,
            ViewBinder viewBinder, ShowTracker showTracker) {
        // Starts unshown, so onPrimaryEvent and onSecondaryEvent do nothing until onViewShown sets
        // the flag.
        this.state = new AtomicBoolean(false);
        this.source = listenerHost;
        this.input = primaryTracker;
        this.label = secondaryTracker;
        this.extras = viewBinder;
        this.result = showTracker;
    }

    public RequestChain(ResultLoader fallbackLoader, ResultLoader primaryLoader, app.loaders.LoaderSettings settings,
            String str, Executor executor) {
        // Loader role: load uses the primary loader in input and the executor in state,
        // continueLoad falls back to source, and label becomes the request tag.
        this.source = fallbackLoader;
        this.input = primaryLoader;
        this.extras = settings;
        this.label = str;
        this.state = executor;
    }

    public RequestChain(ChainRunner runner, Object source, String name, ListenableFuture input, List extras,
            ListenableFuture output) {
        this.state = runner;
        this.source = source;
        this.label = name;
        this.input = input;
        this.extras = extras;
        this.result = output;
    }

    public RequestChain(ChainRunner runner, Object source, ListenableFuture input, List extras, ListenableFuture output) {
        // Leaves the name null, so submit takes the task name from source.
        this(runner, source, null, input, extras, output);
    }

    public RequestChain(Timeline.Period period) {
        this.source = period;
        UnmodifiableListIterator<Object> emptyIterator = ImmutableList.<Object>of().listIterator();
        this.input = ImmutableList.of();
        this.label = ImmutableMap.of();
    }

    /**
     * Returns the first route matching the player's current period uid and ad position, with the
     * next ad group index in content (else -1) as the media period index; the fallback is tried
     * only when the list is empty, and null results
     * when nothing matches.
     */
    public static AdPeriodKey findMatchingRoute(Player player, ImmutableList<AdPeriodKey> availableRoutes,
            AdPeriodKey fallbackRoute, Timeline.Period period) {
        Timeline timeline = player.getCurrentTimeline();
        int window = player.getCurrentPeriodIndex();
        int nextAdGroupIndex = -1;
        Object adGroupUidOfCurrentWindow;
        // With an empty timeline the uid stays null, so a key with a non-null periodUid cannot
        // match.
        if (timeline.isEmpty()) {
            adGroupUidOfCurrentWindow = null;
        } else {
            adGroupUidOfCurrentWindow = timeline.getUidOfPeriod(window);
        }
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            Timeline.Period currentPeriod = timeline.getPeriod(window, period, false);
            nextAdGroupIndex = currentPeriod.getAdGroupIndexAfterPositionUs(
                    Util.msToUs(player.getContentPosition()) - currentPeriod.getPositionInWindowUs());
            UUID nilUuid = C.UUID_NIL;
            Objects.requireNonNull(currentPeriod);
        }

        for (int i = 0; i < availableRoutes.size(); i++) {
            AdPeriodKey adHint = availableRoutes.get(i);
            if (matchesRoute(adHint, adGroupUidOfCurrentWindow, player.isPlayingAd(), player.getCurrentAdGroupIndex(),
                    player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return adHint;
            }
        }

        if (availableRoutes.isEmpty() && fallbackRoute != null
                && matchesRoute(fallbackRoute, adGroupUidOfCurrentWindow, player.isPlayingAd(),
                        player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return fallbackRoute;
        }

        return null;
    }

    /**
     * The periodUid must equal the current one; during an ad the group and ad index must both
     * match, and in content the key needs adGroupIndex -1 and the given media period index.
     * Example: a key with group 1, ad 0 matches an ad at group 1, ad 0, but fails in content
     * because its group is not -1.
     */
    public static boolean matchesRoute(
            AdPeriodKey adPeriodKey,
            Object currentPlayId,
            boolean playingAd,
            int currentAdGroupIndex,
            int currentAdIndexInAdGroup,
            int currentPlayerMediaPeriodIndex
    ) {
        if (!adPeriodKey.periodUid.equals(currentPlayId)) {
            return false;
        }

        if (playingAd) {
            if (adPeriodKey.adGroupIndex != currentAdGroupIndex) {
                return false;
            }
            if (adPeriodKey.adIndexInAdGroup != currentAdIndexInAdGroup) {
                return false;
            }
        } else {
            if (adPeriodKey.adGroupIndex != -1) {
                return false;
            }
            if (adPeriodKey.nextAdGroupIndex != currentPlayerMediaPeriodIndex) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onSecondaryEvent() {
        // Both trackers record only after the first show.
        boolean recorded = ((AtomicBoolean) state).get();
        if (recorded) {
            ((PrimaryTracker) input).record();
            ((SecondaryTracker) label).record();
        }
    }

    @Override
    public ComponentBuilder setTag(RequestTag tag) {
        // In the builder role state holds the tag that build passes to the composed component.
        state = tag;
        return this;
    }

    @Override
    public synchronized void onViewShown(View view) {
        // compareAndSet lets only the first call through, so the show is reported and the view
        // bound once per instance.
        if (!((AtomicBoolean) state).compareAndSet(false, true)) {
            return;
        }
        ((ShowTracker) result).onShown();
        ((ViewBinder) extras).bind(view);
    }

    @Override
    public ComponentBuilder setInput(ComponentInput componentInput) {
        result = componentInput;
        return this;
    }

    @Override
    public AdComponent build() {
        app.util.Requirements.checkBuilderRequirement((EventModule) input, EventModule.class);
        app.util.Requirements.checkBuilderRequirement((RequestModule) label, RequestModule.class);
        app.util.Requirements.checkBuilderRequirement((RenderModule) extras, RenderModule.class);
        return new ComposedComponent((ComponentRoot) source, new ConfigModule(4), new app.tasks.TaskModule(5),
                new app.values.ValueModule(2), new app.flags.FlagModule(2), (EventModule) input, (RequestModule) label,
                new app.support.SupportModule(4), (RenderModule) extras, null, (ComponentInput) result,
                (RequestTag) state);
    }

    public MediaItem buildRequest() {
        // Media role: source is an optional Uri; without one no playback settings are made, and a
        // null label becomes the empty string.
        MediaItem.Builder playback = new MediaItem.Builder();
        Uri uri = (Uri) source;
        if (uri != null) {
            playback.setUri(uri).setStreamKeys((List) result).setSubtitleConfigurations((List) state);
        } else {
            playback.setUri((Uri) null);
        }
        String str = (String) label;
        if (str == null) {
            str = "";
        }
        return playback.setMediaId(str).build();
    }

    /**
     * The step the other chain methods build on: output, transform and executor go to Futures.transformAsync,
     * whose result becomes the output of a new chain sharing everything else.
     */
    public RequestChain chain(AsyncFunction transform, Executor executor) {
        return new RequestChain((ChainRunner) state, source, (String) label, (ListenableFuture) input, (List) extras,
                Futures.transformAsync((ListenableFuture) result, transform, executor));
    }

    public <O2> RequestChain thenAwait(ListenableFuture<O2> future) {
        // Wraps the future in a FutureReturner and chains it on the shared executor.
        return chain(new FutureReturner(future, 3), AdThreads.shared);
    }

    public void addAttribute(ImmutableMap.Builder<AdPeriodKey, Timeline> target, AdPeriodKey key,
            Timeline attributes) {
        // Null keys are skipped, so resolveAttributes can pass unset fields straight in.
        if (key == null) {
            return;
        }
        // An index of -1 means the key's period is absent from the new timeline, so the key keeps
        // its previous entry; keys without one are dropped.
        if (attributes.getIndexOfPeriod(key.periodUid) != -1) {
            target.put(key, attributes);
        } else {
            Timeline oldAttrs = (Timeline) ((ImmutableMap) label).get(key);
            if (oldAttrs != null) {
                target.put(key, oldAttrs);
            }
        }
    }
}
