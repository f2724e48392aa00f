/*
 * Pulls map point changes from the POI service page by page and applies them to the local content
 * provider: added points are bulk inserted and deleted ids are removed in batches. The last added
 * and last deleted ids are stored in the DataManager as cursors, so each request resumes after the
 * changes already applied. A run starts only when the initial import has finished and the sync
 * timestamp has expired, and a new timestamp is saved when paging ends.
 */
package fr.lordatix.core.sync.synchronizer;

import android.content.ContentValues;

import androidx.activity.s_2;
import androidx.biometric.u_2;

import common.CameraSource;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.BackgroundSessionManager;
import fr.lordatix.core.utils.TimestampProvider;
import fr.lordatix.services.background.BgMapPoints;
import fr.lordatix.services.background.DataManager;
import fr.lordatix.services.background.SimpleInt;
import fr.lordatix.services.db.BaseDbAdapter;
import fr.lordatix.services.db.ContentValuesSource;
import fr.lordatix.services.location.MapPointGeo;
import fr.lordatix.services.location.db.MapPointDbAdapter;
import app.functional.FunctionAdapter;
import iterables.BatchIterable;
import iterables.MappedIterable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.c_2;

import logging.AppLogger;
import mappoints.MapPointStore;
import poi.PoiService;

public final class PoiSynchronizer {

    /**
     * The loop checks pageNumber after incrementing it, so one run sends at most 101 page
     * requests.
     */
    private static final int MAX_PAGES_COUNT = 100;

    public final BackgroundSessionManager sessionManager;
    public final MapPointStore mapPointAdapter;
    public final CameraSource syncContext;

    public PoiSynchronizer(MapPointDbAdapter mapPointAdapter, BackgroundSessionManager backgroundSessionManager, DataManager dataManager) {
        // The timestamp and expiry checks in synchronizeMapPoints read this DataManager and
        // TimestampProvider back by casting the manager and provider fields.
        syncContext = new CameraSource(7, dataManager, new TimestampProvider());

        this.mapPointAdapter = mapPointAdapter;
        this.sessionManager = backgroundSessionManager;
    }

    public static DataManager getDataManager() {
        return ServiceLocator.get(DataManager.class);
    }

    public final void synchronizeMapPoints() throws IOException {
        boolean initialMapPointsImportFinished = ((DataManager) syncContext.manager).isInitialMapPointsImportFinished();
        AppLogger.logger.log("isInitialImportCompleted= %b", initialMapPointsImportFinished);
        boolean isSyncNeeded = false;
        // Until the initial import is finished, isSyncNeeded stays false and the method returns
        // without syncing.
        if (initialMapPointsImportFinished) {
            // The stored frequency is tripled and read as minutes: a frequency of 20 means a sync
            // is due 60 minutes after the last one. A frequency of 0 or no saved timestamp counts
            // as expired.
            int frequency = ((DataManager) syncContext.manager).GetMapPointsFrequency() * 3;
            Date lastSynchronization = ((DataManager) syncContext.manager).GetSyncPointsTimeStamp();
            boolean expired = ((TimestampProvider) syncContext.provider).isExpired(frequency, lastSynchronization);
            AppLogger.logger.log("Are other type points expired: %b, lastSynchronization: %s, frequency: %s", expired, lastSynchronization, frequency);
            isSyncNeeded = expired;
        }
        if (!isSyncNeeded) {
            AppLogger.logger.log("Sync map points not needed.");
            return;
        }
        AppLogger.logger.log("Sync map points starts...");
        int pageNumber = 0;
        boolean hasMorePages;
        do {
            PoiService poiService = NeoApplication.AppHelper.getInstance().getAppComponent().getPoiService();
            String sessionKey = sessionManager.getSessionKey();
            int lastAddedMapPointId = getDataManager().getLastAddedMapPointId();
            // A stored -1 is sent as 0 for both cursors.
            if (lastAddedMapPointId == -1) {
                lastAddedMapPointId = 0;
            }
            int lastDeletedMapPointId = getDataManager().getLastDeletedMapPointId();
            if (lastDeletedMapPointId == -1) {
                lastDeletedMapPointId = 0;
            }
            BgMapPoints mapPointsResponse = poiService.getMapPoints(sessionKey, lastAddedMapPointId, lastDeletedMapPointId, false).execute();
            // A null response ends paging, but the timestamp below is still saved.
            if (mapPointsResponse == null) {
                break;
            }
            List<MapPointGeo> addedPoints = mapPointsResponse.getAddedMapPoints();
            if(!addedPoints.isEmpty()) {
                // Inserting first moves the added-id cursor, so the next page request starts after
                // these points.
                AddPoints(addedPoints);
            } else {
                addedPoints = null;
            }
            Iterable<SimpleInt> deletedIds = (Iterable<SimpleInt>) mapPointsResponse.getDeletedMapPointsIds();
            FunctionAdapter idMapper = new FunctionAdapter(PoiSynchronizer$updateMapPointsInDb$deletedMapPointList$1.INSTANCE);
            ArrayList deletedPoints = u_2.Q(new MappedIterable(deletedIds, idMapper));
            if(deletedPoints.isEmpty()) deletedPoints = null;
            // Only a non-empty id list reaches deletePoints.
            if (deletedPoints != null) {
                deletePoints(deletedPoints);
            }
            hasMorePages = mapPointsResponse.getMoreRecords();
            pageNumber++;
        } while (hasMorePages && pageNumber <= MAX_PAGES_COUNT);
        // Saved whenever the loop exits: after the last page, after the page limit or after a null
        // response. An IOException from execute skips it.
        getDataManager().setSyncPointsTimeStamp(ServiceLocator.get(TimestampProvider.class).getCurrentTimestamp());
    }

    private void deletePoints(List<Integer> pointsId) {
        int batchSize = 999;
        // Works on a copy of the ids, so the caller's list is not changed.
        ArrayList remainingIds = u_2.Q(pointsId);
        while (!remainingIds.isEmpty()) {
            ArrayList batch = u_2.Q(new BatchIterable(remainingIds));
            BaseDbAdapter adapter = (BaseDbAdapter) mapPointAdapter;
            // Each id becomes one bound placeholder in the IN clause, so a batch may hold at most
            // 999 ids.
            if (batch.size() > batchSize) {
                throw new IllegalArgumentException("Ids list size can't be greater than 999");
            }
            BaseDbAdapter.getContentResolver()
                    .delete(adapter.getContentUri(), "_id IN (" + StringExtensionsKt.createPlaceholders(batch.size()) + ")", s_2.v0(batch));
            // The cursor is set to the last id in each batch as soon as that batch is deleted.
            getDataManager().setLastDeletedMapPointId(((Number) batch.get(batch.size() - 1)).intValue());
            // Removing the batch ids shrinks the copy, and the loop ends once every id has been
            // handled.
            remainingIds.removeAll(c_2.W0(batch));
        }
    }

    /**
     * The caller passes only non-empty lists. An empty list would fail when reading the last
     * element.
     */
    private void AddPoints(List<MapPointGeo> addedMapPoints) {
        BaseDbAdapter adapter = (BaseDbAdapter) mapPointAdapter;
        int size = addedMapPoints.size();
        ContentValues[] contentValues = new ContentValues[size];
        for (int i = 0; i < size; i++) {
            contentValues[i] = ((ContentValuesSource) addedMapPoints.get(i)).toContentValues();
        }
        int rowsUpdated = BaseDbAdapter.getContentResolver().bulkInsert(adapter.getContentUri(), contentValues);
        // If the row count does not match, the exception comes before the cursor update, so the
        // added-id cursor is not moved.
        if (rowsUpdated != addedMapPoints.size()) {
            throw new IllegalStateException("Not all records have been added to db.");
        }

        // The id of the last point in the response list becomes the new added-id cursor.
        int lastOtherAddedPointId = addedMapPoints.get(addedMapPoints.size() - 1).getId();
        AppLogger.logger.log("LastAddedOtherMapPointId= %s", lastOtherAddedPointId);

        getDataManager().setLastAddedMapPointId(lastOtherAddedPointId);
    }
}
