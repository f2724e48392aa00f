package poi;

import app.network.JsonCall;

import fr.lordatix.services.background.BgMapPoints;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The bank's map point sync: the points added and the ids deleted since the last ids that the app
 * holds, one page at a time. With geoOnly, only the points used for geofencing come.
 */
public interface PoiService {
    @GET("background/mapPoints")
    JsonCall<BgMapPoints> getMapPoints(@Header("SessionId") String sessionKey,
                                       @Query("LastAddedRecId") int lastAddedRecId,
                                       @Query("LastDeletedRecId") int lastDeletedRecId,
                                       @Query("GeoOnly") boolean geoOnly);
}
