/*
 * Receiving side of a circle callback. For transaction code 1 it reads a strong binder, resolves
 * it to a CircleDelegateRemote and then checks the request parcel. A null binder ends in a
 * NullPointerException with the message "null reference". Any other code returns false, which
 * tells the caller this stub did not handle it.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import remote.CircleDelegateProxy;
import remote.CircleDelegateRemote;
import remote.ParcelUtil;
import remote.RemoteStub;

public abstract class CircleDelegateStub extends RemoteStub implements CircleDelegate {

    @Override
    public final boolean onTransact(final int code, final Parcel in, final Parcel out) throws RemoteException {
        final boolean result = true;
        final int firstSwitch = 1;
        if (code == firstSwitch) {
            final android.os.IBinder binderHandle = in.readStrongBinder();
            final CircleDelegateRemote localCircleDelegate;
            if (binderHandle == null) {
                localCircleDelegate = null;
            } else {
                // If the binder lives in this process, queryLocalInterface returns the object
                // itself and it is used directly. Otherwise the binder is wrapped in a
                // CircleDelegateProxy under the same descriptor.
                final android.os.IInterface localInterface = binderHandle.queryLocalInterface(
                        "com.google.android.gms.maps.model.internal.ICircleDelegate");
                if (localInterface instanceof CircleDelegateRemote) {
                    localCircleDelegate = (CircleDelegateRemote) localInterface;
                } else {
                    localCircleDelegate = new CircleDelegateProxy(
                            binderHandle,
                            "com.google.android.gms.maps.model.internal.ICircleDelegate");
                }
            }
            // The check runs only after the binder has been consumed, so it sees the parcel past
            // the argument.
            ParcelUtil.checkNoDataAvail(in);
            if (localCircleDelegate != null) {
                throw null;
            } else {
                throw new NullPointerException("null reference");
            }
        } else {
            return !result;
        }
    }

    public CircleDelegateStub(final java.lang.String s) {
        super(s);
    }

}
