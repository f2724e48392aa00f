/*
 * Decides where map points come from. When the initial import is finished and the last point sync
 * is older than three times the sync frequency, points come from a remote task; otherwise they
 * come from a local database task. At most one task of each kind is tracked: a new request cancels
 * the previous one of the same kind without interrupting it. The tasks report back through the
 * listener, which must be set before load is called, and the database task reads the limit and
 * context fields.
 */
package fr.lordatix.activities.locations;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.maps.model.LatLngBounds;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.TimestampProvider;
import fr.lordatix.services.background.DataManager;
import fr.lordatix.services.location.MapPoint;

import app.clicklisteners.MapFetchCriteria;
import logging.AppLogger;

import java.util.Date;
import java.util.List;

/**
 * Loads map points either from the local database or from the remote facade.
 */
public final class MapPointLoader {

    public int radius;
    public MapPointLoadListener listener;
    public final Context context;
    public double lastLatitude;
    public double lastLongitude;
    public int limit;
    public int refreshCount;
    public Handler handler;
    public MapPointDbTask dbTask;
    public MapPointRemoteTask remoteTask;


    public MapPointLoader(Context context) {
        this.context = context;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public final void load(MapFetchCriteria data) {
        DataManager dataManager = ServiceLocator.get(DataManager.class);
        TimestampProvider timestampProvider = ServiceLocator.get(TimestampProvider.class);
        boolean isInitialImportCompleted = dataManager.isInitialMapPointsImportFinished();
        AppLogger logger = AppLogger.tree;
        logger.debug("isInitialImportCompleted= %b", Boolean.valueOf(isInitialImportCompleted));
        if (isInitialImportCompleted) {
            // The stored frequency is tripled, so the data only counts as expired after three
            // missed sync periods.
            int frequency = dataManager.GetMapPointsFrequency() * 3;
            Date lastSynchronization = dataManager.GetSyncPointsTimeStamp();
            boolean async = timestampProvider.isExpired(frequency, lastSynchronization);
            logger.debug("Are other type points expired: %b, lastSynchronization: %s, frequency: %s", Boolean.valueOf(async), lastSynchronization, Integer.valueOf(frequency));
            if (async) {
                // A null request on the remote path reports onFetchFinished and then, from the
                // line after this block, onFetchStarted as well.
                if (data == null) {
                    listener.onFetchFinished();
                } else {
                    logger.info("getPointsFromFacade %s", data.pointTypes);
                    MapPointRemoteTask mapPointRemoteTask = new MapPointRemoteTask(this, data);
                    if (this.remoteTask != null) {
                        this.remoteTask.cancel(false);
                    }
                    this.remoteTask = mapPointRemoteTask;
                    mapPointRemoteTask.execute(new String[0]);
                }
                // This runs after both branches, so the remote path always ends with
                // onFetchStarted.
                this.listener.onFetchStarted();
                return;
            }
        }
        // Reached when the import is not finished or the data is still fresh; with no request,
        // only onFetchStarted is reported.
        if (data == null) {
            listener.onFetchStarted();
            return;
        }
        logger.info("getPointsFromDataBase %s", data.pointTypes);
        MapPointDbTask mapPointDbTask = new MapPointDbTask(this, data);
        if (this.dbTask != null) {
            this.dbTask.cancel(false);
        }
        this.dbTask = mapPointDbTask;
        mapPointDbTask.execute(new String[0]);
    }


    /**
     * Inclusive check of the request's position against the configured map bounds: a point exactly
     * on an edge counts as inside.
     */
    public static boolean isInsideBounds(MapFetchCriteria data) {
        LatLngBounds mapFocus = NeoApplication.AppHelper.getAppConfiguration().getMapBounds();
        return mapFocus.southwest.latitude <= data.latitude && mapFocus.northeast.latitude >= data.latitude &&
                mapFocus.southwest.longitude <= data.longitude && mapFocus.northeast.longitude >= data.longitude;
    }

    public interface MapPointLoadListener {
        /**
         * Called when DB load finished.
         *
         * @param points Points that were loaded from database.
         */
        void onPointsLoaded(List<MapPoint> points);

        void onFetchStarted();

        void onPointsUpdated(List<MapPoint> points);

        void onFetchFinished();
    }
}
