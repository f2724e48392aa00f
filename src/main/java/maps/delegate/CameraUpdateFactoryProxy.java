/*
 * Client side of the camera update factory. Each method writes its arguments into a Parcel from
 * RemoteProxy.obtainParcel and sends it through RemoteProxy.transact with a fixed transaction
 * code. It then turns the strong binder in the reply into a ViewHandle through
 * ViewHandle.Stub.asInterface and recycles the reply once the binder has been read. The returned
 * handle is the type that GoogleMapDelegate.moveCamera accepts.
 */
package maps.delegate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import remote.ParcelUtil;
import remote.RemoteProxy;
import wrapping.ViewHandle;

public final class CameraUpdateFactoryProxy extends RemoteProxy implements CameraUpdateFactoryDelegate {

    @Override
    public final ViewHandle newLatLng(final LatLng latLng) throws RemoteException {
        final Parcel localParcel = super.obtainParcel();
        ParcelUtil.writeParcelable(
                localParcel, latLng);
        // Code 8 selects this call on the remote side, and the remote end must read the LatLng at
        // the position where it is written here.
        final Parcel fromParcel = super.transact(
                localParcel, 8);
        final ViewHandle
                cameraUpdate = ViewHandle.Stub.asInterface(
                fromParcel.readStrongBinder());
        // The binder has already been taken out of the reply, so recycling the parcel at this
        // point does not affect the returned handle.
        fromParcel.recycle();
        return cameraUpdate;
    }

    @Override
    public final ViewHandle newLatLngZoom(final LatLng latLng,
            final float zoom) throws RemoteException {
        final Parcel localParcel = super.obtainParcel();
        ParcelUtil.writeParcelable(localParcel, latLng);
        // The float follows the LatLng, so the receiver has to read the point first and then the
        // zoom.
        localParcel.writeFloat(zoom);
        final Parcel fromParcel = super.transact(localParcel, 9);
        final ViewHandle cameraUpdate = ViewHandle.Stub.asInterface(
                fromParcel.readStrongBinder());
        fromParcel.recycle();
        return cameraUpdate;
    }

    @Override
    public final ViewHandle newLatLngBounds(
            final LatLngBounds latLngBounds) throws RemoteException {
        final Parcel localParcel = super.obtainParcel();
        ParcelUtil.writeParcelable(localParcel, latLngBounds);
        // Fixed extra arguments sent along with the bounds.
        localParcel.writeInt(200);
        // The three ints go out after the bounds in exactly this order, and the receiver reads
        // them by position, so reordering these writes changes what arrives.
        localParcel.writeInt(300);
        localParcel.writeInt(10);
        // Code 11 routes the bounds call; the reply is handled the same way as in the other two
        // methods.
        final Parcel fromParcel = super.transact(localParcel, 11);
        final ViewHandle cameraUpdate = ViewHandle.Stub.asInterface(fromParcel.readStrongBinder());
        fromParcel.recycle();
        return cameraUpdate;
    }

    public CameraUpdateFactoryProxy(android.os.IBinder iBinder, java.lang.String s) {
        super(iBinder, s);
    }

}
