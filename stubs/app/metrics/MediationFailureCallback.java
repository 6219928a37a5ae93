/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) mediation failure callback, a binder interface.
 */
package app.metrics;

import android.os.Bundle;
import android.os.RemoteException;

public interface MediationFailureCallback {
    void reportFailure(Bundle error) throws RemoteException;
}
