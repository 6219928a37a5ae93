/*
 * Stand-in for react-native-webview's view manager (not served). Only its chrome client's pending
 * permission state is used (under the renamed name e_2): the geolocation callback and origin, the
 * media request with the resources granted so far, and permissions still to ask for.
 */
package com.reactnativecommunity.webview;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class RNCWebViewManager {
    public static class e_2 {
        public boolean A;
        public List<String> B = new ArrayList<>();
        public PermissionRequest w;
        public List<String> x;
        public GeolocationPermissions.Callback y;
        public String z;

        /**
         * Asks for the given permissions; with no host activity to ask, they stay pending.
         */
        public void a(List<String> permissions) {
        }
    }
}
