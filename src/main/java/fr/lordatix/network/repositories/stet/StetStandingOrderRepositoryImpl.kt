/*
 * Runs the same two-step signed flow for standing orders: standingOrderIntermediate's response is
 * stored in standingOrderResponse and its server challenge fills params. standingOrderFinal then
 * gets that stored auth data, with signature and secret added when a signature is given.
 * transferIntermediate must run first on the same instance.
 */
package fr.lordatix.network.repositories.stet

import api.dto.RsaAuthContainerResponse
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import app.request.SigningCredentialsRequest
import app.request.StandingOrderRequest
import stet.FenveDexService
import stet.FenveDexSigningParams
import app.network.transfers.PsdTransferService

class StetStandingOrderRepositoryImpl(
    val service: PsdTransferService,
    val runner: NetworkHandler,
) : FenveDexService {

    /**
     * Assigned on every intermediate call whether or not a challenge came back; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var standingOrderResponse: RsaAuthContainerResponse

    override lateinit var params: FenveDexSigningParams

    override suspend fun transferFinalize(credentials: SigningCredentialsRequest?) {
        runner.safeNetworkCall {
            // Without a signature the auth data from the intermediate step is sent unchanged
            val authData = if (credentials?.signature == null) standingOrderResponse.rsaData!!
            else RsaAuthDataResponse.withSignatureAndSecret(
                standingOrderResponse.rsaData!!,
                credentials.signature,
                credentials.secret,
            )
            service.standingOrderFinal(authData)
        }
    }

    override suspend fun transferIntermediate(
        debtorIban: String,
        creditorIban: String,
        amount: String,
        currency: String,
        debtorAccount: String,
        request: StandingOrderRequest,
    ): Boolean {
        standingOrderResponse = runner.safeNetworkCall { service.standingOrderIntermediate(request) }

        // Returning false here leaves params unset or holding the previous call's values.
        val serverChallenge = standingOrderResponse.rsaData?.serverChallenge
            ?: return false

        params = FenveDexSigningParams(
            serverChallenge,
            debtorIban,
            creditorIban,
            currency,
            amount,
            debtorAccount,
        )

        return true
    }
}
