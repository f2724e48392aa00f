/*
 * Runs a three-call signing flow for cancelling a standing order against PsdTransferService, with
 * each call wrapped by NetworkHandler.safeNetworkCall. cancelSoIntermediate stores the
 * intermediate response and, when it carries a server challenge, builds the signing params.
 * cancelSoFinalize later sends that stored RSA data back with the caller's signature and secret,
 * so it must run after a successful intermediate call. cancelSoPrepare does not touch the stored
 * state and returns the prepare response directly.
 */
package fr.lordatix.network.repositories.stet

import api.dto.PreparePaymentAuthorizationRequest
import api.dto.PreparePaymentAuthorizationResponse
import api.dto.RsaAuthContainerResponse
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import app.request.SigningCredentialsRequest
import app.request.StandingOrderRequest
import stet.StetService
import stet.FenveDexSigningParams
import app.network.transfers.PsdTransferService

class StetCancelStandingOrderRepositoryImpl(
    private val api: PsdTransferService,
    private val networkCaller: NetworkHandler,
) : StetService {

    /**
     * Set only by cancelSoIntermediate; cancelSoFinalize reads it, and reading it before that call
     * throws because the lateinit property is still uninitialized.
     */
    private lateinit var standingOrderResponse: RsaAuthContainerResponse

    override lateinit var params: FenveDexSigningParams

    override suspend fun cancelSoFinalize(credentials: SigningCredentialsRequest) {
        networkCaller.safeNetworkCall {
            api.standingOrderModifyFinal(
                RsaAuthDataResponse.withSignatureAndSecret(
                    standingOrderResponse.rsaData!!,
                    signature = credentials.signature,
                    secret = credentials.secret,
                )
            )
        }
    }

    override suspend fun cancelSoPrepare(
        signingData: PreparePaymentAuthorizationRequest
    ): PreparePaymentAuthorizationResponse {
        return networkCaller.safeNetworkCall {
            api.standingOrderModifyPrepare(
                signingData
            )
        }
    }

    override suspend fun cancelSoIntermediate(
        debtorIban: String,
        creditorIban: String,
        currency: String,
        amount: String,
        debtorAccount: String,
        request: StandingOrderRequest,
    ): Boolean {
        standingOrderResponse =
            networkCaller.safeNetworkCall { api.standingOrderModifyIntermediate(request) }

        // Returns false and leaves params unchanged when rsaData or its serverChallenge is null,
        // but the response is still stored above.
        return standingOrderResponse.rsaData?.serverChallenge?.let { serverChallenge ->
            params = FenveDexSigningParams(
                serverChallenge,
                debtorIban,
                creditorIban,
                amount,
                currency,
                debtorAccount,
            )
            true
        } ?: false
    }
}
