/*
 * Handles code 1 by wrapping the incoming binder in a MapReadyProxy and passing it to the owning
 * MapActivity's notifyMarkerSelection; other codes return false. The code assumes this is a
 * MarkerClickListenerStub whose activity is a MapActivity.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import fr.lordatix.activities.locations.MapActivity;
import ipc.ObjectWrapper;
import ipc.ObjectWrapperFactory;
import ipc.ParcelUtil;
import ipc.RemoteStub;
import app.maps.internal.MarkerClickListenerStub;
import mapmodel.MapReadyProxy;

public abstract class AbstractMapReadyStub extends RemoteStub implements MapReadyCallback
{
    public AbstractMapReadyStub(String descriptor)
    {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException
    {
        switch(code)
        {
            case 1:
                ObjectWrapper wrapper = ObjectWrapperFactory.asWrapper(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                MarkerClickListenerStub listenerStub = (MarkerClickListenerStub) this;
                MapReadyProxy mapReadyProxy = new MapReadyProxy(wrapper);
                ((MapActivity) listenerStub.activity).notifyMarkerSelection(mapReadyProxy);

                reply.writeNoException();
                // After the no-exception header, the reply carries a single int. It is always 0
                // here, whatever notifyMarkerSelection did.
                reply.writeInt(0);
                return true;
            default:
                return false;
        }
    }
}
