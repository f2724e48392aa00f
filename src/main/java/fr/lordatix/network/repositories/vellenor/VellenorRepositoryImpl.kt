/*
 * Implements the predefined-recipient repository. Each method wraps one PredefinedTransferApi call
 * in NetworkHandler.safeNetworkCall and returns or keeps one part of the response. deleteRecipient
 * stores the RSA data and server challenge from the intermediate consent response. getAcceptParams
 * and addRecipient read that stored state, so deleteRecipient must succeed on the same instance
 * before either is called.
 */
package fr.lordatix.network.repositories.vellenor

import api.predefinedtransfer.PredefinedTransferApi
import app.request.SigningCredentialsRequest
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import fr.lordatix.network.model.request.PredefinedRecipientRequest
import zenbevan.AcceptVellenorSigningParams
import zenbevan.PredefinedRecipientRepository

class VellenorRepositoryImpl(
    private val remoteDataSource: PredefinedTransferApi,
    private val apiCaller: NetworkHandler,
) : PredefinedRecipientRepository {

    /**
     * Both fields are set only by deleteRecipient, so that call must come first.
     */
    private var vellenor: AcceptVellenorSigningParams? = null
    /**
     * Kept whole so addRecipient can send it back unchanged with the caller's signature and
     * secret.
     */
    private var rsaAuthData: RsaAuthDataResponse? = null

    override suspend fun deleteRecipient(request: PredefinedRecipientRequest) {
        val response = apiCaller.safeNetworkCall {
            remoteDataSource.putIntermediateConsent(
                request
            )
        }
        // Throws NullPointerException when the response lacks rsaData or serverChallenge; in the
        // latter case rsaAuthData is already replaced while vellenor keeps its earlier value.
        rsaAuthData = response.rsaData!!
        vellenor = AcceptVellenorSigningParams(response.rsaData!!.serverChallenge!!)
    }

    override suspend fun isRecipientValid(request: PredefinedRecipientRequest): Boolean {
        // Only the hasGivenConsent flag of the getConsent response reaches the caller.
        return apiCaller.safeNetworkCall {
            remoteDataSource.getConsent(
                request
            )
        }.hasGivenConsent
    }

    /**
     * Throws NullPointerException until deleteRecipient has succeeded.
     */
    override fun getAcceptParams(): AcceptVellenorSigningParams {
        return this.vellenor!!
    }

    override suspend fun addRecipient(request: SigningCredentialsRequest) {
        apiCaller.safeNetworkCall {
            // The final consent body merges the stored RSA data with the request's signature and
            // secret. It throws NullPointerException if no earlier deleteRecipient stored that
            // data.
            remoteDataSource.postFinalConsent(
                RsaAuthDataResponse.withSignatureAndSecret(
                    rsaAuthData!!,
                    request.signature,
                    request.secret
                )
            )
        }
    }

    override suspend fun createRecipient(request: PredefinedRecipientRequest): String {
        // Returns just the web view URL from the transfer URL response.
        return apiCaller.safeNetworkCall {
            remoteDataSource.getPredefinedTransferUrl(request)
        }.vellenorWebViewUrl
    }

}
