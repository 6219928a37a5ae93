/*
 * Single-method interface that exposes a generated short link as a Uri.
 */
package app.dynamiclink;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
