/*
 * Leaves route mode when the user accepts the map action. It hides the route info fragment and the
 * route views, clears the markers, reloads points around the camera's last target using the
 * activity's search radius and filters, and puts the activity back in charge of marker clicks.
 */
package fr.lordatix.activities.locations;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import fr.lordatix.R;

import app.clicklisteners.MapFetchCriteria;

public final class RouteInfoHider implements MapActivity.MapActionListener {

    public final MapActivity activity;

    public RouteInfoHider(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onAccept() {
        // The flag is cleared first so later code in the activity sees route mode as off.
        activity.routeMode = false;
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.route_info);
        // The fragment may not be attached; if it is missing, the transaction is skipped.
        if (f != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(f);
            transaction.commit();
        }
        activity.findViewById(R.id.route_type).setVisibility(View.GONE);
        activity.findViewById(R.id.route_info_placeholder).setVisibility(View.GONE);
        activity.findViewById(R.id.route_type).setVisibility(View.GONE);
        // Markers are cleared before the reload so route markers don't stay next to the new
        // points.
        activity.clearMarkers();
        CameraPosition pos = activity.cameraPosition;
        // Without a saved camera target, nothing is reloaded and the map stays empty until
        // something else loads.
        if (pos != null) {
            LatLng target = pos.target;
            if (target != null) {
                activity.loadPoints(new MapFetchCriteria(target.latitude, target.longitude, activity.searchRadius, activity.filters, activity.rabatCardIds, activity.discountIds));
            }
        }
        // Marker clicks go back to the activity's own handler.
        activity.googleMap.setOnMarkerClickListener(activity);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
        // Nothing to do
    }
}
