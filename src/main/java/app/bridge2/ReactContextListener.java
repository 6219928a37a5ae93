/*
 * Declares a single callback that is handed a ReactContext.
 */
package app.bridge2;

import com.facebook.react.bridge.ReactContext;

/**
 * Receives a {@link ReactContext}.
 */
public interface ReactContextListener {
	void onReactContextReady(ReactContext reactContext);
}
