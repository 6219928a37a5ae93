/*
 * Stand-in for react-native-screens' search-bar view (not served), under the renamed name the
 * first commit uses: i() focuses it.
 */
package tl;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public g_2(Context context) {
        super(context);
    }

    public void i() {
        requestFocus();
    }
}
