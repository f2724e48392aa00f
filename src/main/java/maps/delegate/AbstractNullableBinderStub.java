/*
 * Receives binder transactions for two callback codes, each of which takes one strong binder. Both
 * codes convert it with ObjectWrapperFactory.asWrapper and run ParcelUtil.enforceNoDataAvail. They
 * then throw a NullPointerException whether or not the wrapper is null, so no reply is ever
 * written. Unknown codes return false.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.ObjectWrapper;
import ipc.ObjectWrapperFactory;
import ipc.ParcelUtil;
import ipc.RemoteStub;

public abstract class AbstractNullableBinderStub extends RemoteStub implements LatLngCallback
{
    public AbstractNullableBinderStub(String descriptor)
    {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException
    {
        switch(code)
        {
            case 1:
            {
                ObjectWrapper wrapper = ObjectWrapperFactory.asWrapper(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                // These callbacks are not supported and always throw
                if(wrapper != null)
                    throw null;
                throw new NullPointerException("null reference");
            }
            // These are the same steps as code 1 with only the transaction code changed, so a
            // caller gets the same outcome from either code.
            case 2:
            {
                ObjectWrapper wrapper = ObjectWrapperFactory.asWrapper(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                if(wrapper != null)
                    throw null;
                throw new NullPointerException("null reference");
            }
            default:
                return false;
        }
    }
}
