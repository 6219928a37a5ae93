/*
 * Sends analytics events to Firebase, keeping its configuration in static fields shared by the
 * whole process. logEvent drops any event whose enum class is not eventEnumClass. It sends only
 * when the build flavor is a production one. In that case firebaseAnalytics must already be set.
 * Each event carries the current videoId and userId, if set, plus an optional param.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public final class AnalyticsLogger {
    public static  boolean enabled = false;
    public static  FirebaseAnalytics firebaseAnalytics;

    public static final  AnalyticsLogger INSTANCE = new AnalyticsLogger();
    public static  Class<Object> eventEnumClass;

   public static boolean initialized;

    public static  Long videoId;
   public static Long userId;

   public final <T extends Enum<?>> void logEvent(Context context, T eventName, Object param) {
      Class cls = eventName.getClass();
      // If eventEnumClass is still null, every event returns here, since getClass never returns
      // null.
      if(cls != AnalyticsLogger.eventEnumClass) {
         return;
      }

      final String FlavorProduction = "production";
      final String FlavorProductionTV = "andTvRealProduct";

      // Events are only sent from production flavors.
      if(Objects.equals(BuildConfigReader.getField(context, "FLAVOR"), FlavorProduction) || Objects.equals(BuildConfigReader.getField(context, "FLAVOR"), FlavorProductionTV)) {
         FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;

         // Other flavors return before this check, so they never need firebaseAnalytics to be set.
         if(firebaseAnalytics == null) {
            throw new IllegalStateException("firebaseAnalytics has not been initialized");
         }

         String name = eventName.name();
         // Every value goes in as a string; for example, videoId 42 is stored as "42".
         Bundle params = new Bundle();
         Long videoId = this.videoId;
         if(videoId != null) {
            String value = String.valueOf(videoId.longValue());
            params.putString("videoId", value);
         }

         Long userId = this.userId;
         if(userId != null) {
            String value = String.valueOf(userId.longValue());
            params.putString("userId", value);
         }

         if(param != null) {
            // Any object is accepted; only its toString result is sent.
            String value = param.toString();
            params.putString("param", value);
         }

         firebaseAnalytics.logEvent(name, params);
      }
   }
}
