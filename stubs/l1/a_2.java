/*
 * Stand-in for l1.a_2, the shortened name of androidx.databinding.adapters.TextViewBindingAdapter
 * (served, databinding-adapters); a() is its setText.
 */
package l1;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class a_2 {
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
