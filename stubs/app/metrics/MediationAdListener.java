/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) mediation ad listener, a binder interface: the three ways it is told an ad
 * failed to load.
 */
package app.metrics;

import android.os.Bundle;
import android.os.RemoteException;

public interface MediationAdListener {
    void onAdFailedToLoadWithError(Bundle error) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
