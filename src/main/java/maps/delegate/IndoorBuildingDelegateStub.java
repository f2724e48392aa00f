/*
 * Handles two transaction codes. Code 2 reads a strong binder and resolves it to an
 * IndoorBuildingDelegateRemote, using the in-process object when available and a proxy otherwise.
 * It then checks the parcel and passes both that delegate and the shared DelegateShim.INSTANCE to
 * CleanArchObjectFactory.checkNotNull with the labels "delegate" and "shim". Code 1 is handled
 * without reading the parcel, and any other code returns false.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import checks.CleanArchObjectFactory;
import mapmodel.DelegateShim;
import remote.IndoorBuildingDelegateProxy;
import remote.IndoorBuildingDelegateRemote;
import remote.ParcelUtil;

public abstract class IndoorBuildingDelegateStub extends remote.RemoteStub
        implements IndoorBuildingDelegate {

    @Override
    public final boolean onTransact(final int code, final Parcel in, final Parcel out) throws RemoteException {
        final boolean result = true;
        // Code 1 skips this whole block and reaches the end of the method.
        if (code != 1) {
            if (code == 2) {
                final IBinder iBinder = in.readStrongBinder();
                final IndoorBuildingDelegateRemote delegateRemote;
                // A null binder leaves delegateRemote null, and that null value then goes to the
                // "delegate" check.
                if (iBinder != null) {
                    final IInterface localInterface = iBinder.queryLocalInterface(
                            "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                    delegateRemote = localInterface instanceof IndoorBuildingDelegateRemote
                            ? (IndoorBuildingDelegateRemote) localInterface
                            : new IndoorBuildingDelegateProxy(iBinder,
                                    "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                } else {
                    delegateRemote = null;
                }
                // The parcel is checked only after the binder has been read.
                ParcelUtil.checkNoDataAvail(in);
                DelegateShim delegateShim = DelegateShim.INSTANCE;
                CleanArchObjectFactory.checkNotNull(delegateRemote,
                        "delegate"
                );

                CleanArchObjectFactory.checkNotNull(delegateShim,
                        "shim"
                );
                throw null;
            }
            return !result;
        }
        throw null;
    }

    public IndoorBuildingDelegateStub(final java.lang.String s) {
        super(s);
    }

}
