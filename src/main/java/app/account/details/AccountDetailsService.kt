/*
 * Both suspend functions take the same account id request; one returns
 * AbstractAccountDetailsResponse, the other RibDocumentResponse.
 */
package app.account.details

import api.dto.AbstractAccountDetailsResponse
import api.dto.RibDocumentResponse
import app.request.AccountIdRequest2

interface AccountDetailsService {
    suspend fun loadAccountDetails(accountIdRequest: AccountIdRequest2): AbstractAccountDetailsResponse

    suspend fun loadAccountTransactions(accountIdRequest: AccountIdRequest2): RibDocumentResponse
}
