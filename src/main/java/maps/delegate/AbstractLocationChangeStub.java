/*
 * Receives location-change binder transactions for two codes, and neither of them completes
 * normally. Code 1 reads a strong binder and queries its local interface, then runs
 * ParcelUtil.enforceNoDataAvail and throws. Code 2 throws without reading the parcel. Other codes
 * return false so the binder framework can handle them.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelUtil;
import ipc.RemoteStub;

public abstract class AbstractLocationChangeStub extends RemoteStub implements LocationChangeCallback
{
    public AbstractLocationChangeStub(String descriptor)
    {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException
    {
        switch(code)
        {
            case 1:
                IBinder binderObj = data.readStrongBinder();
                if(binderObj != null)
                {
                    IInterface ifaceObj = binderObj.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                    if(ifaceObj instanceof CashbackResponse)
                    {
                        CashbackResponse elem = (CashbackResponse) ifaceObj;
                    }
                }
                ParcelUtil.enforceNoDataAvail(data);
                // These callbacks are not supported and always throw
                throw null;
            case 2:
                // Nothing is read from data here, so no parcel check runs before the throw.
                throw null;
            default:
                return false;
        }
    }
}
