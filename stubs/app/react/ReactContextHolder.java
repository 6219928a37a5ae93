/*
 * Stand-in for React Native's holder of the current ReactContext (React Native is not served): the
 * context, and the call made once it is ready. The JavaScript engine does not run here, so nothing
 * waits on the context.
 */
package app.react;

import com.facebook.react.bridge.ReactContext;

public class ReactContextHolder {
    public ReactContext reactContext;

    public void onContextReady() {
    }
}
