/*
 * Declares the Retrofit endpoints for pairing a device: starting pairing, checking an SMS code,
 * defining or checking an alias and answering its retrieval questions, checking the email and
 * activating the device, plus dictionary lookups for phone prefixes, FAQ and id360. Every call is
 * a suspend function whose result is wrapped in ApiResult. Calls annotated with the
 * NoSessionService header send that header with the request.
 */
package devicepairing.api

import api.dto.BraroDexResponse
import api.dto.AliasVerificationResponse
import api.dto.DeviceRegistration
import api.dto.DictionaryResponse
import api.dto.EmailVerificationResponse
import api.dto.NewBraroDexResponse
import api.dto.PhonePrefixesResponse
import api.dto.StartPairingResponse
import api.dto.VerifyCode
import app.request.AliasAnswerJsonRequest
import app.request.DefineAliasRequest
import app.request.RegisterDeviceRequest
import app.request.StartPairingRequest
import app.request.VerifyAliasRequest
import app.request.VerifySmsCodeRequest
import fr.lordatix.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface DevicePairingApi {

    /**
     * The same path is also used by postRetrievalQuestions at the end, which sends answers and
     * gets a NewBraroDexResponse instead.
     */
    @GET("device/pairing/alias/retrievalQuestions")
    suspend fun getRetrievalQuestions(): ApiResult<BraroDexResponse>

    /**
     * Of the pairing steps, only startPairing carries the NoSessionService header; verifyCode,
     * verifyAlias and activateDevice do not.
     */
    @Headers("NoSessionService: true")
    @POST("device/pairing/start")
    suspend fun startPairing(@Body request: StartPairingRequest): ApiResult<StartPairingResponse>

    @POST("device/pairing/verifyCode")
    suspend fun verifyCode(@Body request: VerifySmsCodeRequest): ApiResult<VerifyCode>

    @POST("device/pairing/alias/verify")
    suspend fun verifyAlias(@Body request: VerifyAliasRequest): ApiResult<AliasVerificationResponse>
    
    @POST("device/pairing/activate")
    suspend fun activateDevice(@Body request: RegisterDeviceRequest): ApiResult<DeviceRegistration>
    
    /**
     * Takes no body, and Unit stands for a response with no payload of interest.
     */
    @POST("device/pairing/sendNewEmail")
    suspend fun sendNewEmail(): ApiResult<Unit>

    /**
     * The order of the GET and Headers annotations has no effect; Retrofit reads both.
     */
    @GET("dictionaries/phoneprefixes")
    @Headers("NoSessionService: true")
    suspend fun getPhonePrefixes(): ApiResult<PhonePrefixesResponse>

    /**
     * defineAlias returns the same response type as verifyAlias.
     */
    @POST("device/pairing/alias/define")
    suspend fun defineAlias(@Body request: DefineAliasRequest): ApiResult<AliasVerificationResponse>

    @GET("dictionaries/faq")
    @Headers("NoSessionService: true")
    suspend fun getFaq(): ApiResult<DictionaryResponse>

    @GET("device/pairing/isMailVerified")
    suspend fun isMailVerified(): ApiResult<EmailVerificationResponse>

    @GET("dictionaries/id360")
    @Headers("NoSessionService: true")
    suspend fun getId360(): ApiResult<DictionaryResponse>

    /**
     * The answers list is sent as the request body.
     */
    @POST("device/pairing/alias/retrievalQuestions")
    suspend fun postRetrievalQuestions(@Body answers: List<AliasAnswerJsonRequest>): ApiResult<NewBraroDexResponse>
}
