/*
 * Cancels a STET standing order through three calls that must run in order. cancelSoPrepare
 * records the TPP id and fetches the payment info. cancelSoIntermediate sends the amount and
 * creditor IBAN, then keeps the response and builds transfer params from it. cancelSoFinalize
 * resends the kept response with the consent's id and token.
 */
package fr.lordatix.network.stet

import af.CancelStandingOrderRepository
import bq.toDomain
import dp.RsaAuthResult
import fg.DateParser
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.network.NetworkHandler
import je.TransferParams
import oe.ConsentData
import zp.PaymentInfoRequest
import zp.StetService

class StetCancelStandingOrderApiRepository(
    private val stetService: StetService,
    private val networkHandler: NetworkHandler
) : CancelStandingOrderRepository {

    /**
     * Written by cancelSoIntermediate and read by cancelSoFinalize, which needs its dataResponse
     * to be non-null.
     */
    private lateinit var standingOrderResponse: RsaAuthResult

    private lateinit var params: TransferParams

    private lateinit var tppId: String

    override suspend fun cancelSoIntermediate(paymentInfo: StetPaymentInfo): Boolean {
        standingOrderResponse = networkHandler.executeRequest {
            stetService.cancelStandingOrderIntermediate(
                standingOrderRequest = paymentInfo.let {
                (zp.StandingOrderRequest(
                    amount = it.amount,
                    tppId = tppId,
                    creditorAccountIban = it.accountInfo!!.iban
                ))
            })
        }

        // Returns true only when the response carries a token. Params are built only in that case,
        // so calling getRepositoryParams before a true result reads an unset property.
        return standingOrderResponse.dataResponse?.token?.let { token ->
            params = TransferParams(
                accessToken = token,
                creditorAccountOwnerName = paymentInfo.accountInfo!!.name,
                label = paymentInfo.label,
                date = DateParser.toIso8601(paymentInfo.date),
                currency = "EUR",
                creditorIban = paymentInfo.accountInfo!!.iban
            )
            true
        } ?: false
    }

    override suspend fun cancelSoPrepare(tppId: String, paymentId: String): StetPaymentInfo {
        // Must run before cancelSoIntermediate, which puts tppId in its request.
        this.tppId = tppId
        val response = networkHandler.executeRequest {
            stetService.cancelStandingOrderPrepare(PaymentInfoRequest(tppId, paymentId))
        }
        return response.toDomain()
    }

    /**
     * Keeps every other field of the stored intermediate response and replaces only id and token
     * with the consent's values.
     */
    override suspend fun cancelSoFinalize(consent: ConsentData) {
        networkHandler.executeRequest {
            stetService.cancelStandingOrderFinalize(
                standingOrderResponse.dataResponse!!.copy(
                    id = consent.id,
                    token = consent.token
                )
            )
        }
    }

    override fun getRepositoryParams(): TransferParams = params


}
