/*
 * Applies loader events to MapActivity's point lists: onFetchStarted and onPointsLoaded set
 * loadedLocal and replace onlinePoints, while onFetchFinished and onPointsUpdated set loadedRemote
 * and replace offlinePoints. Each event clears its list first, treats a null list as empty, and
 * ends with updateMapPoints so the map redraws from both lists.
 */
package fr.lordatix.activities.locations;

import fr.lordatix.services.location.MapPoint;

import java.util.List;

public final class MapDataCallback implements MapPointLoader.MapPointLoadListener {
    public final MapActivity activity;

    public MapDataCallback(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFetchStarted() {
        activity.loadedLocal = true;
        activity.onlinePoints.clear();
        activity.updateMapPoints();
    }

    @Override
    public void onPointsLoaded(List<MapPoint> points) {
        activity.loadedLocal = true;
        activity.onlinePoints.clear();
        if(points != null) {
            activity.onlinePoints.addAll(points);
        }
        activity.updateMapPoints();
    }

    @Override
    public void onFetchFinished() {
        activity.loadedRemote = true;
        activity.offlinePoints.clear();
        activity.updateMapPoints();
    }

    @Override
    public void onPointsUpdated(List<MapPoint> points) {
        activity.loadedRemote = true;
        activity.offlinePoints.clear();
        if(points != null) {
            activity.offlinePoints.addAll(points);
        }
        activity.updateMapPoints();
    }
}
