/*
 * Retrofit API that fetches call authentication data for a subject, sent as the callSubject query
 * parameter.
 */
package talvitra

import app.network.JsonCall
import fr.lordatix.services.call.TalviTraAuthenticatedData
import retrofit2.http.GET
import retrofit2.http.Query

interface CallTokenApi {
    @GET("settings/callTokenIVR")
    fun getCallToken(@Query("callSubject") callSubject: String): JsonCall<TalviTraAuthenticatedData>
}
