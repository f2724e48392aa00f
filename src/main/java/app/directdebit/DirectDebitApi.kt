/*
 * Retrofit declarations for the direct debit endpoints: listing, reading details, searching by
 * source message id, and the modify, accept, reject, reactivate and delete actions. Each of these
 * five actions returns an AuthContainer. commitDirectDebit takes an AuthContainer as its body and
 * returns an empty response, so a container from an action can be passed on to the commit; the
 * interface itself does not enforce that order.
 */
package app.directdebit

import app.network.JsonCall
import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.services.directdebit.DirectDebitDetailsResponse
import fr.lordatix.services.directdebit.DirectDebitListResponse
import fr.lordatix.services.directdebit.DirectDebitReactivateRequest
import fr.lordatix.services.directdebit.DirectDebitRejectModel
import fr.lordatix.services.directdebit.DirectDebitUserParameters
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DirectDebitApi {

    /**
     * Both the path id and the debtorAccount query go into the request URL, so this delete call
     * sends no body.
     */
    @DELETE("directDebits/{id}")
    fun deleteDirectDebit(
        @Path("id") moduleID: String,
        @Query("debtorAccount") debtorAccount: String
    ): JsonCall<AuthContainer>

    @POST("directDebits/{id}/modify")
    fun modifyDirectDebit(
        @Path("id") moduleId: String,
        @Body directDebitUserParameters: DirectDebitUserParameters): JsonCall<AuthContainer>

    @POST("directDebits/{id}/accept")
    fun acceptDirectDebit(
        @Path("id") moduleId: String,
        @Body directDebitUserParameters: DirectDebitUserParameters): JsonCall<AuthContainer>

    @POST("directDebits/{id}/reject")
    fun rejectDirectDebit(
        @Path("id") moduleId: String,
        @Body rejectModel: DirectDebitRejectModel
    ): JsonCall<AuthContainer>

    @POST("directDebits/{id}/reactivate")
    fun reactivateDirectDebit(
        @Path("id") id: String,
        @Body request: DirectDebitReactivateRequest
    ): JsonCall<AuthContainer>

    /**
     * The flag is nullable, and Retrofit leaves a null query parameter out of the URL, so passing
     * null sends no flag at all.
     */
    @GET("transfers/directDebit/list")
    fun getDirectDebits(
        @Query("getFirstSddMandateToActivateOnly") getFirstSddMandateToActivateOnly: Boolean?
    ): JsonCall<DirectDebitListResponse>

    @GET("directDebits/{id}")
    fun getDetails(
        @Path("id") moduleID: String,
        @Query("debtorAccount") recipientAccNum: String
    ) : JsonCall<DirectDebitDetailsResponse>

    /**
     * Finds a debit through the srcMessageID query instead of a path id, and returns the same
     * details type as getDetails.
     */
    @GET("directDebits")
    fun searchDirectDebits(
        @Query("srcMessageID") messageId: String
    ): JsonCall<DirectDebitDetailsResponse>

    /**
     * Void? lets the call complete without parsing a body.
     */
    @POST("directDebits/commit")
    fun commitDirectDebit(
        @Body authContainer: AuthContainer
    ): JsonCall<Void?>
}
