/*
 * Declares the Retrofit endpoints for standing orders, all under transfers/standingOrder. The
 * intermediate, setAccount, prepare and final POSTs send a request body, and the final one carries
 * an AuthContainer. Listing takes no arguments. The other calls address one order through the {id}
 * path segment. No header is declared in this interface, unlike MessageApi.
 */
package standingorder

import app.network.JsonCall
import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.services.standingorder.SetAccountRequest
import fr.lordatix.services.standingorder.SetAccountResponse
import fr.lordatix.services.standingorder.StandingOrderDetail
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest
import fr.lordatix.services.standingorder.StandingOrderIntermediateResponse
import fr.lordatix.services.standingorder.StandingOrderListResponse
import fr.lordatix.services.standingorder.StandingOrderModifyResponse
import fr.lordatix.services.standingorder.StandingOrderPrepareRequest
import fr.lordatix.services.standingorder.StandingOrderPrepareResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StandingOrderApi {

    @POST("transfers/standingOrder/intermediate")
    fun fetchStandingOrder(@Body request: StandingOrderIntermediateRequest): JsonCall<StandingOrderIntermediateResponse>

    @POST("transfers/standingOrder/setAccount")
    fun setStandingOrderAccount(@Body body: SetAccountRequest): JsonCall<SetAccountResponse>

    @POST("transfers/standingOrder/prepare")
    fun prepareStandingOrder(@Body body: StandingOrderPrepareRequest): JsonCall<StandingOrderPrepareResponse>

    /**
     * JsonCall<Void> means this call returns no response body, only success or failure.
     */
    @POST("transfers/standingOrder/final")
    fun confirmWithAuth(@Body authContainer: AuthContainer): JsonCall<Void>

    @GET("transfers/standingOrder/list")
    fun listStandingOrders(): JsonCall<StandingOrderListResponse>

    /**
     * By Retrofit's default the path value is URL-encoded, so an id containing a slash stays in
     * one segment.
     */
    @GET("transfers/standingOrder/{id}")
    fun getStandingOrderDetail(@Path("id") standingOrderID: String): JsonCall<StandingOrderDetail>

    /**
     * Delete, activate and suspend return the same StandingOrderIntermediateResponse type as
     * fetchStandingOrder, so callers can handle them alike.
     */
    @DELETE("transfers/standingOrder/{id}")
    fun deleteStandingOrder(@Path("id") standingOrderID: String): JsonCall<StandingOrderIntermediateResponse>

    @POST ("transfers/standingOrder/edit/{id}")
    /**
     * A POST with no body: only the id in the path identifies the order. The parameter is named
     * transferID but fills the same {id} slot as the other calls.
     */
    fun editStandingOrder(@Path("id") transferID: String) : JsonCall<StandingOrderModifyResponse>

    @POST("transfers/standingOrder/activate/{id}")
    fun activateStandingOrder(@Path("id") standingOrderID: String): JsonCall<StandingOrderIntermediateResponse>

    @POST("transfers/standingOrder/suspend/{id}")
    fun suspendStandingOrder(@Path("id") standingOrderID: String): JsonCall<StandingOrderIntermediateResponse>


}
