package fr.lordatix.core.sync.synchronizer

import com.google.common.collect.Iterables
import com.google.common.collect.Lists
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.services.background.BgMapPoints
import fr.lordatix.services.background.DataManager
import fr.lordatix.services.location.MapPointGeo
import logging.AppLogger
import mappoint.MapPointDbAdapter
import app.network.JsonCall
import poi.PoiService
import poisync.PoiSyncChecker
import session.BackgroundSessionManager
import timestamp.TimestampProvider
import java.io.IOException

/**
 * Retrieves the server response and tries to merge it with the database.
 */
class PoiSynchronizer @JvmOverloads constructor(
    private val mapPointDbAdapter: MapPointDbAdapter,
    private val backgroundSessionManager: BackgroundSessionManager,
    dataManager: DataManager,
    private val poiSyncChecker: PoiSyncChecker = PoiSyncChecker(dataManager, TimestampProvider())
) {

    /**
     * Saves map points to the database.
     *
     * @param mapPoints List of map points.
     */
    private fun saveMapPoints(mapPoints: List<MapPointGeo>) {
        // Throws IllegalStateException when the insert count differs from the list size. The
        // last-added ID is then left unchanged, so the next request starts from the old position.
        check(mapPointDbAdapter.insertAll(mapPoints).toInt() == mapPoints.size) {
            "Not all records have been added to db."
        }

        // Takes the ID of the last element, so it relies on the response order. The list is
        // non-empty here because processResponse checks that first.
        val lastAddedOtherMapPointId = getLastMapPointId(mapPoints)
        AppLogger.debug("LastAddedOtherMapPointId= %s", lastAddedOtherMapPointId)
        getDataManager().setLastAddedMapPointId(lastAddedOtherMapPointId)
    }

    /**
     * Deletes provided map points in batches of at most 999 IDs.
     *
     * @param mapPointIds List of map point IDs to delete.
     * @param onDeleted called with the ID of the last map point of each deleted batch.
     */
    private fun deleteMapPoints(
        mapPointIds: List<Int?>,
        onDeleted: (Int) -> Unit = {
            AppLogger.debug("LastDeletedOtherMapPointId= %s", it)
            getDataManager().setLastDeletedMapPointId(it)
        }
    ) {
        // Works on a copy, so the caller's list is not changed.
        val tmpDeletedMapPointIds = Lists.newArrayList(mapPointIds)

        while (tmpDeletedMapPointIds.isNotEmpty()) {
            // Uses batches of at most 999 IDs. For example, 2500 IDs are deleted as 999, 999 and
            // 502.
            val idsToRemove = Lists.newArrayList(Iterables.limit(tmpDeletedMapPointIds, 999))
                .apply {
                    mapPointDbAdapter.deleteByIds(this)
                }

            // Progress is stored after each batch. If a later batch fails, the batches already
            // deleted stay recorded.
            onDeleted(getLastId(idsToRemove))

            // removeAll also drops later duplicates of an ID that was already deleted.
            tmpDeletedMapPointIds.removeAll(idsToRemove.toSet())
        }
    }

    /**
     * Retrieves last element id from [deletedMapPointIds].
     *
     * @param deletedMapPointIds List of deleted map points ids.
     * @return Id of deleted map point.
     */
    private fun getLastId(deletedMapPointIds: List<Int?>): Int {
        // Throws NullPointerException if the last ID in the batch is null.
        return deletedMapPointIds[deletedMapPointIds.size - 1]!!
    }

    /**
     * Retrieves last element id from [mapPointList].
     *
     * @param mapPointList List of map points.
     * @return Id of the last map point.
     */
    private fun getLastMapPointId(mapPointList: List<MapPointGeo>): Int {
        return mapPointList[mapPointList.size - 1].id
    }

    /**
     * Creates call to the server.
     *
     * @return POI response wrapper.
     */
    private fun createPointsCall(): JsonCall<BgMapPoints?> {
        // An unset stored ID of -1 is sent as 0.
        return getPoiService().getMapPoints(
            backgroundSessionManager.sessionKey,
            getDataManager().getLastAddedMapPointId().replaceUnsetWithZero(),
            getDataManager().getLastDeletedMapPointId().replaceUnsetWithZero(),
            isInBackground = false
        )
    }

    /**
     * Retrieves the POI service.
     *
     * @return Instance of [PoiService].
     */
    private fun getPoiService(): PoiService {
        return NeoApplication.AppHelper.getInstance()
            .appComponent
            .poiService
    }

    private fun getDataManager(): DataManager {
        return ServiceLocator.get(DataManager::class.java)
    }

    private fun getTimestampProvider(): TimestampProvider {
        return ServiceLocator.get(TimestampProvider::class.java)
    }

    /**
     * Replaces -1 with 0.
     *
     * @return Altered integer value.
     */
    private fun Int.replaceUnsetWithZero(): Int {
        return when (this) {
            -1 -> 0
            else -> this
        }
    }

    /**
     * Processes the response from the server.
     *
     * @param response Parsed response from the server.
     */
    private fun processResponse(response: BgMapPoints?) {
        // A null response throws IllegalArgumentException.
        requireNotNull(response) { "Response from server should not be null." }

        response.mapPoints
            .apply {
                // Additions are saved before deletions are applied.
                if (isNotEmpty()) saveMapPoints(this)
            }

        // A null entry becomes a null ID.
        Lists.newArrayList(Iterables.transform(response.deletedMapPointsIds) { it?.getVal() })
            .apply {
                if (isNotEmpty()) deleteMapPoints(this)
            }
    }

    /**
     * Tries to synchronize POI data.
     */
    @Throws(IOException::class)
    fun synchronize() {
        if (!poiSyncChecker.isSyncNeeded()) {
            AppLogger.debug("Sync map points not needed.")
        } else {
            AppLogger.debug("Sync map points starts...")
            var shouldBeSynchronized: Boolean
            // The loop stops once currentSync is above 100, which allows at most 101 pages.
            var currentSync = 0

            // Caps the number of pages fetched in one run.
            do {
                shouldBeSynchronized = false

                val response = createPointsCall().execute()

                // A null response ends the loop without processing or counting a page.
                if (response != null) {
                    processResponse(response)

                    shouldBeSynchronized = response.hasNextPage()
                    currentSync++
                }
            } while (shouldBeSynchronized && currentSync <= 100)

            // The sync time is stored even after a null response or when the page cap is reached.
            // It is not stored if an exception is thrown first.
            getDataManager().setLastPoiSyncTime(getTimestampProvider().currentTimestamp())
        }
    }
}
