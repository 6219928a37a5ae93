/*
 * Stand-in for Firebase Analytics' Kotlin extension holder (firebase-analytics-ktx, not served),
 * under the name the app uses: the shared FirebaseAnalytics instance, created once under the lock.
 */
package analyticsstore;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
  public static volatile FirebaseAnalytics instance;
  public static final Object lock = new Object();

  private AnalyticsHolder() {
  }
}
