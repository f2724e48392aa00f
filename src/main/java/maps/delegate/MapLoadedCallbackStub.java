/*
 * Handles transaction code 1 without reading any data from the parcel; for any other code it
 * returns false, meaning this stub did not handle it.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapLoadedCallbackStub extends remote.RemoteStub implements MapLoadedCallback {

    @Override
    public final boolean onTransact(int code, Parcel from, Parcel to) throws RemoteException {
        int mapLoadedCallback = 1;
        if (code == mapLoadedCallback) {
            throw null;
        } else {
            return false;
        }
    }

    public MapLoadedCallbackStub(final java.lang.String s) {
        super(s);
    }

}
