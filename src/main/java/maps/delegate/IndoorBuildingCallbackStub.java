/*
 * For code 1 it reads one int from the request and then checks the parcel; any other code returns
 * false.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import remote.ParcelUtil;

public abstract class IndoorBuildingCallbackStub extends remote.RemoteStub implements IndoorBuildingCallback {

    @Override
    public final boolean onTransact(final int code, final Parcel in, final Parcel out) throws RemoteException {
        final int cameraChangeCallback = 1;
        if (code == cameraChangeCallback) {
            // The int is read only to move past it, so the following check sees the parcel after
            // the payload.
            in.readInt();
            ParcelUtil.checkNoDataAvail(in);
            throw null;
        } else {
            return false;
        }
    }

    public IndoorBuildingCallbackStub(final java.lang.String s) {
        super(s);
    }

}
