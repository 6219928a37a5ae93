/*
 * Keeps a single target object, whose type depends on the constructor used, and implements many
 * unrelated interfaces by casting target to what each method needs. Each method therefore works
 * only when target was set by the matching constructor; otherwise the cast fails. The roles cover:
 * wrapping bitmaps as drawables, building point keyframe animations, removing overlay views,
 * forwarding analytics events as breadcrumbs, relaying URI results, naming and writing network
 * cache files, recording request timings, building logs from a type-to-factory map, confining use
 * to one thread, loading flag overrides from a file, and choosing a settings parser.
 * registerBreadcrumbHandler and checkThread replace target after construction.
 */
package app.net;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import ads.core.AdsLog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import ads.UriResultCallback;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import cache.ContextCacheProvider;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import com.google.android.gms.common.internal.Preconditions;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import flags.FlagState;
import com.google.common.base.Optional;
import flags.OverrideCache;
import flags.OverrideTable;
import com.google.common.base.Supplier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.microsoft.appcenter.ingestion.models.json.LogFactory;

import com.microsoft.appcenter.ingestion.models.AbstractLog;

import com.bumptech.glide.load.Options;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import settings.DefaultSettingsParser;
import settings.SettingsData;
import settings.SettingsParser;
import settings.SettingsV3Parser;

import text.StringFormat;

import tracking.RequestTracker;

import com.airbnb.lottie.value.Keyframe;

public class CacheHelper implements AnimatableValue, ResourceTranscoder<Bitmap, BitmapDrawable>, OnSuccessListener, OnFailureListener, Supplier, AnalyticsEventReceiver, BreadcrumbSource {

  /**
   * Shared by every role. Its runtime type must match the cast in whichever method is called.
   */
  public Object target;

  public CacheHelper(Resources resources1) {
    this.target =resources1;
  }

  @Override
  public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
    // Requires target to be the Resources given to the Resources constructor.
    return LazyBitmapDrawableResource.obtain((Resources)this.target, resource);
  }

  public CacheHelper(CurrentTimeProvider imagePicker) {
    this.target=imagePicker;
  }


  public CacheHelper(WebkitToCompatConverterBoundaryInterface webkitToCompatConverterBoundaryInterface) {
    this.target =webkitToCompatConverterBoundaryInterface;

  }


  public CacheHelper(ViewGroup container) {
    // Stores the container's overlay, not the container itself; removeOverlayView casts it back.
    this.target =container.getOverlay();
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Reads element 0, so an empty list throws IndexOutOfBoundsException. A constant first
    // keyframe selects PointKeyframeAnimation, and anything else selects interpolation.
    boolean firstConstant = ((Keyframe)((List)this.target).get(0)).isStatic();
    if (firstConstant) {
      return new PointKeyframeAnimation((List)target);
    }
    return new PathKeyframeAnimation((List)this.target);
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    return (List)this.target;
  }

  @Override
  public boolean isStatic() {
    // Short-circuits on size, so an empty list returns false without touching element 0. Two or
    // more keyframes are never static.
    boolean containsWholeKeyframe = ((List)this.target).size() == 1 && ((Keyframe)((List)this.target).get(0)).isStatic();
    return containsWholeKeyframe;
  }

  public void removeOverlayView(View paramView) {
    ((android.view.ViewGroupOverlay)this.target).remove(paramView);
  }

  /**
   * Chooses an initial target by code: 6 gives null (the state checkThread expects), 7 gives a
   * SparseArray, 14 gives a HashMap, and any other code gives an ArrayDeque. Codes 11 and 12
   * assign nothing, so target keeps its default null.
   */
  public CacheHelper(int i) {
    if (i != 6) {
      if (i != 7) {
        if (i != 11) {
          if (i != 12) {
            if (i != 14) {
              this.target = new ArrayDeque();
            } else {
              this.target = new HashMap();
            }
          }
        }
      } else {
        this.target = new SparseArray();
      }
    } else {
      this.target = null;
    }
  }

  public CacheHelper(Context context) {
    this.target=context;
  }


  public CacheHelper(List values) {
    this.target=values;
  }

  public CacheHelper(RequestTracker tracker) {
    this.target=tracker;
  }

  public CacheHelper(LottieNetworkCacheProvider provider) {
    this.target=provider;
  }

  public CacheHelper(UriResultCallback callback) {
    this.target=callback;
  }

  @Override
  public void onEvent(String paramString, Bundle paramBundle) {
    // A null target means no handler is registered, and the event is dropped.
    BreadcrumbHandler subscriber = (BreadcrumbHandler)this.target;
    if (subscriber != null) {
      try {
        // The prefix is prepended to the JSON text. A serialization failure is logged and the
        // event is skipped.
        subscriber.handleBreadcrumb("$A$:" + serializeEvent(paramString, paramBundle));
      } catch (JSONException e) {
        Log.w("FirebaseCrashlytics",
            "Unable to serialize Firebase Analytics event to breadcrumb.", null);
      }
    }
  }


  @Override
  public void registerBreadcrumbHandler(BreadcrumbHandler subscriber) {
    // Overwrites target, so this instance stops acting in whatever role it was constructed for.
    this.target=subscriber;


    boolean b = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    if (b) {
      Log.d("FirebaseCrashlytics","Registered Firebase Analytics event receiver for breadcrumbs",null);
    }
  }

  @Override
  public void onSuccess(Object uri) {
    Uri uri1 = (Uri) uri;
    try {
      UriResultCallback callback = (UriResultCallback)this.target;
      // Wraps the single URI in a one-element list. A RemoteException from the callback is logged
      // rather than thrown.
      callback.onUris(Collections.singletonList(uri1));
      return;
    }
    catch (RemoteException e) {
      AdsLog.errorWithThrowable("", e);
      return;
    }
  }

  public static String cacheFileName(String str, CacheFormat ext, boolean isTmp) {
    StringBuilder append = new StringBuilder("lottie_cache_").append(str.replaceAll("\\W+", ""));
    // The temporary name puts ".temp" before the extension, giving ".temp.json" for JSON.
    append.append(isTmp ? ".temp" + ext.extension : ext.extension);
    return append.toString();
  }


  /**
   * Copies the stream into the temporary-named file inside getCacheDir and returns that file
   * without renaming it. The nested finally blocks close the output before the input, and both are
   * closed even if a read or write throws.
   */
  public File writeToCache(String url, InputStream inputStream, CacheFormat dataFormat) throws IOException {
    File temp = new File(getCacheDir(), cacheFileName(url, dataFormat, true));
    try {
      OutputStream output = new FileOutputStream(temp);
      try {
        byte[] buffer = new byte[1024]; // 1k buffer.
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
          output.write(buffer, 0, read);
        }
        output.flush();
      } finally {
        output.close();
      }
    } finally {
      inputStream.close();
    }
    return temp;
  }

  public void onRequestSucceeded(int statusCode, long startMs) {
    ((RequestTracker)this.target).metrics.recordSuccess(statusCode, System.currentTimeMillis() - startMs);
  }

  public void onRequestFailed(int statusCode, long startMs, String errorMessage) {
    ((RequestTracker)this.target).metrics.recordFailure(statusCode, System.currentTimeMillis() - startMs, null, null, null, errorMessage);
  }


  public AbstractLog createLogFromString(String str, String bla) throws JSONException {
    return createLog(new JSONObject(str), bla);
  }

  /**
   * A non-null explicit type overrides the JSON "type" field. A missing field makes getString
   * throw JSONException. Each call gets a fresh entry from the registered factory, then fills it
   * from the JSON.
   */
  public AbstractLog createLog(JSONObject json, String bla) throws JSONException {
    String type = bla != null ? bla : json.getString("type");
    LogFactory bar = (LogFactory) ((Map)this.target).get(type);
    if (bar != null) {
      AbstractLog logEntry = (AbstractLog) bar.create();
      logEntry.read(json);
      return logEntry;
    }
    // An unregistered type is reported as a JSONException, so callers handle it the same way as
    // malformed JSON.
    throw new JSONException(StringFormat.concat("Unknown log type: ", type));
  }

  public JSONStringer writeLog(JSONStringer stringer, AbstractLog logEntry) throws JSONException{
    // Brackets the entry's own fields in object braces and returns the same stringer for chaining.
    stringer.object();
    logEntry.write(stringer);
    stringer.endObject();
    return stringer;
  }

  public String toJsonString(AbstractLog logEntry) throws JSONException {
    return writeLog(new JSONStringer(), logEntry).toString();
  }

  public void registerFactory(String type, LogFactory factory) {
    ((Map)this.target).put(type, factory);
  }

  @Override
  public void onFailure(Exception throwable) {
    try {
      UriResultCallback callback = (UriResultCallback)this.target;
      // String.valueOf turns a null message into "null", so only an empty message takes the bare
      // "Internal error: " branch. A message "timeout" becomes "Internal error: timeout".
      String message = String.valueOf(throwable.getMessage());
      callback.onError(message.length() != (int)0 ?"Internal error: ".concat(message) : new String("Internal error: "));
      return;
    }
    catch (RemoteException e) {
      AdsLog.errorWithThrowable("", e);
      return;
    }
  }


  public static String serializeEvent(String paramString, Bundle paramBundle) throws JSONException {
    JSONObject event = new JSONObject();
    JSONObject params = new JSONObject();
    // Copies every bundle value as returned by Bundle.get, then nests the values under
    // "parameters" beside "name".
    for (String key : paramBundle.keySet()) {
      params.put(key, paramBundle.get(key));
    }
    event.put("name", paramString);
    event.put("parameters", params);
    return event.toString();
  }

  /**
   * The first caller claims target when it is null. Any later call from another thread fails
   * checkState.
   */
  public void checkThread() {
    Thread currentThread = Thread.currentThread();
    if ((Thread)this.target == null) {
      this.target =  currentThread;
    }
    boolean sameThread = (Thread)this.target == currentThread;
    Preconditions.checkState(sameThread);
  }

  @Override
  public Object get() {
    Context context = (Context)this.target;
    Object object = FlagState.current;
    Optional holder;
    // The result is computed once per process and shared through OverrideCache under its class
    // lock. The lock makes concurrent first calls read the file only once.
    synchronized (OverrideCache.class) {
      holder = OverrideCache.cached;
      if (holder == null) {
        String type = Build.TYPE;
        String tags = Build.TAGS;
        // Overrides are only read on eng or userdebug builds signed with dev or test keys.
        if (!type.equals("eng") && !type.equals("userdebug") || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
          holder = Optional.absent();
        }
        else {
          // Switches to device-protected storage so the overrides directory is the same whichever
          // storage the caller's context uses.
          if (!context.isDeviceProtectedStorage()) {
            context = context.createDeviceProtectedStorageContext();
          }
          // Disk access is allowed temporarily and the previous policy is restored in the finally
          // block, even on failure.
          StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
          try {
            StrictMode.allowThreadDiskWrites();
            File overridesFile = null;
            try {
              // A failure to get the directory is logged and treated as if no file exists.
              overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
            }
            catch (RuntimeException ex) {
              Log.e("HermeticFileOverrides", "no data dir", ex);
            }
            Optional fileHolder;
            if (overridesFile != null && overridesFile.exists()) {
              fileHolder = Optional.of(overridesFile);
            } else {
              fileHolder = Optional.absent();
            }
            if (!fileHolder.isPresent()) {
              holder = Optional.absent();
            } else {
              File file = (File) fileHolder.get();
              try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                OverrideTable configuration;
                try {
                  SimpleArrayMap<String, SimpleArrayMap<String, String>> table = new SimpleArrayMap<>();
                  HashMap<String, String> decodedValues = new HashMap<>();
                  String line;
                  while ((line = reader.readLine()) != null) {
                    // The limit of 3 keeps spaces inside the value. A line such as "pkg my%20flag
                    // on" yields package pkg, flag "my flag" and value "on". Lines with fewer
                    // parts are logged and skipped.
                    String[] parts = line.split(" ", 3);
                    if (parts.length != 3) {
                      Log.e("HermeticFileOverrides", "Invalid: " + line);
                      continue;
                    }
                    String packageName = new String(parts[0]);
                    String flagName = Uri.decode(new String(parts[1]));
                    // Caches decoded values by their raw text, so repeated raw values reuse one
                    // string. Only results shorter than 1024 characters, or raw values that needed
                    // no decoding, are cached.
                    String flagValue = decodedValues.get(parts[2]);
                    if (flagValue == null) {
                      String rawValue = new String(parts[2]);
                      flagValue = Uri.decode(rawValue);
                      // Uri.decode hands back the same instance when nothing was decoded.
                      if (flagValue.length() < 1024 || flagValue == rawValue) {
                        decodedValues.put(rawValue, flagValue);
                      }
                    }
                    // Creates the inner map on a package's first line. A repeated flag name for
                    // the same package keeps the last value.
                    boolean containKey = table.indexOfKey(packageName) >= 0;
                    if (!containKey) {
                      table.put(packageName, new SimpleArrayMap<>());
                    }
                    table.getOrDefault(packageName, null).put(flagName, flagValue);
                  }
                  Log.w("HermeticFileOverrides", "Parsed " + file.toString() + " for Android package " + context.getPackageName());
                  configuration = new OverrideTable(table);
                }
                catch (Throwable throwable) {
                  try {
                    reader.close();
                  }
                  catch (Throwable closeError) {
                    try {
                      Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, closeError);
                    }
                    catch (Exception ignored) {
                    }
                  }
                  throw throwable;
                }
                reader.close();
                holder = Optional.of(configuration);
              }
              catch (IOException iOException) {
                // An IOException escapes before the cache is written, so the next call tries the
                // file again.
                throw new RuntimeException(iOException);
              }
            }
          }
          finally {
            StrictMode.setThreadPolicy(threadPolicy);
          }
        }
        OverrideCache.cached = holder;
      }
    }
    return holder;
  }

  public File getCacheDir() {
    // Requires target to be a ContextCacheProvider.
    ContextCacheProvider provider = (ContextCacheProvider)(LottieNetworkCacheProvider)this.target;
    File cacheDir = new File(provider.context.getCacheDir(), "lottie_network_cache");
    // A plain file at the directory's path would block mkdirs, so it is deleted first.
    if (cacheDir.isFile()) {
      cacheDir.delete();
    }
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    return cacheDir;
  }


  public SettingsData parseSettings(JSONObject json) throws JSONException {
    // A missing or non-integer "settings_version" throws JSONException. Version 3 gets the v3
    // parser; every other version is logged and parsed with defaults.
    final int settingsVersion = json.getInt("settings_version");
    final SettingsParser transform;
    if (settingsVersion == 3) {
      transform = new SettingsV3Parser();
    } else {
      Log.e("FirebaseCrashlytics","Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.",null);

      transform = new DefaultSettingsParser();
    }
    return transform.parse((CurrentTimeProvider)this.target, json);
  }




}
