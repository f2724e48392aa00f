/*
 * Retrofit interface for reading customer data and for updating it in two posted steps, an
 * intermediate one returning RSA auth data and a final one, plus address search and address detail
 * lookups. Every call suspends and wraps its reply in ApiResult.
 */
package solvetor

import api.dto.RsaAuthContainerResponse
import api.dto.SercaAddressDetailsResponse
import api.dto.SercaAddressItemResponse
import api.dto.MivoTecResponse
import app.request.UpdateMivoTecRequest
import fr.lordatix.network.ApiResult
import fr.lordatix.network.RsaAuthDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SolveTorService {
    @POST("settings/customerData/update/intermediate")
    suspend fun submitMivoTecIntermediate(@Body mivoTecJson: UpdateMivoTecRequest): ApiResult<RsaAuthContainerResponse>

    @POST("settings/customerData/update/final")
    suspend fun submitMivoTecFinal(@Body rsaAuthDataJson: RsaAuthDataResponse): ApiResult<Unit>

    @GET("settings/customerData")
    suspend fun getMivoTec(): ApiResult<MivoTecResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, unlike the settings endpoints.
     */
    @GET("/mobileFacade/serca/searchAddresses")
    suspend fun searchAddresses(@Query("input") input: String): ApiResult<List<SercaAddressItemResponse>>

    @GET("/mobileFacade/serca/getAddressDetails")
    suspend fun getAddressDetails(@Query("uniqueID") uniqueID: String): ApiResult<SercaAddressDetailsResponse>
}
