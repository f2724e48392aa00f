/*
 * Declares Retrofit POST endpoints for the psd2 transfer, standing order and provider
 * authorization flows. Each endpoint takes a request body and returns an ApiResult. Intermediate
 * calls return an RsaAuthContainerResponse, and final calls take an RsaAuthDataResponse, so each
 * flow's intermediate step is linked to its final step by type.
 */
package app.network.transfers

import api.dto.AuthorizeTppFinalResponse
import api.dto.PreparePaymentAuthorizationRequest
import api.dto.PreparePaymentAuthorizationResponse
import api.dto.RsaAuthContainerResponse
import app.request.SingleTransferRequest
import app.request.StandingOrderRequest
import fr.lordatix.network.ApiResult
import fr.lordatix.network.RsaAuthDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PsdTransferService {
  /**
   * Prepare calls exchange a PreparePaymentAuthorizationRequest for a
   * PreparePaymentAuthorizationResponse; the same pair serves both new transfers and standing
   * order modification.
   */
  @POST("psd2/transfers/prepare")
  suspend fun transfersPrepare(@Body request: PreparePaymentAuthorizationRequest):
      ApiResult<PreparePaymentAuthorizationResponse>

  /**
   * Final calls return Unit: success carries no payload, so only the ApiResult outcome
   * matters.
   */
  @POST("psd2/transfers/final")
  suspend fun finalTransfer(@Body request: RsaAuthDataResponse):
      ApiResult<Unit>

  @POST("psd2/transfers/intermediate")
  suspend fun intermediateTransfer(@Body request: SingleTransferRequest):
      ApiResult<RsaAuthContainerResponse>

  /**
   * New and modified standing orders both send a StandingOrderRequest at the intermediate step,
   * but they use separate endpoints.
   */
  @POST("psd2/transfers/standingOrder/intermediate")
  suspend fun standingOrderIntermediate(@Body request: StandingOrderRequest):
      ApiResult<RsaAuthContainerResponse>

  @POST("psd2/transfers/standingOrder/final")
  suspend fun standingOrderFinal(@Body request: RsaAuthDataResponse):
      ApiResult<Unit>

  @POST("psd2/transfers/standingOrder/modify/prepare")
  suspend fun standingOrderModifyPrepare(@Body request: PreparePaymentAuthorizationRequest):
      ApiResult<PreparePaymentAuthorizationResponse>

  @POST("psd2/transfers/standingOrder/modify/intermediate")
  suspend fun standingOrderModifyIntermediate(@Body request: StandingOrderRequest):
      ApiResult<RsaAuthContainerResponse>

  @POST("psd2/transfers/standingOrder/modify/final")
  suspend fun standingOrderModifyFinal(@Body request: RsaAuthDataResponse):
      ApiResult<Unit>

  /**
   * Provider authorization follows the same intermediate and final pattern, but its final step
   * returns an AuthorizeTppFinalResponse instead of Unit.
   */
  @POST("psd2/providers/authorize/intermediate")
  suspend fun authorizeProviderIntermediate(@Body request: AuthorizeTppRequest):
      ApiResult<RsaAuthContainerResponse>

  @POST("psd2/providers/authorize/final")
  suspend fun authorizeProviderFinal(@Body request: RsaAuthDataResponse):
      ApiResult<AuthorizeTppFinalResponse>
}
