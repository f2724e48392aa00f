package chat

import app.network.JsonCall
import fr.lordatix.services.chat.ChatSession
import retrofit2.http.GET

/**
 * The bank's chat: a session key for the customer, which the chat page is opened with.
 */
interface ChatSessionProvider {
    @GET("chat/session")
    fun getSession(): JsonCall<ChatSession>
}
