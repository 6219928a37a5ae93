/*
 * Stand-in for react-native-screens' search-view back-press overrider (not served), under the
 * renamed name the first commit uses: the back callback it installed, and whether it is installed.
 */
package tl;

import androidx.activity.OnBackPressedCallback;

public class e_2 {
    public OnBackPressedCallback b;
    public boolean c;
}
