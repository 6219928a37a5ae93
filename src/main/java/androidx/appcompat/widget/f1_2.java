/*
 * The app's own end action that the code names under this package: given to a fade to alpha 0, it
 * hides the faded view once the fade is over and puts its alpha back to 1, because the callers
 * show the view again only by making it visible.
 */
package androidx.appcompat.widget;

import android.view.View;

public final class f1_2 implements Runnable {
    public final View view;

    public f1_2(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.INVISIBLE);
        this.view.setAlpha(1.0f);
    }
}
