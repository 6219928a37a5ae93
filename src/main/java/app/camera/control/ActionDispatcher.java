/*
 * Implements many unrelated callback interfaces in one class, holding two captured arguments whose
 * meaning depends on the constructor used. Each constructor fixes a kind and stores its parameters
 * in arg1 and arg2, and each callback method casts them back to the types that kind supplies.
 * Methods shared by two kinds switch on kind. Methods used by one kind assume the caller built the
 * matching variant, and a mismatched variant fails with a ClassCastException.
 */
package app.camera.control;

import app.config.Config;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Size;
import android.view.Surface;

import androidx.camera.view.PreviewView$b;
import androidx.camera.view.l_2;

import com.android.billingclient.api.Purchase;
import com.dooboolab.RNIap.RNIapModule;
import com.facebook.react.bridge.Promise;
import com.rentero.common.data.entity.ResultEntity;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import app.store.Handlers;

import io.reactivex.rxjava3.functions.BiFunction;

import app.dispatch.IntentDispatcher;
import app.dispatch.RequestRegistry;

import io.invertase.firebase.dynamiclinks.ReactNativeFirebaseDynamicLinksModule;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.PurchaseResult;
import app.bridge.PurchasesListener;


import app.support.CameraLog;
import app.support.GuideFragment;

import androidx.concurrent.futures.CallbackToFutureAdapter;


import app.hooks.HookEvent;
import app.hooks.Hooks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.Format;


import app.usecase.impl.ExerciseGroupUseCaseImpl;

import app.exercise3.ExerciseMapper;

import app.exercise.report.Result.Failure;
import app.exercise.report.Result.Success;

import kotlin.NoWhenBranchMatchedException;

import app.util.AngleMath;

public final class ActionDispatcher implements
        Config.OptionMatcher,
        CallbackToFutureAdapter.Resolver,
        GuideFragment.TransformationListener,
        PurchasesListener,
        SynchronizationGuard.CriticalSection,
        BiFunction,
        Hooks.Hook,
        Continuation,
        ListenerSet.Event,
        OnCompleteListener
        {

    /**
     * Selects the branch in methods that serve more than one variant; the constructors assign 0 to
     * 5 and 7 to 13.
     */
    public final int kind;

    /**
     * Typed as Object; their real types are the two parameters of whichever constructor set kind.
     */
    public final Object arg1, arg2;


    /**
     * Kind 0 is the matcher that CaptureRequestConfig.Builder.fromOptions passes to findOptions,
     * carrying the builder being filled and the source options.
     */
    public ActionDispatcher(CaptureRequestConfig.Builder target, Config config) {
        kind = 0;
        arg1 = target;
        arg2 = config;
    }

    /**
     * Kind 1: attachCompleter stores the completer into this reference and labels the future with
     * the name plus a suffix.
     */
    public ActionDispatcher(AtomicReference<CallbackToFutureAdapter.Completer<Void>> reference, String name) {
        kind = 1;
        arg1 = reference;
        arg2 = name;
    }

    public ActionDispatcher(PreviewView$b target1, GuideFragment target2) {
        kind = 2;
        arg1 = target1;
        arg2 = target2;
    }

    public ActionDispatcher(androidx.camera.view.o_2 target, Surface surface) {
        kind = 3;
        arg1 = target;
        arg2 = surface;
    }

    public ActionDispatcher(Promise promise, RNIapModule module) {
        kind = 4;
        arg1 = promise;
        arg2 = module;
    }

    public ActionDispatcher(EventStore repository, TransportContext params) {
        kind = 5;
        arg1 = repository;
        arg2 = params;
    }

    public ActionDispatcher(AnalyticsListener.EventTime loudness, Format output) {
        kind = 7;
        arg1 = loudness;
        arg2 = output;
    }

    public ActionDispatcher(AnalyticsListener.EventTime loudness, String voice) {
        kind = 8;
        arg1 = loudness;
        arg2 = voice;
    }

    public ActionDispatcher(Hooks.Hook target1, Hooks.Hook target2) {
        kind = 9;
        arg1 = target1;
        arg2 = target2;
    }

    public ActionDispatcher(Context context, Intent data) {
        kind = 10;
        arg1 = context;
        arg2 = data;
    }

    public ActionDispatcher(RequestRegistry notifyRegistry, String token) {
        kind = 11;
        arg1 = notifyRegistry;
        arg2 = token;
    }

    public ActionDispatcher(ExerciseGroupUseCaseImpl useCase, List containers) {
        kind = 12;
        arg1 = useCase;
        arg2 = containers;
    }

    public ActionDispatcher(ReactNativeFirebaseDynamicLinksModule dynamicLinksModule, Promise promise) {
        kind = 13;
        arg1 = dynamicLinksModule;
        arg2 = promise;
    }

    @Override
    public boolean onOptionMatched(String id) {
        // Kind 0 copies each matched option, with its priority, into the builder being filled.
        CaptureRequestConfig.Builder target = (CaptureRequestConfig.Builder) this.arg1;
        Config config = (Config) this.arg2;
        target.getMutableConfig().insertOption(id, config.getOptionPriority(id), config.retrieveOption(id));
        return true;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only kind 1 is tested; every other kind is treated as the surface variant, kind 3, and
        // arg1 is cast to match.
        switch (kind) {
            case 1:
                AtomicReference<CallbackToFutureAdapter.Completer<Void>> reference =
                        (AtomicReference<CallbackToFutureAdapter.Completer<Void>>) this.arg1;

                reference.set(completer);
                // For the name "focus" the label is "focus-cancellation".
                return ((String) this.arg2) + "-cancellation";

            default:
                androidx.camera.view.o_2 target2 = (androidx.camera.view.o_2) this.arg1;
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.", null);
                Surface surface = (Surface) this.arg2;
                target2.g.provideSurface(surface, AngleMath.mainExecutor(), new l_2(completer));
                // The label embeds the string forms of both the target's g and the surface, so
                // each provided surface gets its own label.
                return "provideSurface[request=" + target2.g + " surface=" + surface + "]";
        }
    }

    @Override
    public Object then(Task request) {

        switch (kind) {
            case 10:
                Context context = (Context) arg1;
                Intent data = (Intent) arg2;
                // Kind 10: when the result is 402, the intent is dispatched with the context and
                // the returned chain replaces this one. Any other result passes the request
                // through unchanged.
                return ((Integer) request.getResult()).intValue() == 402
                        ? IntentDispatcher.dispatch(context, data).continueWithTask(Runnable::run, Handlers.FALLBACK)
                        : request;
            default:
                // The default is kind 11. It removes the token from the registry's pending
                // collection while holding the registry's monitor, then returns the request
                // unchanged, so the removal happens whatever the outcome.
                RequestRegistry registry = (RequestRegistry) this.arg1;
                String token = (String) this.arg2;

                synchronized (registry) {
                    registry.pending.remove(token);

                    return request;
                }
        }
    }

    @Override
    public void onEvent(HookEvent client) {
        Hooks.Hook target1 = (Hooks.Hook) this.arg1;
        Hooks.Hook target2 = (Hooks.Hook) this.arg2;

        // Kind 9 sends one event to two hooks in order; if the first throws, the second is not
        // called.
        target1.onEvent(client);
        target2.onEvent(client);
    }

    @Override
    public Object execute() {
        EventStore repository = (EventStore) this.arg1;
        TransportContext params = (TransportContext) this.arg2;
        // Kind 5 loads the events for the captured context from the uploader's store.
        return repository.loadBatch(params);
    }

    public Object apply(Object data) {
        // Answers whether any event row exists for the captured context, through the store's own
        // query.
        SQLiteEventStore registry = (SQLiteEventStore) this.arg1;
        TransportContext params = (TransportContext) this.arg2;

        return registry.hasPendingEventsFor(params);
    }

    @Override
    public void onComplete(Task request) {
        ReactNativeFirebaseDynamicLinksModule target = (ReactNativeFirebaseDynamicLinksModule) this.arg1;
        Promise promise = (Promise) this.arg2;
        // Kind 13 passes the module, the promise and the result on unchanged.
        ReactNativeFirebaseDynamicLinksModule.e(target, promise, request);
    }

    @Override
    public void invoke(Object purchases) {
        AnalyticsListener.EventTime target;
        // The parameter is cast to AnalyticsListener despite its name; kind 7 calls
        // onAudioInputFormatChanged and every other kind calls onAudioDecoderReleased.
        switch (kind) {
            case 7:
                target = (AnalyticsListener.EventTime) this.arg1;
                Format output = (Format) this.arg2;
                ((AnalyticsListener) purchases).onAudioInputFormatChanged(target, output);
                break;
            default:
                target = (AnalyticsListener.EventTime) this.arg1;
                String voice = (String) this.arg2;

                ((AnalyticsListener) purchases).onAudioDecoderReleased(target, voice);
        }
    }

    @Override
    public Object apply(Object t, Object u) {
        ExerciseGroupUseCaseImpl useCase = (ExerciseGroupUseCaseImpl) this.arg1;
        List exerciseGroupContainers = (List) this.arg2;

        ResultEntity exercisesResult = (ResultEntity) t;
        ResultEntity exerciseNamesResult = (ResultEntity) u;

        // An Error in the exercises result short-circuits to a Failure with its status and
        // message, whatever the names result holds.
        if (exercisesResult instanceof ResultEntity.Error) {
            return new Failure(
                    ((ResultEntity.Error) exercisesResult).getStatus(),
                    ((ResultEntity.Error) exercisesResult).getMessage()
            );
        }
        ExerciseMapper mapper;
        List data;
        List names;

        if (exercisesResult instanceof ResultEntity.Data) {
            // A failed names lookup is tolerated: the exercises are built with an empty name list
            // instead of failing the whole combination.
            if (exerciseNamesResult instanceof ResultEntity.Error) {
                mapper = useCase.validator;
                data = (List) ((ResultEntity.Data) exercisesResult).getData();
                names = EmptyList.INSTANCE;
            } else if (exerciseNamesResult instanceof ResultEntity.Data) {
                mapper = useCase.validator;
                data = (List) ((ResultEntity.Data) exercisesResult).getData();
                names = (List) ((ResultEntity.Data) exerciseNamesResult).getData();
            } else {
                // Any result type other than Data or Error, in either position, throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }

            return new Success<>(
                    mapper.buildExercises(data, names, exerciseGroupContainers)
            );
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onPurchasesFetched(PurchaseResult billingResult, List purchases) {
        Promise promise = (Promise) this.arg1;
        RNIapModule target = (RNIapModule) this.arg2;

        // Only purchases that pass the check below are collected; a null list counts as empty.
        ArrayList<Purchase> consumableList = new ArrayList<>();
        if (purchases != null) {
            for (Purchase p : (List<Purchase>) purchases) {
                if (p.c() == 2) {
                    consumableList.add(p);
                }
            }
        }
        // With at least one match, the list and the promise go to consumeItems with 8. With none,
        // the promise resolves to false here.
        if (consumableList.size() != 0) {
            target.consumeItems(consumableList, promise, 8);
        } else {
            promise.resolve(false);
        }
    }

    /**
     * Kind 2 copies the crop rectangle, rotation and target rotation from the info, and the
     * fragment's resolution, into target.this$0.u, then calls a() on target.this$0.
     */
    public void onTransformationInfoUpdated(GuideFragment.TransformationInfo g) {
        PreviewView$b target = (PreviewView$b) this.arg1;
        GuideFragment request = (GuideFragment) this.arg2;
        // Throws NullPointerException before any logging or assignment if target is null.
        Objects.requireNonNull(target);
        CameraLog.debug("PreviewView",
                "Preview transformation info updated. " + g,
                null);
        androidx.camera.view.g_2 transform = target.this$0.u;
        Size resolution = request.resolution;
        Objects.requireNonNull(transform);
        transform.b = g.getCropRect();
        transform.c = g.getRotationDegrees();
        transform.d = g.getTargetRotation();
        transform.a = resolution;
        target.this$0.a();
    }
}
