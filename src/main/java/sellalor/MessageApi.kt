/*
 * Retrofit interface for messages. Each call sends the session id in a SessionId header. The read
 * and delete actions place the message id in the URL path. Calls return JsonCall rather than being
 * suspend functions.
 */
package sellalor

import app.network.JsonCall
import fr.lordatix.services.sellalor.Message
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface MessageApi {

    @GET("messages")
    fun getMessages(@Header("SessionId") sessionId: String): JsonCall<List<Message>>

    @GET("messages/unreadCount")
    fun getUnreadCount(@Header("SessionId") sessionId: String): JsonCall<Int>

    @POST("messages/{id}/action/read")
    fun markMessageRead(@Header("SessionId") sessionId: String, @Path("id") messageId: String): JsonCall<Void>

    @POST("messages/{id}/action/delete")
    fun deleteMessage(@Header("SessionId") sessionId: String, @Path("id") messageId: String): JsonCall<Void>
}
