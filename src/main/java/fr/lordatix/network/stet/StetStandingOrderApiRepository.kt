/*
 * Creates a STET standing order in two steps. transferIntermediate sends the amount, TPP id and
 * creditor IBAN, stores the response and, when a token comes back, builds transfer params.
 * transferFinalize then resends the stored response, swapping in signing credentials when they
 * have an id.
 */
package fr.lordatix.network.stet

import af.StandingOrderRepository
import dp.RsaAuthResult
import fg.DateParser
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.network.NetworkHandler
import je.TransferParams
import oe.ConsentData
import zp.StandingOrderRequest
import zp.StetService

class StetStandingOrderApiRepository(
    private val stetService: StetService,
    private val networkHandler: NetworkHandler
) : StandingOrderRepository {

    private lateinit var standingOrderResponse: RsaAuthResult

    /**
     * Public, and set only when an intermediate step returns a token. getInterfaceParams returns
     * it.
     */
    lateinit var params: TransferParams

    override suspend fun transferIntermediate(paymentInfo: StetPaymentInfo, tppId: String): Boolean {
        standingOrderResponse = networkHandler.executeRequest {
            stetService.transferIntermediate(
                standingOrderRequest = paymentInfo.let {
                (StandingOrderRequest(
                    amount = it.amount,
                    tppId = tppId,
                    creditorAccountIban = it.accountInfo!!.iban
                    ))
                })
        }

        // Currency is fixed to EUR, and the token becomes the access token for the later transfer.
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

    /**
     * Must follow a transferIntermediate whose response had data. Null credentials are handled the
     * same way as credentials with no id.
     */
    override suspend fun transferFinalize(signingCredentials: ConsentData?) {
        networkHandler.executeRequest {
            stetService.transferFinalize(
                standingOrderResponse.dataResponse!!.let { dataResponse ->
                    if (signingCredentials?.id == null) {
                        // With no consent id, the intermediate response is sent unchanged, even if
                        // a token was supplied.
                        dataResponse
                    } else {
                        // Both id and token are taken from the credentials.
                        dataResponse.copy(id = signingCredentials.id, token = signingCredentials.token)
                    }
                }
            )
        }
    }

    override fun getInterfaceParams(): TransferParams = params


}
