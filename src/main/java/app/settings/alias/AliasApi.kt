package app.settings.alias

import fr.lordatix.network.ApiResult
import fr.lordatix.network.RsaAuthDataResponse

import api.dto.AliasesResponse
import api.dto.RsaAuthContainerResponse
import app.request.NewAliasJsonRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Alias change takes two calls: the intermediate one returns an RsaAuthContainerResponse, and the
 * final one posts an RsaAuthDataResponse and returns only Unit.
 */
interface AliasApi {

    @POST("settings/alias/modify/intermediate")
    suspend fun modifyAliasIntermediate(@Body newAliasJson: NewAliasJsonRequest): ApiResult<RsaAuthContainerResponse>

    @GET("settings/aliases")
    suspend fun getAliases(): ApiResult<AliasesResponse>

    @POST("settings/alias/modify/final")
    suspend fun modifyAliasFinal(@Body rsaAuthDataResponse: RsaAuthDataResponse): ApiResult<Unit>
}
