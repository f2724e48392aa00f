/*
 * Background task that reads map points near the requested position from the local database and
 * passes them to the loader's listener. computeResult builds selection criteria from the request
 * (position, point types, radius) and the loader's limit, then wraps the rows in a MapPointList.
 * onSuccess hands over the list, or null when no query was run, and then signals that the fetch is
 * finished. Errors go to the shared ErrorHandler when the loader has a context.
 */
package fr.lordatix.activities.locations;

import errorhandling.ErrorHandlerCallback;
import fr.lordatix.common.activities.ErrorHandler;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.MapPointBase;
import fr.lordatix.services.location.MapPointList;
import fr.lordatix.services.location.PointType;
import fr.lordatix.services.location.db.MapPointDbAdapter;
import fr.lordatix.services.location.db.MapPointSelectionCriteria;

import app.clicklisteners.MapFetchCriteria;
import app.tasks2.ProgressTask;
import logging.AppLogger;

import java.util.List;

/**
 * Loads the map points matching the criteria from the local database.
 */
public final class MapPointDbTask extends ProgressTask {

    public final MapPointLoader loader;
    public final MapFetchCriteria query;

    public MapPointDbTask(MapPointLoader loader, MapFetchCriteria query) {
        this.loader = loader;
        this.query = query;
    }

    @Override
    public final void onSuccess(Object object) {
        MapPointList result = (MapPointList) object;
        // A null result, from an empty set of point types, reaches the listener as a null list.
        loader.listener.onPointsLoaded(result == null ? null : result.getMapPoints());
        loader.listener.onFetchFinished();
    }

    @Override
    public final boolean onError(Exception e) {
        if (loader.context != null) {
            ServiceLocator.get(ErrorHandler.class).handleException(loader.context, e, new ErrorHandlerCallback(4, this, e));
            // True is returned only when the error was handed to the ErrorHandler; without a
            // loader context, false is returned.
            return true;
        }
        return false;
    }

    @Override
    public final Object computeResult() throws Exception {
        // MRabat points are never read from the database here. This removes them from the
        // request's own set, so the caller's criteria object changes too.
        query.pointTypes.remove(PointType.MRabat);
        boolean empty = query.pointTypes.isEmpty();
        Boolean fullPoints = null;
        Object result = null;
        // If no point types remain, the database is not queried and the result stays null.
        if (!empty) {
            int limit = loader.limit;
            AppLogger logger = AppLogger.tree;
            logger.info("getPointsFromDB %s", query.pointTypes);
            MapPointDbAdapter adapter = new MapPointDbAdapter();
            MapPointSelectionCriteria.Builder builder = new MapPointSelectionCriteria.Builder();
            builder.latitude(query.latitude);
            builder.longitude(query.longitude);
            builder.drawingTypes(query.pointTypes);
            builder.mapPointNo(limit);
            // This checks two classes, not data, so it gives the same answer every time. Only when
            // MapPoint is a MapPointBase is showOnMap set to TRUE; otherwise it stays null.
            if (MapPointBase.class.isAssignableFrom(MapPoint.class)) {
                fullPoints = Boolean.TRUE;
            }
            builder.showOnMap(fullPoints);
            builder.radius(query.radius);
            MapPointSelectionCriteria criteria = new MapPointSelectionCriteria(builder);
            logger.info("DB criteria:  -> %s", criteria);
            List points = adapter.queryMapPoints(criteria);
            logger.info("Fetched points from DB: %s", points.size());
            MapPointList list = new MapPointList();
            result = list;
            list.setMapPoints(points);
        }
        return result;
    }

}
