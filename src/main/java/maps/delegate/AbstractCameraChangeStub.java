/*
 * Handles the camera-change transaction and uses it to drive a point search on the owning
 * MapActivity. Code 1 unmarshals the new CameraPosition and stores it on the activity. When the
 * zoom differs from the stored value, it asks the map's projection for the visible region and
 * recomputes the search radius and two distances from it. It then calls loadPoints with the camera
 * target, the radius and the activity's filters, and acknowledges the call.
 */
package maps.delegate;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.clicklisteners.MapActivityCallback;
import app.clicklisteners.MapFetchCriteria;
import app.clicklisteners.MapUtils;
import fr.lordatix.activities.locations.MapActivity;
import ipc.ParcelUtil;
import ipc.RemoteStub;
import logging.AppLogger;
import app.maps.internal.CameraChangeStub;
import mapinternal.MapController;
import mapmodel.VisibleRegionHolder;

public abstract class AbstractCameraChangeStub extends RemoteStub implements CameraChangeCallback
{
    public AbstractCameraChangeStub(String descriptor)
    {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException
    {
        if(code == 1)
        {
            CameraPosition cameraPosition = (CameraPosition) ParcelUtil.readParcelable(data, CameraPosition.CREATOR);
            ParcelUtil.enforceNoDataAvail(data);

            // Both casts assume this is a CameraChangeStub whose listener is a
            // MapActivityCallback. Any other subclass or listener fails here with a
            // ClassCastException before the activity is touched.
            MapActivityCallback callback = (MapActivityCallback) ((CameraChangeStub) this).listener;

            MapActivity activity = callback.activity;
            AppLogger.logger.log("onCameraChange() (%f, %f) [bearing: %f, zoom: %f, tilt: %f]",
                    new Object[] { Double.valueOf(cameraPosition.target.latitude),
                            Double.valueOf(cameraPosition.target.longitude),
                            cameraPosition.bearing,
                            Float.valueOf(cameraPosition.zoom),
                            Float.valueOf(cameraPosition.tilt) });
            activity.cameraPosition = cameraPosition;

            // The projection lookups run only when the zoom changed. Panning at the same zoom
            // reuses the earlier searchRadius, lastZoom and lastMapWidth.
            if(cameraPosition.zoom != activity.trackedBearing)
            {
                activity.trackedBearing = cameraPosition.zoom;

                MapController map = activity.googleMap;
                ProjectionDelegate projection;
                try
                {
                    // RemoteException is checked, so it is rewrapped as the unchecked
                    // RuntimeRemoteException and escapes onTransact.
                    projection = map.delegate.getProjection();
                }
                catch(RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }
                VisibleRegionHolder visibleRegion;
                try
                {
                    visibleRegion = projection.getVisibleRegion();
                }
                catch(RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }

                LatLngBounds latLngBounds = visibleRegion.bounds;
                float[] results = new float[1];
                Location.distanceBetween(latLngBounds.b.latitude, latLngBounds.b.longitude, latLngBounds.a.latitude, latLngBounds.a.longitude, results);
                // results[0] holds the distance in metres between bounds.b and bounds.a, and half
                // of it becomes the radius. For example, a 5000.9 m distance gives searchRadius
                // 2500, since the int cast truncates.
                activity.searchRadius = (int) (results[0] / 2.0f);

                LatLng cameraLatLng = activity.cameraPosition.target;
                // Keeping the target latitude and taking only bounds.b's longitude measures an
                // east-west distance. The next assignment keeps the longitude and measures
                // north-south.
                activity.lastZoom = MapUtils.distanceMeters(cameraLatLng.latitude, cameraLatLng.longitude, cameraLatLng.latitude, latLngBounds.b.longitude);

                LatLng cameraLatLng2 = activity.cameraPosition.target;
                activity.lastMapWidth = MapUtils.distanceMeters(cameraLatLng2.latitude, cameraLatLng2.longitude, latLngBounds.b.latitude, cameraLatLng2.longitude);
            }

            activity.loadPoints(new MapFetchCriteria(activity.cameraPosition.target.latitude, activity.cameraPosition.target.longitude,
                    activity.searchRadius, activity.filters, activity.rabatCardIds, activity.discountIds));
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
