package transferstate

import api.dto.InAppReviewInfo2
import app.network.JsonCall
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The service of transfer states that the object graph creates with Retrofit; the transfer
 * presenter reads the in-app review texts of a finished transfer from it.
 */
interface TransferStateApi {
    @GET("campaigns/texts")
    fun getInAppReviewInfo(@Query("campaignType") campaignType: String): JsonCall<InAppReviewInfo2>
}
