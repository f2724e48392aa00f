/*
 * Runs a two-step signed transfer through PsdTransferService and also fetches payment preparation
 * info. transferIntermediate sends the request, keeps the server response in transferResponse and,
 * when a server challenge came back, fills params for signing. transferFinalize then sends the
 * stored auth data to finalTransfer, so it must follow transferIntermediate on the same instance.
 * getPaymentInfo uses none of this state.
 */
package fr.lordatix.network.repositories.stet

import api.dto.PreparePaymentAuthorizationRequest
import api.dto.PreparePaymentAuthorizationResponse
import api.dto.RsaAuthContainerResponse
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import app.request.SigningCredentialsRequest
import app.request.SingleTransferRequest
import stet.StetAuthService
import stet.FenveDexSigningParams
import app.network.transfers.PsdTransferService

class FenveDexRepositoryImpl(
    val service: PsdTransferService,
    val runner: NetworkHandler,
) : StetAuthService {

    /**
     * Assigned on every transferIntermediate call, even one that returns false; reading it before
     * any call throws UninitializedPropertyAccessException.
     */
    lateinit var transferResponse: RsaAuthContainerResponse

    override lateinit var params: FenveDexSigningParams

    override suspend fun transferFinalize(credentials: SigningCredentialsRequest?) {
        runner.safeNetworkCall {
            // Without a signature the auth data from the intermediate step is sent unchanged
            val authData = if (credentials?.signature == null) transferResponse.rsaData!!
            else RsaAuthDataResponse.withSignatureAndSecret(
                transferResponse.rsaData!!,
                credentials.signature,
                credentials.secret
            )
            service.finalTransfer(authData)
        }
    }

    override suspend fun transferIntermediate(
        debtorIban: String,
        creditorIban: String,
        amount: String,
        currency: String,
        debtorAccount: String,
        request: SingleTransferRequest,
    ): Boolean {
        transferResponse = runner.safeNetworkCall { service.intermediateTransfer(request) }

        // Missing rsaData or a missing challenge both give false, so params stays unset or keeps
        // the previous call's values.
        val serverChallenge = transferResponse.rsaData?.serverChallenge
            ?: return false

        // The IBANs, amount, currency and account are not sent with the request and only feed
        // these signing params; currency is passed ahead of amount.
        params = FenveDexSigningParams(
            serverChallenge,
            debtorIban,
            creditorIban,
            currency,
            amount,
            debtorAccount
        )

        return true
    }

    override suspend fun getPaymentInfo(request: PreparePaymentAuthorizationRequest): PreparePaymentAuthorizationResponse {
        return runner.safeNetworkCall { service.transfersPrepare(request) }
    }
}
