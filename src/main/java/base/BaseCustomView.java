/*
 * Base of the app's custom views: a FrameLayout that the view's layout is inflated into, with
 * disposables for the subscriptions the view makes while attached; they end when it is detached.
 */
package base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseCustomView extends FrameLayout {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        this.disposables.clear();
        super.onDetachedFromWindow();
    }
}
