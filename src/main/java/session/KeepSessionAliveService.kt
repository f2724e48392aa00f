package session

import app.network.JsonCall
import retrofit2.http.POST

/**
 * Keeps the user's session open on the server while the user is active (SessionKeepAlive pings
 * it at most once a minute).
 */
interface KeepSessionAliveService {

    @POST("auth/session/keepAlive")
    fun keepSessionAlive(): JsonCall<Void>
}
