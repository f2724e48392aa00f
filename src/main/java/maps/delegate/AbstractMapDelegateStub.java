/*
 * Handles the incoming map-delegate transaction. Code 1 delivers a binder, which is turned into a
 * GoogleMapDelegate, wrapped in a MapController and passed to getNameForId on the listener of the
 * MapReadyCallbackStub subclass. Other codes return false.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelUtil;
import ipc.RemoteStub;
import mapinternal.MapController;
import app.maps.internal.MapReadyCallbackStub;

public abstract class AbstractMapDelegateStub extends RemoteStub
{
    public AbstractMapDelegateStub(String descriptor)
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
                GoogleMapDelegate googleMapDelegate;
                if(binderObj == null)
                    googleMapDelegate = null;
                else
                {
                    IInterface elem = binderObj.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    // A same-process binder hands back its own GoogleMapDelegate, which avoids
                    // marshalling, while a remote binder gets a MapDelegateProxyImpl. A null
                    // binder leaves the delegate null, and the MapController is still built from
                    // it.
                    googleMapDelegate = elem instanceof GoogleMapDelegate ? (GoogleMapDelegate) elem :
                            new MapDelegateProxyImpl(binderObj, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
                }
                ParcelUtil.enforceNoDataAvail(data);
                MapReadyCallbackStub callbackStub = (MapReadyCallbackStub) this;
                MapController map = new MapController(googleMapDelegate);
                callbackStub.listener.getNameForId(map);
                // The no-exception header written before returning true tells the caller the call
                // succeeded.
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
