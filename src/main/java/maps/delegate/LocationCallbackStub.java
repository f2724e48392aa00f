/*
 * For code 1 it reads a Location parcelable through Location.CREATOR and then checks the parcel;
 * any other code returns false.
 */
package maps.delegate;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import remote.ParcelUtil;

public abstract class LocationCallbackStub extends remote.RemoteStub implements LocationCallback {

    @Override
    public final boolean onTransact(int code, Parcel from, Parcel to) throws RemoteException {
        int locationCallback = 1;
        if (code == locationCallback) {
            final Location location = (Location) ParcelUtil.readParcelable(from, Location.CREATOR);
            // Runs after the Location is read, so it checks the parcel past that payload.
            ParcelUtil.checkNoDataAvail(from);
            throw null;
        } else {
            return false;
        }
    }

    public LocationCallbackStub(final String s) {
        super(s);
    }

}
