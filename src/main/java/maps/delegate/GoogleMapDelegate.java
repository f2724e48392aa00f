/*
 * Declares the remote map operations: setters for map state, registration of event listeners,
 * adding overlays, camera moves and reads, and accessors for the projection and UI settings
 * delegates. Every method throws RemoteException, so callers must handle a failed transport.
 * Parameters marked @Nullable accept null. A camera move takes a ViewHandle, the type that
 * CameraUpdateFactoryDelegate returns, so a caller first builds the update there and then passes
 * it to moveCamera.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import javax.annotation.Nullable;

import remote.PolylineDelegateRemote;
import wrapping.ViewHandle;

public interface GoogleMapDelegate extends IInterface {

    void setOnMapClickListener(
            @Nullable MapClickListener mapClickListener
    ) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    void setBuildingsEnabled(boolean enabled
    ) throws RemoteException;

    void setMinZoomPreference(float minZoom
    ) throws RemoteException;

    /**
     * The parameter type is LocationChangeCallback, so any listener registered here must implement
     * that interface.
     */
    void setOnCameraIdleListener(@Nullable LocationChangeCallback locationChangeCallback
    ) throws RemoteException;

    void setOnMapLongClickListener(@Nullable LatLngCallback latLngCallback
    ) throws RemoteException;

    ProjectionDelegate getProjection() throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable LocationCallback locationCallback
    ) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable InfoWindowLongClickListener infoWindowLongClickListener
    ) throws RemoteException;

    void setOnMyLocationClickListener(
            @Nullable MyLocationClickListener myLocationClickListener
    ) throws RemoteException;

    void setLatLngBoundsForCameraTarget(
            @Nullable LatLngBounds latLngBounds
    ) throws RemoteException;

    /**
     * The parameter type is CameraChangeCallback, so a handler passed here must implement that
     * interface.
     */
    void setOnMarkerClickListener(@Nullable CameraChangeCallback cameraChangeCallback
    ) throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable PointCallback pointCallback
    ) throws RemoteException;

    void setMaxZoomPreference(float maxZoom
    ) throws RemoteException;

    /**
     * Takes a MapDelegateCallback as its listener type.
     */
    void setOnCameraChangeListener(@Nullable MapDelegateCallback listener) throws RemoteException;

    void clear() throws RemoteException;

    void setOnMapLoadedCallback(@Nullable MapLoadedCallback mapLoadedCallback) throws RemoteException;

    void setMapStyle(@Nullable String mapStyle) throws RemoteException;

    void setInfoWindowAdapter(
            @Nullable InfoWindowAdapter infoWindowAdapter
    ) throws RemoteException;

    e5.d_2 addGroundOverlay(
            k5.g_2 options
    ) throws RemoteException;

    /**
     * Accepts the ViewHandle returned by any CameraUpdateFactoryDelegate method.
     */
    void moveCamera(ViewHandle cameraUpdate
    ) throws RemoteException;

    void setOnCameraMoveListener(
            @Nullable CallbackListener callbackListener
    ) throws RemoteException;

    void setLocationSourceEnabled(boolean enabled
    ) throws RemoteException;

    void setMapType(int type) throws RemoteException;

    /**
     * Returns the remote-facing PolylineDelegateRemote type for the given options.
     */
    PolylineDelegateRemote addPolyline(
            k5.j_2 options) throws RemoteException;

    void setOnMarkerDragListener(@Nullable MarkerListener markerListener) throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    void setOnPolygonClickListener(
            @Nullable PolygonDelegate polygonDelegate
    ) throws RemoteException;

    /**
     * The listener type here is MapReadyCallback.
     */
    void setOnIndoorStateChangeListener(
            @Nullable MapReadyCallback mapReadyCallback
    ) throws RemoteException;

    void setOnGroundOverlayClickListener(
            @Nullable GroundOverlayDelegate groundOverlayDelegate
    ) throws RemoteException;

    void setIndoorEnabled(boolean enabled) throws RemoteException;

    /**
     * Returns nothing, whereas addPolyline and addGroundOverlay each return a handle.
     */
    void addCircle(@Nullable CircleDelegate circleDelegate) throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void setOnCircleClickListener(
            @Nullable CircleClickListener circleClickListener
    ) throws RemoteException;

    void setOnInfoWindowClickListener(
            @Nullable InfoWindowClickListener infoWindowClickListener
    ) throws RemoteException;

    void setOnTileOverlayClickListener(
            @Nullable TileOverlayDelegate tileOverlayDelegate) throws RemoteException;

    /**
     * The listener type is IndoorBuildingCallback, which declares no methods of its own.
     */
    void setOnMyLocationButtonClickListener(
            @Nullable IndoorBuildingCallback indoorBuildingCallback
    ) throws RemoteException;

    void setOnIndoorBuildingListener(@Nullable IndoorBuildingDelegate indoorBuildingDelegate) throws RemoteException;

    void setOnGroundOverlayDragListener(
            @Nullable GroundOverlayDragListener groundOverlayDragListener
    ) throws RemoteException;

    void setMapEventListener(@Nullable MapEventListener mapEventListener) throws RemoteException;

}
