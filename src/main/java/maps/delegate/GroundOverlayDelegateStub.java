/*
 * Receiving side of a ground overlay callback. For code 1 it reads a strong binder, resolves it to
 * a GroundOverlayDelegateRemote and checks the request parcel. A null binder produces a
 * NullPointerException with the message "null reference". Every other code returns false to show
 * it was not handled here.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import remote.GroundOverlayDelegateProxy;
import remote.GroundOverlayDelegateRemote;
import remote.ParcelUtil;

public abstract class GroundOverlayDelegateStub extends remote.RemoteStub implements GroundOverlayDelegate {

    @Override
    public final boolean onTransact(final int code, final Parcel in, final Parcel out) throws RemoteException {
        final boolean result = true;
        final int firstSwitch = 1;
        if (code == firstSwitch) {
            final android.os.IBinder binderHandle = in.readStrongBinder();
            final GroundOverlayDelegateRemote groundOverlayDelegateRemote;
            if (binderHandle == null) {
                groundOverlayDelegateRemote = null;
            } else {
                // queryLocalInterface gives back the in-process object when there is one, which
                // avoids marshalling. Otherwise a GroundOverlayDelegateProxy wraps the binder
                // under the same descriptor.
                final android.os.IInterface localInterface = binderHandle.queryLocalInterface(
                        "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                if (localInterface instanceof GroundOverlayDelegateRemote) {
                    groundOverlayDelegateRemote = (GroundOverlayDelegateRemote) localInterface;
                } else {
                    groundOverlayDelegateRemote = new GroundOverlayDelegateProxy(
                            binderHandle,
                            "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                }
            }
            // This runs after the binder has been read, so it checks the parcel past the only
            // argument.
            ParcelUtil.checkNoDataAvail(in);
            if (groundOverlayDelegateRemote != null) {
                throw null;
            } else {
                throw new NullPointerException("null reference");
            }
        } else {
            return !result;
        }
    }

    public GroundOverlayDelegateStub(final java.lang.String s) {
        super(s);
    }

}
