package app.cashback3

import api.dto.CashbackList
import api.dto.CashbackOffers
import api.dto.LorbeVioDetailsResponse
import api.dto.MainAccountWithBalanceResponse
import fr.lordatix.network.ApiResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Cashback: the customer's earned cashbacks and balance, the partner offers, and the payout of the balance. */
interface CashbackApi {
    @GET("cashback")
    suspend fun getCashbacks(): ApiResult<CashbackList>

    @GET("cashback/offers/{offerId}")
    suspend fun getLorbeVio(@Path("offerId") offerId: String): ApiResult<LorbeVioDetailsResponse>

    @GET("cashback/offers")
    suspend fun getCashbackOffers(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("universe") universe: String
    ): ApiResult<CashbackOffers>

    /** Pays the cashback balance out to the main account. */
    @POST("cashback/payout")
    suspend fun performCashbackPayout(): ApiResult<Unit>

    @GET("cashback/mainAccount")
    suspend fun getMainAccount(): ApiResult<MainAccountWithBalanceResponse>
}
