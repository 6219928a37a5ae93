/*
 * Base Binder for an AIDL-style service. It registers itself as the local interface for the given
 * descriptor. Transaction codes above the user range go to Binder's built-in handling first. User
 * codes have their interface token checked and are then passed to dispatchRequest, which
 * subclasses override and which returns false here.
 */
package binder.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderStub extends Binder implements IInterface {

    public RemoteBinderStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchRequest(int requestCode, Parcel input, Parcel output, int flags) {
        return false;
    }

    @Override
    public final boolean onTransact(int requestCode, Parcel input, Parcel output, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder first
        if (requestCode > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(requestCode, input, output, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the parcel names a different
            // descriptor, so such calls never reach dispatchRequest.
            input.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchRequest(requestCode, input, output, flags);
    }
}
