/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) signal callback, a binder interface: the generated signals or an error.
 */
package app.metrics;

import android.os.Bundle;
import android.os.RemoteException;

public interface SignalCallback {
    void onError(String message) throws RemoteException;

    void onSignalsGenerated(String query, String requestJson, Bundle extras) throws RemoteException;
}
