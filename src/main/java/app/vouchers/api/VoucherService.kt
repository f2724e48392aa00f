package app.vouchers.api

import fr.lordatix.network.ApiResult
import app.request.VoucherCommitRequest
import app.request.VoucherPurchaseRequest
import api.dto.UserVoucherDetailsResponse
import api.dto.UserVoucherFlagResponse
import api.dto.UserVouchers2
import api.dto.VoucherListResponse
import api.dto.VoucherPdfResponse
import api.dto.VoucherPurchaseCommitResponse
import api.dto.VoucherPurchaseOfferResponse
import api.dto.VoucherPurchasePrepareResponse
import api.dto.VouchersPurchaseIntermediateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for vouchers.
 */
interface VoucherService {

    /**
     * Gets all vouchers.
     *
     * @return a [UserVouchers2] instance.
     */
    @GET("vouchers/all")
    suspend fun getAllVouchers(): ApiResult<UserVouchers2>

    /**
     * Gets a [UserVoucherDetailsResponse] from its ID.
     *
     * @param voucherId a [String] representing the voucher ID.
     * @return a [UserVoucherDetailsResponse] instance.
     */
    @GET("vouchers/{voucherId}")
    suspend fun getVoucher(
        @Path(value = "voucherId") voucherId: String
    ): ApiResult<UserVoucherDetailsResponse>

    /**
     * Downloads a voucher.
     *
     * @param voucherId  a [String] representing the voucher ID.
     * @return a [VoucherPdfResponse] instance.
     */
    @GET("vouchers/{voucherId}/download")
    suspend fun downloadVoucher(
        @Path(value = "voucherId") voucherId: String
    ): ApiResult<VoucherPdfResponse>


    /**
     * Gets the first page of vouchers, with a single voucher per page.
     *
     * @return a [UserVoucherFlagResponse] instance.
     */
    @GET("vouchers?request.page=1&request.perPage=1")
    suspend fun getFirstVoucherPage(): ApiResult<UserVoucherFlagResponse>
    /**
     * Gets voucher offers.
     *
     * @param universe a [String] representing the universe.
     * @param showHighlighted a [Boolean] indicating whether highlighted offers are shown.
     * @param pageNumber an [Int] representing the page number.
     * @param pageSize an [Int] representing the page size.
     * @return a [VoucherListResponse] instance.
     */
    @GET("vouchers/offers")
    suspend fun getVoucherOffers(
        @Query(value = "searchFilter.page") pageNumber: Int,
        @Query(value = "searchFilter.perPage") pageSize: Int,
        @Query(value = "searchFilter.showHighlighted") showHighlighted: Boolean,
        @Query(value = "searchFilter.universe") universe: String?
    ): ApiResult<VoucherListResponse>

    /**
     * Gets a voucher offer from an ID.
     *
     * @param voucherId an [String] representing the voucher offer ID.
     * @return a [VoucherPurchaseOfferResponse] instance.
     */
    @GET("vouchers/offers/{voucherId}")
    suspend fun getVoucherOffer(
        @Path(value = "voucherId") voucherId: String?
    ): ApiResult<VoucherPurchaseOfferResponse>

    /**
     * Prepares voucher purchase
     *
     * @return a [VoucherPurchasePrepareResponse] instance.
     */
    @POST("vouchers/purchase/prepare")
    suspend fun prepareVoucherPurchase(): ApiResult<VoucherPurchasePrepareResponse>

    /**
     * Creates the intermediate voucher.
     *
     * @param voucherPrepareRequest a [VoucherPurchaseRequest] instance.
     * @return a [VouchersPurchaseIntermediateResponse] instance.
     */
    @POST("vouchers/purchase/intermediate")
    suspend fun createIntermediatePurchase(
        @Body voucherPrepareRequest: VoucherPurchaseRequest
    ): ApiResult<VouchersPurchaseIntermediateResponse>

    /**
     * Commits the voucher.
     *
     * @param voucherCommitRequest a [VoucherCommitRequest] instance.
     * @return a [VoucherPurchaseCommitResponse] instance.
     */
    @POST("vouchers/purchase/commit")
    suspend fun commitVoucherPurchase(
        @Body voucherCommitRequest: VoucherCommitRequest
    ): ApiResult<VoucherPurchaseCommitResponse>
}
