/*
 * Handles transaction code 1 without reading the request parcel; every other code returns false,
 * so this stub reports it as unhandled.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapClickListenerStub extends remote.RemoteStub implements MapClickListener {

    @Override
    public final boolean onTransact(int code, Parcel from, Parcel to) throws RemoteException {
        int pointCoordinates = 1;
        if (code == pointCoordinates) {
            throw null;
        } else {
            return false;
        }
    }

    public MapClickListenerStub(final java.lang.String s) {
        super(s);
    }

}
