package poi

import app.network.JsonCall
import fr.lordatix.services.background.BgMapPoints
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The map points that changed since the last synchronization: those added after the last added
 * id and the ids deleted after the last deleted one.
 */
interface PoiService {

    @GET("background/mapPoints")
    fun getMapPoints(
        @Header("SessionId") sessionKey: String?,
        @Query("lastAddedMapPointId") lastAddedMapPointId: Int,
        @Query("lastDeletedMapPointId") lastDeletedMapPointId: Int,
        @Query("inBackground") isInBackground: Boolean
    ): JsonCall<BgMapPoints?>
}
