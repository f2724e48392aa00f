/*
 * Handles transaction code 1 without reading either parcel; any other code returns false, showing
 * that this stub did not handle it.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class GroundOverlayDragListenerStub extends remote.RemoteStub implements GroundOverlayDragListener {

    @Override
    public final boolean onTransact(int actual, Parcel reply, Parcel request) throws RemoteException {
        final int expectedCode = 1;
        if (actual == expectedCode) {
            throw null;
        } else {
            return false;
        }
    }

    public GroundOverlayDragListenerStub(String s) {
        super(s);
    }
}
