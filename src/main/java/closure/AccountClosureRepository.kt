package closure

import accountclosure.AccountClosureResult
import api.dto.ClosureEligibilityResponse
import api.dto.CustomerEmailResponse
import api.dto.IbanInfoResponse
import app.request.SigningCredentialsRequest

/**
 * The account closure calls: eligibility, the payout IBAN check, the customer's email, and the
 * two signed steps of the closure.
 */
interface AccountClosureRepository {
    fun getAccountClosureResult(): AccountClosureResult?

    suspend fun verifyIban(iban: String): IbanInfoResponse

    suspend fun fetchCustomerEmail(): CustomerEmailResponse

    suspend fun getClosureEligibility(): ClosureEligibilityResponse

    suspend fun closeAccount(request: SigningCredentialsRequest)

    suspend fun submitIntermediate(iban: String)
}
