/*
 * Declares the remote calls that build a camera update from a point, a point with a zoom level, or
 * bounds; each one returns a ViewHandle and throws RemoteException when the transport fails.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import wrapping.ViewHandle;

public interface CameraUpdateFactoryDelegate extends IInterface {

    ViewHandle newLatLng(LatLng latLng) throws RemoteException;

    ViewHandle newLatLngZoom(LatLng latLng, float zoom
    ) throws RemoteException;

    ViewHandle newLatLngBounds(
            LatLngBounds latLngBounds
    ) throws RemoteException;


}
