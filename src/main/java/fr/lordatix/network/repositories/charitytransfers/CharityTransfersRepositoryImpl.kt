/*
 * Runs a charity transfer as a stateful flow over the API: sendTransfer submits the intermediate
 * request and stores the request, the server response and a CharityTransfer built from the RSA
 * challenge, and charityTransferFinalize confirms using those stored values. Every API call goes
 * through NetworkHandler.safeNetworkCall with the shared executor. transfer, finalize and
 * getBalanceInfo throw on their !! unless sendTransfer has run first.
 */
package fr.lordatix.network.repositories.charitytransfers

import app.request.CharityTransferFinalRequest
import app.request.CharityTransferRequest
import app.request.SigningCredentialsRequest
import api.dto.CharityOptions
import api.dto.CharityPrepare
import api.dto.CharityTransferResponse
import api.dto.RsaAuthContainerResponse
import charity.api.CharityTransferApi
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import fr.lordatix.core.auth.AuthType
import app.balance.BalanceInfo
import charitydomain.CharityTransfer
import charitytransfer.CharityTransferRepository

class CharityTransfersRepositoryImpl(
  private val api: CharityTransferApi,
  private val networkExecutor: NetworkHandler,
) : CharityTransferRepository {
  /**
   * Set only by sendTransfer, and only when the response carries an RSA server challenge.
   */
  var preparedTransfer: CharityTransfer? = null

  /**
   * Throws NullPointerException if read before sendTransfer has returned true.
   */
  override val transfer: CharityTransfer
    get() = preparedTransfer!!

  var transferParams: CharityTransferRequest? = null
  var authResponse: CharityTransferResponse? = null

  override suspend fun charityTransferPrepare(charityId: String): CharityPrepare = NetworkHandler.safeNetworkCall(networkExecutor) {
    api.prepareCharityTransfer(charityId)
  }

  override suspend fun sendTransfer(
    request: CharityTransferRequest
  ): Boolean {
    val response = NetworkHandler.safeNetworkCall(networkExecutor) {
      api.submitIntermediateCharity(request)
    }

    // Both are stored before the challenge check, so they are kept even when sendTransfer returns
    // false.
    transferParams = request
    authResponse = response
    // Without an RSA server challenge there is nothing to sign, so the transfer cannot continue
    val serverChallenge = response.authChallenge.rsaData?.serverChallenge ?: return false
    preparedTransfer = CharityTransfer(serverChallenge, request.formData.charityId, request.formData.amount)

    return true
  }

  override suspend fun charityTransferFinalize(
    credentials: SigningCredentialsRequest?
  ) {
    NetworkHandler.safeNetworkCall(networkExecutor) {
      // With null credentials the confirmation carries no auth data; otherwise the stored RSA
      // challenge is combined with the signature and secret, which needs rsaData to be present.
      val authData = when (credentials) {
        null -> null
        else -> RsaAuthContainerResponse(
          AuthType.RSA,
          RsaAuthDataResponse.withSignatureAndSecret(
            authResponse!!.authChallenge.rsaData!!,
            credentials.signature,
            credentials.secret
          )
        )
      }
      api.confirmCharityTransfer(CharityTransferFinalRequest(transferParams!!.formData, authData))
    }
  }

  override suspend fun getCharityTransferOptions(): CharityOptions = NetworkHandler.safeNetworkCall(networkExecutor) {
    api.getCharityOptions()
  }

  /**
   * Reads the last submitted form data, so it shows the amount and execution date sent by
   * sendTransfer.
   */
  override fun getBalanceInfo(): BalanceInfo {
    return BalanceInfo(
      amount = transferParams!!.formData.amount,
      date = transferParams!!.formData.executionDate
    )
  }
}
