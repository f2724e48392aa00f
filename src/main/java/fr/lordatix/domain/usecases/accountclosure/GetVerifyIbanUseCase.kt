/*
 * Sends an IBAN to the closure repository for checking and maps the reply into an
 * IbanVerificationStatus with the formatted external and closing IBANs and the validity flag.
 */
package fr.lordatix.domain.usecases.accountclosure

import fr.lordatix.domain.utils.BaseNetworkUseCase
import iban.IbanVerificationStatus
import closure.AccountClosureRepository

class GetVerifyIbanUseCase(
    private val accountClosureRepository: AccountClosureRepository
) : BaseNetworkUseCase<IbanVerificationStatus, GetVerifyIbanUseCase.Params>() {

    data class Params(
        val iban: String
    )

    override suspend fun action(params: Params): IbanVerificationStatus {
        /**
         * The IBAN is passed exactly as given, without the whitespace removal the other closure
         * steps apply.
         */
        val ibanResponse = accountClosureRepository.verifyIban(params.iban)
        return IbanVerificationStatus(
            ibanResponse.formattedExternalIban,
            ibanResponse.formattedClosingIban,
            ibanResponse.isValid
        )

    }
}
