/*
 * Stand-in for Google Mobile Ads' URI result callback (play-services-ads, not served): receives
 * the URIs a request produced, or an error message.
 */
package ads;

import android.net.Uri;
import android.os.RemoteException;

import java.util.List;

public interface UriResultCallback {
    void onUris(List<Uri> uris) throws RemoteException;

    void onError(String message) throws RemoteException;
}
