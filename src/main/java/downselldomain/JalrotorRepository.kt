package downselldomain

import api.dto.JalrotorTokenResponse

/** The token that opens the downgrade web journey. */
interface JalrotorRepository {
    suspend fun createJalrotorToken(): JalrotorTokenResponse
}
