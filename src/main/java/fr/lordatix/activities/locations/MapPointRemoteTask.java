package fr.lordatix.activities.locations;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.PointType;

import app.clicklisteners.MapFetchCriteria;
import app.tasks2.ProgressTask;
import logging.AppLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the map points matching the criteria from the remote facade.
 */
public final class MapPointRemoteTask extends ProgressTask {

    public final MapPointLoader loader;
    public final MapFetchCriteria query;

    public MapPointRemoteTask(MapPointLoader loader, MapFetchCriteria query) {
        this.loader = loader;
        this.query = query;
    }

    @Override
    public final void onSuccess(Object object) {
        loader.listener.onPointsUpdated((List<MapPoint>) object);
    }

    /**
     * A failed fetch is logged and ends as a fetch with no points, so the map keeps the points of
     * the local database.
     */
    @Override
    public final boolean onError(Exception e) {
        AppLogger.logException(e);
        return false;
    }

    @Override
    public final Object computeResult() throws Exception {
        List<Integer> pointTypes = new ArrayList<>();
        for (PointType type : query.pointTypes) {
            pointTypes.add(type.value);
        }
        return NeoApplication.AppHelper.getInstance().getAppComponent().getLocationService()
                .mapPoints(BigDecimal.valueOf(query.latitude), BigDecimal.valueOf(query.longitude), query.radius,
                        pointTypes, query.cardIds, query.categoryIds, loader.limit)
                .execute();
    }
}
