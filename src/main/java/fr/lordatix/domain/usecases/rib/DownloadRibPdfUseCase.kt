/*
 * Requests an account document by IBAN through loadAccountTransactions and returns its Base64
 * content decoded to raw bytes.
 */
package fr.lordatix.domain.usecases.rib

import app.account.details.AccountDetailsService
import app.helpers.Base64Decoder
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.request.AccountIdRequest2

class DownloadRibPdfUseCase(
    private val ribRepository: AccountDetailsService
) : BaseNetworkUseCase<ByteArray?, DownloadRibPdfUseCase.Params>() {

    data class Params(
        val iban: String
    )

    override suspend fun action(params: Params): ByteArray? {
        val ribSwitch =
            ribRepository.loadAccountTransactions(
                AccountIdRequest2(
                    params.iban
                )
            )

        /**
         * The result is null if the response or its contentBase64 is null, and decoding runs only
         * on a present string.
         */
        return ribSwitch?.contentBase64?.let { Base64Decoder.decode(it) }
    }

}
