/*
 * Declares two bodiless Retrofit POSTs that create a money pot session or a shared expenses
 * session.
 */
package sessions.api

import app.network.JsonCall
import fr.lordatix.services.desktop.SessionResponse
import retrofit2.http.POST

interface SessionApi {

    @POST("finTech/moneyPot/session")
    fun createMoneyPotSession(): JsonCall<SessionResponse>

    @POST("finTech/sharedExpenses/session")
    fun createSharedExpensesSession(): JsonCall<SessionResponse>
}
