/*
 * Lets JavaScript open one of two native screens and, for the exercise screen, get a result back.
 * processNativeBridge stores the caller's promise in one field, copies the parameter map into
 * Intent extras and starts the activity with request code 1000 or 2000. The listener registered in
 * the constructor later matches the returned request code, settles or drops the stored promise,
 * and clears the field. Only one call can be pending, because each new call replaces the stored
 * promise.
 */
package com.rentero.exercitetv.reactnative;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.rentero.mobile.presentation.view.activity.ExerciseActivity;
import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ads.core.ReadableMapUtils;

public final class NativeBridge extends ReactContextBaseJavaModule {
   public static final NativeBridge.Companion Companion = new NativeBridge.Companion(null);
   public static final int EXERCISE_ACTIVITY_REQUEST_CODE = 1000;
   public static final int SNS_SHARE_ACTIVITY_REQUEST_CODE = 2000;
   private final BaseActivityEventListener activityEventListener;
   private final ReactApplicationContext reactContext;
   /**
    * Promise of the most recent call, or null when nothing is pending; read and replaced by both
    * processNativeBridge and the listener.
    */
   private Promise promise;

   public NativeBridge(ReactApplicationContext reactContext) {
      super(reactContext);
      this.reactContext = reactContext;
      this.activityEventListener = new BaseActivityEventListener() {
         @Override
         public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // The literals equal EXERCISE_ACTIVITY_REQUEST_CODE and
            // SNS_SHARE_ACTIVITY_REQUEST_CODE; results with any other code leave the stored
            // promise untouched.
            if (requestCode != 1000) {
               // For the share screen the stored promise is only cleared; no value is sent back to
               // JavaScript.
               if (requestCode == 2000 && NativeBridge.this.promise != null) {
                  NativeBridge.this.promise = null;
               }
            } else {
               Promise pendingPromise = NativeBridge.this.promise;
               if (pendingPromise != null) {
                  // -1 is Activity.RESULT_OK
                  if (resultCode == -1) {
                     // Resolves with the group id narrowed from long to int, e.g. an extra of 42L
                     // resolves 42; with no Intent or no extra the value is -1.
                     pendingPromise.resolve((int) (data != null
                           ? data.getLongExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", -1L) : -1L));
                  }
                  NativeBridge.this.promise = null;
               }
            }
         }
      };
      // Without this registration onActivityResult would never run and stored promises would never
      // be settled.
      reactContext.addActivityEventListener(this.activityEventListener);
   }

   @Override
   public String getName() {
      return "NativeBridge";
   }

   @ReactMethod
   public final void processNativeBridge(ReadableMap parameters, Promise promise) {
      // Stored before the screen check, so an unrecognised screenName keeps the promise but starts
      // no activity.
      this.promise = promise;
      String screenName = ReadableMapUtils.getStringOrDefault(parameters, "screenName", "");
      if ("Exercise".equals(screenName)) {
         String apiUrl = ReadableMapUtils.getStringOrDefault(parameters, "apiUrl", "");
         String token = ReadableMapUtils.getStringOrDefault(parameters, "token", "");
         // Read as an int with default -1 and widened to long to match the long extra the activity
         // receives.
         long videoId = ReadableMapUtils.getIntOrDefault(parameters, "videoId", -1);
         boolean showAd = false;
         // The hasKey guard keeps showAd false when the key is absent.
         if (parameters.hasKey("showAd")) {
            showAd = parameters.getBoolean("showAd");
         }

         long exerciseId = ReadableMapUtils.getIntOrDefault(parameters, "exerciseId", -1);
         int goalSeconds = ReadableMapUtils.getIntOrDefault(parameters, "goalSeconds", 0);
         int exerciseType = ReadableMapUtils.getIntOrDefault(parameters, "exerciseType", 0);
         Intent intent = new Intent(this.reactContext, ExerciseActivity.class);
         intent.putExtra("KEY_API_URL", apiUrl);
         intent.putExtra("KEY_TOKEN", token);
         intent.putExtra("KEY_VIDEO_ID", videoId);
         intent.putExtra("KEY_SHOW_AD", showAd);
         intent.putExtra("KEY_EXERCISE_ID", exerciseId);
         intent.putExtra("KEY_AE_GOAL_SECONDS", goalSeconds);
         intent.putExtra("KEY_EXERCISE_TYPE", exerciseType);
         // The result comes back to the listener above under request code 1000.
         this.reactContext.startActivityForResult(intent, 1000, null);
      } else if ("SnsShare".equals(screenName)) {
         String apiUrl = ReadableMapUtils.getStringOrDefault(parameters, "apiUrl", "");
         String token = ReadableMapUtils.getStringOrDefault(parameters, "token", "");
         long exerciseResultGroupId = ReadableMapUtils.getIntOrDefault(parameters, "exerciseResultGroupId", -1);
         String selectedDate = ReadableMapUtils.getStringOrDefault(parameters, "selectedDate", "");
         Intent intent = new Intent(this.reactContext, SnsShareActivity.class);
         intent.putExtra("KEY_FROM_REACT_NATIVE", true);
         intent.putExtra("KEY_API_URL", apiUrl);
         intent.putExtra("KEY_TOKEN", token);
         intent.putExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", exerciseResultGroupId);
         intent.putExtra("KEY_SELECTED_DATE", selectedDate);
         this.reactContext.startActivityForResult(intent, 2000, null);
      }

   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker constructorMarker) {
      }
   }
}
