/*
 * Declares Retrofit endpoints for reading and editing contact data and for ordering and verifying
 * ElneTo; the first three are suspend functions that return ApiResult.
 */
package elneto

import fr.lordatix.network.ApiResult
import app.network.JsonCall
import app.request.EditAddressRequest
import api.dto.ClientAddressResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ElneToApi {
    @GET("elneTo/contactData")
    suspend fun getContactData(): ApiResult<ClientAddressResponse>

    @PUT("elneTo/contactData")
    suspend fun editContactData(@Body editAddressRequest: EditAddressRequest): ApiResult<Unit>

    @POST("elneTo/orderNewElneTo")
    suspend fun orderElneTo(): ApiResult<Unit>

    /**
     * Not a suspend function, so callers get a JsonCall; secureCode goes out as a URL query
     * parameter, which Retrofit encodes.
     */
    @PUT("elneTo/verify")
    fun verifyElneTo(@Query("secureCode") secureCode: String): JsonCall<Void>
}
