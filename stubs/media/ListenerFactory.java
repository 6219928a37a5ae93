/*
 * Stand-in for ExoPlayer's BaseMediaSource as ObjectHolder names it (a renamed copy the app never reaches; its argument lists match no served ExoPlayer 2.19.1 class, so it
 * stays a plain stand-in, not served under this shape): its media and DRM dispatchers.
 */
package media;

import app.metrics.MediaEventDispatcher;

public class ListenerFactory {
    public MediaEventDispatcher mediaDispatcher;
    public MediaEventDispatcher drmDispatcher;
}
