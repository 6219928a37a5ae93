/*
 * Shows a native date picker to JavaScript in a dialog. openPicker builds a DatePickerView from
 * the passed props, wraps it in a padded layout and shows it in an AlertDialog whose buttons
 * report back through the two callbacks. The constructor also does process-wide setup guarded by
 * TimeSetup's atomic flags, so creating the module again repeats none of it. Sizes are given in dp
 * and converted to pixels through ContextHolder.context, which must be set before openPicker runs.
 */
package com.quanevik.date_picker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import net.time4j.PlainDate;
import net.time4j.PlainTime;
import net.time4j.PlainTimestamp;
import net.time4j.android.spi.AndroidResourceLoader;
import net.time4j.base.ResourceLoader;

import pickerview.ContextHolder;
import pickerview.DatePickerView;

import timesetup.TimeSetup;

public class DatePickerModule extends ReactContextBaseJavaModule {
    public DatePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
        AtomicBoolean initialized = TimeSetup.resourcesInitialized;
        long nanoTime = System.nanoTime();
        // Installs the Android resource loader once per process
        if (!TimeSetup.resourcesInitialized.getAndSet(true)) {
            // getAndSet(true) reads and claims the flag in one atomic step, so only the first
            // module instance, even across threads, installs the loader.
            System.setProperty("net.time4j.base.ResourceLoader", "net.time4j.android.spi.AndroidResourceLoader");
            AndroidResourceLoader loader = (AndroidResourceLoader) ResourceLoader.getInstance();
            Objects.requireNonNull(loader);
            Objects.requireNonNull(reactContext, "Missing Android-context.");
            loader.init(reactContext, null);
        }
        Context applicationContext = reactContext.getApplicationContext();
        // Registers the time zone change receiver once per process
        if (applicationContext != null && !TimeSetup.receiverRegistered.getAndSet(true)) {
            // Only the first caller registers the receiver, so it is never registered twice. A
            // null application context skips this without claiming the flag, because &&
            // short-circuits.
            System.setProperty("net.time4j.allow.system.tz.override", "true");
            applicationContext.registerReceiver(new TimeSetup.TimezoneChangeReceiver(null),
                    new IntentFilter("android.intent.action.TIMEZONE_CHANGED"));
        }
        // A timestamp is built from a constant date and midnight only for the startup log line
        // below.
        PlainDate date = PlainDate.of(2021, 3, 27);
        PlainTime time = PlainTime.midnightAtStartOfDay();
        PlainTimestamp timestamp = PlainTimestamp.of(date, time);
        Log.i("TIME4A",
                new StringBuilder("Starting Time4A (v4.8-2021a published on ").append(timestamp.toDate()).append(")")
                .toString());
        // Elapsed nanoseconds since the constructor began, integer-divided to whole milliseconds;
        // for example, 2,700,000 ns logs 2.
        Log.i("TIME4A", "Main-Thread consumed in ms: " + (System.nanoTime() - nanoTime) / 1000000L);
    }

    @Override
    public String getName() {
        return "RNDatePicker";
    }

    // No-op listener hooks
    @ReactMethod
    public void addListener(String eventName) {
    }
    @ReactMethod
    public void removeListeners(Integer count) {
    }

    @ReactMethod
    public void openPicker(ReadableMap args, final Callback onConfirm, final Callback onCancel) {
        // The picker is built first because the dialog wraps it and the confirm button reads its
        // date. show() returns at once, and the result arrives later through a callback.
        final DatePickerView picker = createPicker(args);
        AlertDialog dialog = createDialog(args, picker, onConfirm, onCancel);
        dialog.show();
    }

    private DatePickerView createPicker(ReadableMap props) {
        // A fixed height of 180 dp in pixels, truncated to int; for example, density 2.0 gives 360
        // px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * ContextHolder.context.getResources().getDisplayMetrics().density));
        DatePickerView picker = new DatePickerView(layoutParams);
        ReadableMapKeySetIterator iterator = props.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            Dynamic prop = props.getDynamic(key);
            // The style prop is never passed to the picker.
            if (key.equals("style")) continue;
            // Each prop is applied on its own, and an exception from one is swallowed so the
            // remaining keys are still applied.
            try {
                picker.updateProp(key, prop);
            } catch (Exception e) {
                // nop
            }
        }
        // update() runs once, after every prop has been set.
        picker.update();
        return picker;
    }

    private View withTopMargin(DatePickerView picker) {
        LinearLayout layout = new LinearLayout(ContextHolder.context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(picker);
        // Top padding of 20 dp above the picker; for example, density 3.0 gives 60 px.
        layout.setPadding(0, (int) (20 * ContextHolder.context.getResources().getDisplayMetrics().density), 0, 0);
        return layout;
    }

    private AlertDialog createDialog(ReadableMap props, final DatePickerView picker, final Callback onConfirm, final Callback onCancel) {
        String title = props.getString("title");
        String confirmText = props.getString("confirmText");
        String cancelText = props.getString("cancelText");

        View view = withTopMargin(picker);
        // The builder takes the current activity from ContextHolder.context, so the dialog
        // attaches to whatever activity is in front at call time.
        return new AlertDialog.Builder(ContextHolder.context.getCurrentActivity())
                .setTitle(title)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm passes the picker's current date as the single callback
                        // argument.
                        onConfirm.invoke(picker.getDate());
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // dismiss() does not fire the OnCancelListener, so onCancel runs once
                        // here, not twice.
                        onCancel.invoke();
                        dialog.dismiss();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // setCancelable(true) lets back or an outside touch cancel the dialog,
                        // which ends here. Cancelling already closes the dialog, so no dismiss is
                        // needed.
                        onCancel.invoke();
                    }
                })
                .create();
    }

}
