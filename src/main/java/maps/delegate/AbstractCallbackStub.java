/*
 * Receives binder transactions for three callback codes on the local side of an IPC interface.
 * Each handled code reads one strong binder, converts it with ObjectWrapperFactory.asWrapper and
 * runs ParcelUtil.enforceNoDataAvail, then throws, so none of them writes a reply or returns true.
 * Any other code returns false, which leaves it to the binder framework.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.ObjectWrapper;
import ipc.ObjectWrapperFactory;
import ipc.ParcelUtil;
import ipc.RemoteStub;

public abstract class AbstractCallbackStub extends RemoteStub implements CallbackListener
{
    public AbstractCallbackStub(String descriptor)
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
            case 2:
            {
                ObjectWrapper wrapper = ObjectWrapperFactory.asWrapper(data.readStrongBinder());
                ParcelUtil.enforceNoDataAvail(data);
                // Codes 1, 2 and 3 take identical steps. The null check only chooses which
                // NullPointerException is raised, because in Java throw null also raises one.
                if(wrapper != null)
                    throw null;
                throw new NullPointerException("null reference");
            }
            case 3:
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
