package fr.lordatix.domain.usecases.offers

import api.dto.ExternalBankConsentResponse
import app.network.offers.OfferProductService
import app.offers.model.AuthorizationData
import app.offers.model.AuthorizationRequirementsData
import app.offers.model.ConsentResponseData
import app.offers.model.SynchronizedExternalAccountData
import app.offers.model.SynchronizedExternalBankData
import fr.lordatix.domain.model.offers.AccountType
import fr.lordatix.domain.model.offers.ConsentStatusData
import fr.lordatix.domain.model.offers.Currency
import fr.lordatix.domain.utils.BaseNetworkUseCase

/**
 * The accounts that the customer gathered from other banks, bank by bank. A bank whose last
 * synchronisation failed carries its error message and shows a warning; its consent is valid while
 * one of its consents is.
 */
class GetTelreDorUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<List<SynchronizedExternalBankData>, Unit>() {

    override suspend fun action(params: Unit): List<SynchronizedExternalBankData> =
        offersRepository.getTelreDorData().map { bank ->
            val consents = bank.consents.orEmpty().map { it.toConsentData() }
            SynchronizedExternalBankData(
                bank.bankName,
                bank.bankBranchName,
                bank.updatedAt,
                bank.accounts.orEmpty().map {
                    SynchronizedExternalAccountData(
                        it.accountId,
                        it.balance,
                        Currency.valueOf(it.currency),
                        it.name,
                        it.number,
                        AccountType.values().firstOrNull { type -> type.name == it.type } ?: AccountType.UNKNOWN,
                        it.isVisible
                    )
                },
                bank.realmId,
                bank.errorMessage,
                bank.providerId,
                consents,
                !bank.errorMessage.isNullOrEmpty(),
                consents.any { it.status == ConsentStatusData.VALID }
            )
        }
}

/** A consent to gather a bank's accounts, as the bank sends it, in the app's model. */
fun ExternalBankConsentResponse.toConsentData() = ConsentResponseData(
    id,
    providerId,
    ConsentStatusData.valueOf(status.name),
    AuthorizationData(AuthorizationRequirementsData(authorization?.authorizationRequirements?.oAuthUrl))
)
