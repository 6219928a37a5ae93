/*
 * Stand-in for react-native-screens' custom search view (not served), under the renamed name the
 * first commit uses: its own close listener and its back-press overrider.
 */
package tl;

import androidx.appcompat.widget.SearchView;

public class b_2 {
    public SearchView.OnCloseListener F0;
    public e_2 H0 = new e_2();
}
