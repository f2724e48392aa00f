/*
 * For code 1 it reads a strong binder, converts it through ObjectWrapperFactory.asInterface and
 * checks the parcel; any other code returns false.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import remote.ObjectWrapperFactory;
import remote.ParcelUtil;

public abstract class PointCallbackStub extends remote.RemoteStub implements PointCallback {

    @Override
    public final boolean onTransact(final int code, final Parcel in, final Parcel out) throws RemoteException {
        final int pointCallback = 1;
        if (code == pointCallback) {
            final e5.d_2 delegate = ObjectWrapperFactory.asInterface(
                    in.readStrongBinder());
            ParcelUtil.checkNoDataAvail(in);
            // A null result from the conversion ends in a NullPointerException with the message
            // "null reference".
            if (delegate != null) {
                throw null;
            } else {
                throw new NullPointerException("null reference");
            }
        } else {
            return false;
        }
    }

    public PointCallbackStub(final java.lang.String s) {
        super(s);
    }

}
