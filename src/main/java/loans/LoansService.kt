/*
 * Retrofit declarations for the loan endpoints; each returns a JsonCall that the caller runs to
 * get the parsed model, and the registrations return JsonCall<Void>, where only success or failure
 * carries meaning.
 */
package loans

import app.network.JsonCall
import fr.lordatix.services.loans.LoansChangeVelocityModel
import fr.lordatix.services.loans.LoansOfferResponse
import fr.lordatix.services.loans.LoansRegisterVelocityModel
import fr.lordatix.services.loans.RegisterClassicOfferRequest
import fr.lordatix.services.loans.RegisterSpecialOfferRequest
import fr.lordatix.services.loans.model.EarlyRepaymentModel
import fr.lordatix.services.loans.model.LoansSpecialOfferModel
import fr.lordatix.services.loans.model.LoansStateModel
import fr.lordatix.services.loans.model.SimpleConsultationResponse
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The bank's consumer loans: the customer's loan state and consultation, the classic offer for an
 * amount, the special (pre-approved) offer, the early repayment and the repayment speed.
 */
interface LoansService {
    @GET("loans/state")
    fun getState(): JsonCall<LoansStateModel>

    @GET("loans/consultation")
    fun getSimpleConsultation(): JsonCall<SimpleConsultationResponse>

    /**
     * BigDecimal goes into the query as its text, so an amount of 1500.00 is sent as
     * amount=1500.00.
     */
    @GET("loans/offer")
    fun getOffer(@Query("amount") amount: BigDecimal): JsonCall<LoansOfferResponse>

    @POST("loans/offer/register")
    fun registerClassicOffer(@Body request: RegisterClassicOfferRequest): JsonCall<Void>

    @GET("loans/specialOffer")
    fun getSpecialOffer(): JsonCall<LoansSpecialOfferModel>

    /**
     * Returns the same model type as getSpecialOffer, so a recalculated offer can replace the one
     * first fetched.
     */
    @GET("loans/specialOffer/recalculate")
    fun recalculateSpecialOffer(@Query("amount") amount: BigDecimal, @Query("duration") duration: Int): JsonCall<LoansSpecialOfferModel>

    @POST("loans/specialOffer/register")
    fun registerSpecialOffer(@Body request: RegisterSpecialOfferRequest): JsonCall<Void>

    @GET("loans/earlyRepayment")
    fun getEarlyRepayment(): JsonCall<EarlyRepaymentModel>

    /**
     * Shares its path with the GET above; the repayment amount travels as a query parameter, not
     * in a body.
     */
    @POST("loans/earlyRepayment")
    fun registerEarlyRepayment(@Query("amount") amount: BigDecimal): JsonCall<Void>

    @GET("loans/velocity")
    fun getChangeVelocity(): JsonCall<LoansChangeVelocityModel>

    /**
     * Shares its path with getChangeVelocity but, unlike registerEarlyRepayment, sends its data as
     * a request body.
     */
    @POST("loans/velocity")
    fun registerVelocity(@Body request: LoansRegisterVelocityModel): JsonCall<Void>
}
