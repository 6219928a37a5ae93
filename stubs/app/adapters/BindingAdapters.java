/*
 * Stand-in for app.adapters.BindingAdapters, a name the bindings use for the data-binding text adapter
 * androidx.databinding.adapters.TextViewBindingAdapter.setText (served, databinding-adapters).
 */
package app.adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BindingAdapters {
    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
