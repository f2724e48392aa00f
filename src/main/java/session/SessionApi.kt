/*
 * Declares a Retrofit POST call that starts a session and returns a JsonCall of String.
 */
package session

import app.network.JsonCall
import retrofit2.http.POST

interface SessionApi {

    @POST("bpm/uw/session")
    fun startSession(): JsonCall<String>
}
