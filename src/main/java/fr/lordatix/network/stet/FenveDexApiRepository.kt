/*
 * Runs a two-step STET transfer: transferIntermediate sends the amount and payee IBAN through the
 * network handler, stores the response and, if it holds a token, builds the transfer parameters.
 * transferFinalize later sends that stored response data back, optionally with a public key and
 * signature. The two lateinit fields carry state between the steps, so transferIntermediate must
 * succeed before getTransferParams or transferFinalize is called. getPaymentInfo stands apart and
 * maps a fetched payment record to the domain model.
 */
package fr.lordatix.network.stet

import af.TransferRepository
import bq.PaymentInfoMapper
import dp.RsaAuthResult
import fg.PaymentFormatter
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.network.NetworkHandler
import je.TransferParams
import oe.ConsentData
import zp.PaymentInfoRequest
import zp.StetService
import zp.TransferRequest

class FenveDexApiRepository(
    private val stetService: StetService,
    private val networkHandler: NetworkHandler
) : TransferRepository {

    lateinit var transferResponse: RsaAuthResult

    lateinit var params: TransferParams

    override fun getTransferParams(): TransferParams {
        return params
    }

    override suspend fun transferIntermediate(paymentInfo: StetPaymentInfo, tppId: String): Boolean {
        val amount = paymentInfo.amount
        val toAccount = paymentInfo.accountInfo!!
        val iban = toAccount.iban

        val transferRequest = TransferRequest(tppId, amount, iban)

        transferResponse = networkHandler.safeNetworkCall { stetService.transfer(transferRequest) }

        // A missing token returns false and leaves params unset, so a later getTransferParams call
        // would throw.
        val token = transferResponse.data?.token ?: return false

        params = TransferParams(
            token,
            paymentInfo.accountInfo!!.bic,
            paymentInfo.reference,
            PaymentFormatter.format(paymentInfo.date),
            "EUR",
            paymentInfo.accountInfo!!.iban
        )

        return true
    }

    override suspend fun transferFinalize(signingCredentials: ConsentData?) {
        networkHandler.safeNetworkCall {
            val finalizeData = transferResponse.data!!

            // Signing data is used only when a public key is present, and the signature is copied
            // as given alongside it.
            val finalizeResult = if (signingCredentials?.publicKey != null) {

                finalizeData.copy(
                    publicKey = signingCredentials.publicKey,
                    signature = signingCredentials.signature
                )
            } else {
                finalizeData
            }

            stetService.finalize(finalizeResult)

        }
    }

    override suspend fun getPaymentInfo(accountId: String, reference: String): StetPaymentInfo {
        val stetPaymentInfo = networkHandler.safeNetworkCall { stetService.paymentInfo(PaymentInfoRequest(accountId, reference)) }

        return PaymentInfoMapper.map(stetPaymentInfo)
    }
}
