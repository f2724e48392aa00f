/*
 * Retrofit API for transfers that shows the flow through its types. Calls returning a TransferForm
 * feed calls that take one, and only the final endpoints return a TransferSummary. Standard,
 * address-book and mobile transfers each have their own intermediate and final endpoints.
 */
package transfer

import app.network.JsonCall
import fr.lordatix.services.transfer.MobileTransferData
import fr.lordatix.services.transfer.TransferForm
import fr.lordatix.services.transfer.TransferOptionsResponse
import fr.lordatix.services.transfer.TransferSummary
import java.math.BigDecimal
import org.joda.time.DateTime
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TransferApi {
    /**
     * PUT with both values as query parameters and no body; the reply is a new TransferForm.
     */
    @PUT("transfers")
    fun createTransfer(@Query("formType") formType: String, @Query("fromAccount") fromAccount: String): JsonCall<TransferForm>

    /**
     * Sends the current form and receives only a Boolean, not an updated form.
     */
    @POST("transfers/backToStepOne")
    fun backToStepOne(@Body transferForm: TransferForm): JsonCall<Boolean>

    @POST("transfers/intermediate")
    fun intermediateTransfer(@Body transferForm: TransferForm): JsonCall<TransferForm>

    @POST("transfers/final")
    fun finalizeTransfer(@Body transferForm: TransferForm): JsonCall<TransferSummary>

    @POST("transfers/history/prepareRenewal")
    fun prepareRenewal(@Query("accountNo") accountNo: String): JsonCall<TransferForm>

    @POST("addressBook/{contactId}/transfers/{transferId}/prepare")
    fun prepareAddressBookTransfer(@Path("contactId") contactId: String, @Path("transferId") transferId: String): JsonCall<TransferForm>

    @POST("transfers/prepareUnregistered")
    fun prepareUnregistered(): JsonCall<TransferForm>

    /**
     * Same path shape as prepare, but it also sends fromAccount as a query parameter.
     */
    @POST("addressBook/{contactId}/transfers/{transferId}/modify")
    fun modifyAddressBookTransfer(@Path("contactId") contactId: String, @Path("transferId") transferId: String, @Query("fromAccount") fromAccount: String): JsonCall<TransferForm>

    @POST("addressBook/{contactId}/transfers/{transferId}/intermediate")
    fun intermediateAddressBookTransfer(@Path("contactId") contactId: String, @Path("transferId") transferId: String, @Body transferForm: TransferForm): JsonCall<TransferForm>

    @POST("addressBook/{contactId}/transfers/{transferId}/final")
    fun finalizeAddressBookTransfer(@Path("contactId") contactId: String, @Path("transferId") transferId: String, @Body transferForm: TransferForm): JsonCall<TransferSummary>

    /**
     * The only call here that builds a form from MobileTransferData rather than from ids or an
     * account.
     */
    @POST("transfers/mobileTransfer/prepare")
    fun prepareMobileTransfer(@Body mobileTransferData: MobileTransferData): JsonCall<TransferForm>

    @POST("transfers/mobileTransfer/intermediate")
    fun intermediateMobileTransfer(@Body transferForm: TransferForm): JsonCall<TransferForm>

    @POST("transfers/mobileTransfer/final")
    fun finalizeMobileTransfer(@Body transferForm: TransferForm): JsonCall<TransferSummary>

    /**
     * GET with every value in the URL. Retrofit writes amount and date as strings using toString
     * unless a registered converter supplies a string form, so the date format depends on that
     * setup.
     */
    @GET("addressBook/{contactId}/transfers/{transferId}/options")
    fun getTransferOptions(@Path("contactId") contactId: String, @Path("transferId") transferId: String,
                           @Query("amount") amount: BigDecimal, @Query("currency") currency: String, @Query("date") date: DateTime,
                           @Query("fromAccount") fromAccount: String, @Query("toAccount") toAccount: String): JsonCall<TransferOptionsResponse>
}
