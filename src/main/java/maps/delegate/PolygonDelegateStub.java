/*
 * Receiving side of a polygon callback. For code 1 it reads a strong binder, resolves it to a
 * PolygonDelegateRemote and checks the request parcel. A null binder ends in a
 * NullPointerException with the message "null reference". Any other code returns false, signalling
 * that this stub did not handle it.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import remote.ParcelUtil;
import remote.PolygonDelegateProxy;
import remote.PolygonDelegateRemote;

public abstract class PolygonDelegateStub extends remote.RemoteStub implements PolygonDelegate {

    @Override
    public final boolean onTransact(final int code, final Parcel in, final Parcel out) throws RemoteException {
        final boolean result = true;
        final int firstSwitch = 1;
        if (code == firstSwitch) {
            final android.os.IBinder binderHandle = in.readStrongBinder();
            final PolygonDelegateRemote polygonDelegateRemote;
            if (binderHandle == null) {
                polygonDelegateRemote = null;
            } else {
                // When the binder belongs to this process, the local object comes back and is used
                // directly; otherwise a PolygonDelegateProxy wraps the binder under the same
                // descriptor.
                final android.os.IInterface localInterface = binderHandle.queryLocalInterface(
                        "com.google.android.gms.maps.model.internal.IPolygonDelegate");
                if (localInterface instanceof PolygonDelegateRemote) {
                    polygonDelegateRemote = (PolygonDelegateRemote) localInterface;
                } else {
                    polygonDelegateRemote = new PolygonDelegateProxy(
                            binderHandle,
                            "com.google.android.gms.maps.model.internal.IPolygonDelegate");
                }
            }
            // Checked only after the binder argument has been read.
            ParcelUtil.checkNoDataAvail(in);
            if (polygonDelegateRemote != null) {
                throw null;
            } else {
                throw new NullPointerException("null reference");
            }
        } else {
            return !result;
        }
    }

    public PolygonDelegateStub(final java.lang.String s) {
        super(s);
    }

}
