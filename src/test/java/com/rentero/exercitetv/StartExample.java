/*
 * Runs the app from a single test method that has two branches. With neither an activity nor a URI
 * set, it prints what MainActivity hosts and returns. Otherwise it builds an intent from system
 * properties, resolves the component when none is named, prepares the device, and pumps the main
 * looper until time runs out or the activity finishes. The server field is started at the
 * beginning of the test, and the @After method stops it along with Koin. printTexts and describe
 * turn the resulting view tree and intents into the printed report.
 */
package com.rentero.exercitetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.bridge2.BridgeRootView;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.NativeModule;
import com.google.gson.JsonObject;

import devserver.ExerciteServer;
import devserver.ServerBootstrap;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: the app in its host, Robolectric. MainApplication starts from the
 * manifest, MainActivity is launched, and what came up is printed. With the setting
 * exercite.start.activity another activity is launched instead, with the extras of
 * exercite.start.extras ("name=value,name:long=5,name:int=60,name:bool=true"; "${server}" in a
 * value is the server stand-in's URL, "${token}" a session token it issued) and the data URI of
 * exercite.start.uri; a URI alone opens the activity whose intent filter takes it. The device's
 * part is done (the manifest's permissions allowed, the raw sounds known to the media player, the
 * text-to-speech engine ready); the activity runs for exercite.start.seconds (default 10) against
 * the server stand-in (which exercite.gateway.url points at unless given) and the frames of
 * exercite.camera.frames, then its fragments, last toast and screen texts are printed with the
 * result it returned and the activities it started.
 */
@RunWith(HostRunner.class)
public class StartExample {
    private final ExerciteServer server = new ExerciteServer();

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        // Stopping the server after Koin ends the test run even when the test itself threw.
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // The server's base URL is used for the gateway setting, the ${server} substitutions and
        // the token request.
        String serverUrl = server.start();
        // A gateway URL given on the command line is kept; only when it is unset is it pointed at
        // this server. The property stays set for the rest of the process.
        if (System.getProperty("exercite.gateway.url") == null) {
            System.setProperty("exercite.gateway.url", serverUrl);
        }
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
                + "; Koin started: " + (GlobalContext.INSTANCE.getOrNull() != null) + "; server stand-in at " + serverUrl);
        String activityName = System.getProperty("exercite.start.activity");
        String uri = System.getProperty("exercite.start.uri");
        // With neither setting given, only MainActivity is started, and the device preparation
        // below is skipped.
        if ((activityName == null || activityName.isEmpty()) && (uri == null || uri.isEmpty())) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            BridgeRootView root = activity.getReactActivityDelegate().getReactRootView();
            CatalystInstance catalyst = root.getReactInstanceManager().getCurrentReactContext().getCatalystInstance();
            List<String> modules = new ArrayList<>();
            for (NativeModule module : catalyst.getNativeModules()) {
                modules.add(module.getName());
            }
            System.out.println("MainActivity hosts component \"" + root.getJSModuleName() + "\" from " + catalyst.getSourceURL());
            System.out.println("Native modules: " + modules);
            return;
        }

        // When no activity is named, the intent has no component here and one is resolved from the
        // URI further down.
        Intent intent = activityName == null || activityName.isEmpty() ? new Intent()
                : new Intent(RuntimeEnvironment.getApplication(), Class.forName(activityName));
        String extras = System.getProperty("exercite.start.extras", "");
        // Entries are separated by commas, so a value cannot itself contain a comma; empty
        // entries, such as the one that splitting the default empty string gives, are skipped.
        for (String extra : extras.split(",")) {
            if (extra.isEmpty()) {
                continue;
            }
            // Each entry needs an '='; the text before the first '=' is the key and everything
            // after it is the value, so a value may contain further '=' characters.
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1).replace("${server}", serverUrl);
            // The server is asked for a token only when an entry uses the placeholder, and each
            // such entry makes its own request; the token is sessToken from the reply to a post
            // with code 11003 and an empty token.
            if (value.contains("${token}")) {
                value = value.replace("${token}", ServerBootstrap.post(serverUrl, 11003, "", new JsonObject())
                        .get("sessToken").getAsString());
            }
            // The suffix chooses the extra's type and is stripped from the name: ":long" and
            // ":bool" are 5 characters and ":int" is 4, so "goal:int=60" puts the int 60 under
            // "goal". A value that does not parse throws NumberFormatException.
            if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        // A URI turns the intent into ACTION_VIEW with that data, after the same ${server}
        // substitution the extras get.
        if (uri != null && !uri.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri.replace("${server}", serverUrl)));
        }
        if (intent.getComponent() == null) {
            // A deep link alone opens the activity the manifest's intent filters give it, as Android does.
            ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // The resolution above requires a matching filter that includes CATEGORY_DEFAULT; with
            // no match the run stops and names the setting to use instead.
            if (handler == null) {
                throw new IllegalStateException("No activity of the manifest handles " + intent.getData()
                        + "; name one with -Dexercite.start.activity=<class>");
            }
            intent.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        }
        // Permissions, sounds and media info are put in place before the activity is built, so its
        // startup already sees them.
        Device.prepare(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, as a launch would.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        Activity activity = controller.get();
        // The default of "10" gives a deadline 10 000 ms of wall time from now; a value that is
        // not a number throws here.
        long end = System.currentTimeMillis() + 1000L * Long.parseLong(System.getProperty("exercite.start.seconds", "10"));
        // Each round sleeps 50 ms of real time, letting other threads work, and then advances the
        // main looper by the same 50 ms; the loop ends early once the activity finishes.
        while (System.currentTimeMillis() < end && !activity.isFinishing()) {
            // Called every round because the activity may create its text-to-speech engine at any
            // point; Device reports each engine only once.
            Device.reportSpeechReady();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<String> fragments = new ArrayList<>();
        // Only FragmentActivity exposes the support fragment manager; other activities print an
        // empty fragment list.
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                fragments.add(fragment.getClass().getSimpleName());
            }
        }
        // The toast part appears only when at least one toast was shown during the run.
        System.out.println(activity.getClass().getSimpleName() + " shows " + fragments
                + (ShadowToast.shownToastCount() > 0 ? ", the last toast \"" + ShadowToast.getTextOfLatestToast() + "\"" : "") + ":");
        printTexts(activity.getWindow().getDecorView(), "  ");
        ShadowActivity shadow = shadowOf(activity);
        System.out.println("Finishing: " + activity.isFinishing() + "; result code " + shadow.getResultCode()
                + "; result " + describe(shadow.getResultIntent()));
        // Consumes the queue of activities started without a result, printing each in the order
        // they were started.
        for (Intent started = shadow.getNextStartedActivity(); started != null; started = shadow.getNextStartedActivity()) {
            System.out.println("Started: " + describe(started));
        }
    }

    /**
     * Walks the view tree depth-first and prints the text of each visible TextView, including
     * buttons and edit fields, which are TextViews. Every line gets the same indent whatever its
     * depth.
     */
    private static void printTexts(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out of the listing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Gives the component's class name, the data URI and each extra as key=value, separated by
     * spaces and without trailing space; a null intent prints "none", and an intent with none of
     * these prints an empty string.
     */
    private static String describe(Intent intent) {
        if (intent == null) {
            return "none";
        }
        StringBuilder text = new StringBuilder();
        if (intent.getComponent() != null) {
            text.append(intent.getComponent().getClassName()).append(' ');
        }
        if (intent.getData() != null) {
            text.append(intent.getData()).append(' ');
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Bundle.get returns the stored object, so longs, ints and booleans print in their
                // usual string forms.
                text.append(key).append('=').append(extras.get(key)).append(' ');
            }
        }
        return text.toString().trim();
    }
}
