/*
 * Passes map loader events on to the list activity. Loaded points replace the activity's filtered
 * points, the start of a fetch clears them by passing null, and updated points replace routePoints
 * and refresh the list.
 */
package fr.lordatix.activities.locations;

import fr.lordatix.services.location.MapPoint;

import java.util.List;

public final class MapPointListListener implements MapPointLoader.MapPointLoadListener {

    public final MapPointListActivity activity;

    public MapPointListListener(MapPointListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPointsLoaded(List<MapPoint> points) {
        // Loaded points, null included, go through the activity's static helper.
        MapPointListActivity.addFilteredPoints(this.activity, points);
    }

    @Override
    public final void onFetchStarted() {
        MapPointListActivity.addFilteredPoints(activity, null);
    }

    @Override
    public void onPointsUpdated(List<MapPoint> points) {
        // A null update is ignored, so the current route points remain.
        if (points != null) {
            this.activity.routePoints.clear();
            this.activity.routePoints.addAll(points);
            this.activity.refreshList();
        }
    }

    @Override
    public final void onFetchFinished() {
    }
}
