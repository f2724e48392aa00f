package topup

import api.dto.TokenManagementResponse
import api.dto.TopUpAddCardRequest
import api.dto.TopUpRangeResponse
import api.dto.TopUpResponse2
import app.request.TopUpRequest2

/** Top-ups of the account by card: the saved card token, the payment, and the allowed amounts. */
interface TopUpRepository {
    suspend fun addTopupToken(): TopUpResponse2

    suspend fun deleteTopupToken(request: TopUpAddCardRequest)

    suspend fun getTokensForManagement(): TokenManagementResponse

    suspend fun getTopUpData(request: TopUpRequest2): TopUpResponse2

    suspend fun getMinAndMaxForTransaction(): TopUpRangeResponse
}
