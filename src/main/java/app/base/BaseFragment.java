/*
 * Base of the app's fragments: compositeDisposable holds the subscriptions a subclass makes for
 * its views, and it is cleared when the view is destroyed, so a recreated view starts with none.
 */
package app.base;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseFragment extends Fragment {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        this.compositeDisposable.clear();
        super.onDestroyView();
    }
}
