/*
 * For code 1 it unmarshals a MarkerData through ParcelUtil.readParcelable with MarkerData.CREATOR
 * and then checks the parcel; any other code returns false.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import mapmodel.MarkerData;
import remote.ParcelUtil;

public abstract class InfoWindowAdapterStub extends remote.RemoteStub implements InfoWindowAdapter {

    @Override
    public final boolean onTransact(final int code, final Parcel in, final Parcel out) throws RemoteException {
        final int firstSwitch = 1;
        if (code == firstSwitch) {
            final MarkerData markerData = (
                    (MarkerData) ParcelUtil.readParcelable(
                            in, MarkerData.CREATOR));
            // Runs after the MarkerData is read, so the check sees the position past the payload.
            ParcelUtil.checkNoDataAvail(in);
            throw null;
        } else {
            return false;
        }
    }

    public InfoWindowAdapterStub(final String s) {
        super(s);
    }

}
