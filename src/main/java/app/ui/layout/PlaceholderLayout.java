/*
 * RelativeLayout subclass that only subclasses can construct; its constructor passes a null
 * Context.
 */
package app.ui.layout;

import android.widget.RelativeLayout;

public class PlaceholderLayout extends RelativeLayout {
	protected PlaceholderLayout() {
		super(null);
	}
}
