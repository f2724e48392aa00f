/*
 * Dispatches one binder transaction code that carries a LatLng. Code 1 unmarshals the LatLng and
 * runs ParcelUtil.enforceNoDataAvail before throwing, so it never writes a reply. Every other code
 * returns false.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import ipc.ParcelUtil;
import ipc.RemoteStub;

public abstract class AbstractLatLngStub extends RemoteStub implements MapDelegateCallback
{
    public AbstractLatLngStub(String descriptor)
    {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException
    {
        switch(code)
        {
            case 1:
                LatLng latLng = (LatLng) ParcelUtil.readParcelable(data, LatLng.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                // This callback is not supported and always throws
                throw null;
            default:
                return false;
        }
    }
}
