/*
 * Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (not served;
 * the analytics service is a host that isn't here). One instance per process; it keeps every
 * logged event, in order, instead of uploading it.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  private final Context context;
  private final List<Event> events = new ArrayList<>();

  private FirebaseAnalytics(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics(context.getApplicationContext());
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    synchronized (events) {
      events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }
  }

  /** The events logged so far, oldest first. */
  public List<Event> getLoggedEvents() {
    synchronized (events) {
      return Collections.unmodifiableList(new ArrayList<>(events));
    }
  }

  /** One logged event: its name and parameters. */
  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }

    @Override
    public String toString() {
      return name + " " + params;
    }
  }
}
