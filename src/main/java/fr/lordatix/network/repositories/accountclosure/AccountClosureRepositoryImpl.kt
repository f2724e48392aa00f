/*
 * Runs the account-closure calls against AccountClosureApi, each inside safeNetworkCall. The IBAN
 * check, email and eligibility lookups return their responses directly. submitIntermediate stores
 * the RSA data and server challenge it receives, and closeAccount signs with that stored RSA data,
 * so it must run afterwards.
 */
package fr.lordatix.network.repositories.accountclosure

import accounts.closure.AccountClosureApi
import accounts.closure.AccountClosureIbanRequest
import api.dto.ClosureEligibilityResponse
import api.dto.CustomerEmailResponse
import api.dto.IbanInfoResponse
import app.request.SigningCredentialsRequest
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import closure.AccountClosureRepository
import accountclosure.AccountClosureResult

class AccountClosureRepositoryImpl(
    private val accountClosureApi: AccountClosureApi,
    private val networkExecutor: NetworkHandler,
) : AccountClosureRepository {
    /**
     * Null until submitIntermediate finishes; only that method sets it, and
     * getAccountClosureResult returns it as is.
     */
    private var closureResult: AccountClosureResult? = null

    var rsaAuthData: RsaAuthDataResponse? = null

    override fun getAccountClosureResult(): AccountClosureResult? {
        return closureResult
    }

    override suspend fun verifyIban(iban: String): IbanInfoResponse =
        networkExecutor.safeNetworkCall {
            accountClosureApi.verifyIban(iban)
        }

    override suspend fun fetchCustomerEmail(): CustomerEmailResponse =
        networkExecutor.safeNetworkCall {
            accountClosureApi.getCustomerEmail()
        }

    override suspend fun getClosureEligibility(): ClosureEligibilityResponse =
        networkExecutor.safeNetworkCall {
            accountClosureApi.getAccountClosureEligibility()
        }

    override suspend fun closeAccount(request: SigningCredentialsRequest) {
        networkExecutor.safeNetworkCall {
            // Combines the RSA data kept by submitIntermediate with the caller's signature and
            // secret; if submitIntermediate has not run, or returned no RSA data, the !! throws a
            // NullPointerException inside the network call.
            val response = RsaAuthDataResponse.withSignatureAndSecret(rsaAuthData!!, request.signature, request.secret)

            accountClosureApi.closeAccount(response)
        }
    }

    override suspend fun submitIntermediate(iban: String) {
        val authResponse = networkExecutor.safeNetworkCall {
            accountClosureApi.verifyIbanRequest(AccountClosureIbanRequest(iban))
        }
        // Kept for the signed request sent by accountClosureFinal
        rsaAuthData = authResponse.rsaData

        // Once the call returns, a result is stored even when no challenge came back, so
        // getAccountClosureResult is non-null after that point.
        closureResult = AccountClosureResult(authResponse.rsaData?.serverChallenge ?: "")
    }
}
