/*
 * For code 1 it reads a strong binder, converts it to a ViewHandle, checks the parcel, and then
 * unwraps the handle into a Location; any other code returns false.
 */
package maps.delegate;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ParcelUtil;
import wrapping.ObjectWrapperHandle;
import wrapping.ViewHandle;

public abstract class InfoWindowClickListenerStub extends remote.RemoteStub implements InfoWindowClickListener {

    @Override
    public final boolean onTransact(int code, Parcel from, Parcel to) throws RemoteException {
        int cameraMoveListener = 1;
        if (code == cameraMoveListener) {
            final ViewHandle objectWrapper = ViewHandle.Stub.asInterface(
                    from.readStrongBinder());
            ParcelUtil.checkNoDataAvail(from);
            // The cast assumes the wrapped object is a Location. A non-null object of any other
            // type makes this line throw ClassCastException.
            final Location location = (Location) ObjectWrapperHandle.unwrap(
                    objectWrapper);
            throw null;
        } else {
            return false;
        }
    }

    public InfoWindowClickListenerStub(final java.lang.String s) {
        super(s);
    }

}
