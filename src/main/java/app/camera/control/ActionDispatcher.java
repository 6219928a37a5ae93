/*
 * Implements many unrelated callback interfaces in one class, holding two captured arguments whose
 * meaning depends on the constructor used. Each constructor fixes a kind and stores its parameters
 * in arg1 and arg2, and each callback method casts them back to the types that kind supplies.
 * Methods shared by two kinds switch on kind. Methods used by one kind assume the caller built the
 * matching variant, and a mismatched variant fails with a ClassCastException.
 */
package app.camera.control;

import app.config.Config;
import app.config.Lambdas;

import app.collections.EmptyList;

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

import app.upload.UploadRunner;

import app.store.Handlers;
import app.store.SqlEventStore;

import app.functions.Zipper;

import app.dispatch.IntentDispatcher;
import app.dispatch.RequestRegistry;

import io.invertase.firebase.dynamiclinks.ReactNativeFirebaseDynamicLinksModule;

import app.playback.PlaybackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.PurchaseResult;
import app.bridge.PurchasesListener;

import app.transport.EventContext;

import app.support.CameraLog;
import app.support.GuideFragment;

import app.futures.FutureAdapter;

import app.sync.SyncGuard;

import app.hooks.HookEvent;
import app.hooks.Hooks;

import app.async.CancelRequest;
import app.async.Cancellable;
import app.async.Continuation;

import app.events.EventAction;

import app.media.TrackFormat;

import app.logging.Logger;

import app.usecase.impl.ExerciseGroupUseCaseImpl;

import app.exercise3.ExerciseMapper;

import app.result.Outcome.Failure;
import app.result.Outcome.Success;

import app.lang.NoMatchException;

import app.util.AngleMath;

public final class ActionDispatcher implements
        Config.OptionMatcher,
        FutureAdapter.Resolver,
        GuideFragment.TransformationListener,
        PurchasesListener,
        SyncGuard.Work,
        SqlEventStore.Function, // SQL
        Zipper.Combiner,
        Hooks.Hook,
        Continuation,
        EventAction,
        Cancellable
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
    public ActionDispatcher(AtomicReference<FutureAdapter.Completer<Void>> reference, String name) {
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

    public ActionDispatcher(UploadRunner repository, EventContext params) {
        kind = 5;
        arg1 = repository;
        arg2 = params;
    }

    public ActionDispatcher(PlaybackListener.EventInfo loudness, TrackFormat output) {
        kind = 7;
        arg1 = loudness;
        arg2 = output;
    }

    public ActionDispatcher(PlaybackListener.EventInfo loudness, String voice) {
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
    public Object attachCompleter(FutureAdapter.Completer completer) {
        // Only kind 1 is tested; every other kind is treated as the surface variant, kind 3, and
        // arg1 is cast to match.
        switch (kind) {
            case 1:
                AtomicReference<FutureAdapter.Completer<Void>> reference =
                        (AtomicReference<FutureAdapter.Completer<Void>>) this.arg1;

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
    public Object continueWith(CancelRequest request) {

        switch (kind) {
            case 10:
                Context context = (Context) arg1;
                Intent data = (Intent) arg2;
                // Kind 10: when the result is 402, the intent is dispatched with the context and
                // the returned chain replaces this one. Any other result passes the request
                // through unchanged.
                return ((Integer) request.getResult()).intValue() == 402
                        ? IntentDispatcher.dispatch(context, data).then(Runnable::run, Handlers.FALLBACK)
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
    public Object getItems() {
        UploadRunner repository = (UploadRunner) this.arg1;
        EventContext params = (EventContext) this.arg2;
        // Kind 5 loads the events for the captured context from the runner's store.
        return repository.store.loadEvents(params);
    }

    @Override
    public Object apply(Object data) {
        // Answers whether any event row exists for the captured context. A missing context id
        // yields FALSE without a query; otherwise a LIMIT 1 query runs and its cursor is checked
        // with Lambdas.HAS_ROW.
        SQLiteDatabase target = (SQLiteDatabase) data;

        SqlEventStore registry = (SqlEventStore) this.arg1;
        EventContext params = (EventContext) this.arg2;

        Logger logger = SqlEventStore.LOG;

        Long contextId = registry.getContextId(target, params);

        return contextId == null ? Boolean.FALSE
                : (Boolean) SqlEventStore.tryWithCursor(
                        registry.getDatabase().rawQuery(
                                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{
                                        contextId.toString()
                                }
                        ),
                        Lambdas.HAS_ROW
                );
    }

    @Override
    public void onResult(CancelRequest request) {
        ReactNativeFirebaseDynamicLinksModule target = (ReactNativeFirebaseDynamicLinksModule) this.arg1;
        Promise promise = (Promise) this.arg2;
        // Kind 13 passes the module, the promise and the result on unchanged.
        ReactNativeFirebaseDynamicLinksModule.e(target, promise, request);
    }

    @Override
    public void accept(Object purchases) {
        PlaybackListener.EventInfo target;
        // The parameter is cast to PlaybackListener despite its name; kind 7 calls onOutputChanged
        // and every other kind calls onVoiceChanged.
        switch (kind) {
            case 7:
                target = (PlaybackListener.EventInfo) this.arg1;
                TrackFormat output = (TrackFormat) this.arg2;
                ((PlaybackListener) purchases).onOutputChanged();
                break;
            default:
                target = (PlaybackListener.EventInfo) this.arg1;
                String voice = (String) this.arg2;

                ((PlaybackListener) purchases).onVoiceChanged();
        }
    }

    @Override
    public Object combine(Object t, Object u) {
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
                mapper = useCase.mapper;
                data = (List) ((ResultEntity.Data) exercisesResult).getData();
                names = EmptyList.INSTANCE;
            } else if (exerciseNamesResult instanceof ResultEntity.Data) {
                mapper = useCase.mapper;
                data = (List) ((ResultEntity.Data) exercisesResult).getData();
                names = (List) ((ResultEntity.Data) exerciseNamesResult).getData();
            } else {
                // Any result type other than Data or Error, in either position, throws
                // NoMatchException.
                throw new NoMatchException();
            }

            return new Success<>(
                    mapper.buildExercises(data, names, exerciseGroupContainers)
            );
        }
        throw new NoMatchException();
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
