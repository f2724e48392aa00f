package accounts

import app.network.JsonCall
import fr.lordatix.services.account.AbstractAccountDetails
import fr.lordatix.services.account.RibDocument
import fr.lordatix.services.accounts.AccountIdRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * One account's details (IBAN, BIC, balances), as the first-payment and document screens read
 * them.
 */
interface AccountRestService {

    @POST("accounts/accountId")
    fun getAccountDetails(@Body request: AccountIdRequest): JsonCall<AbstractAccountDetails>

    /**
     * The account's RIB as a PDF, in Base64.
     */
    @POST("accounts/rib/download")
    fun getRibDocument(@Body request: AccountIdRequest): JsonCall<RibDocument>
}
