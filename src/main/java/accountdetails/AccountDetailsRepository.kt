package accountdetails

import api.dto.AccountDetailsResponse

/** One account's details, fetched by its id. */
interface AccountDetailsRepository {
    suspend fun getAccountDetails(accountId: String): AccountDetailsResponse
}
