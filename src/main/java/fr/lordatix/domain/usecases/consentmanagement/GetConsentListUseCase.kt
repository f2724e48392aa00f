/*
 * Fetches the consents from the repository and maps each into a ConsentManagementItem, copying
 * key, status, title and description while keeping the list's order and size.
 */
package fr.lordatix.domain.usecases.consentmanagement

import fr.lordatix.domain.utils.BaseNetworkUseCase
import consent.ConsentManagementItem
import consent.ConsentWithdrawalOnly
import gs.ConsentManagementRepository

class GetConsentListUseCase(private val consentManagementRepository: ConsentManagementRepository) :
        BaseNetworkUseCase<List<ConsentManagementItem>, Unit>() {

    override suspend fun action(params: Unit): List<ConsentManagementItem> =
            consentManagementRepository.getConsents().map {
                ConsentManagementItem(
                        it.key,
                        it.isStatus,
                        it.title,
                        it.description,
                        it.consentWithdrawalOnly?.let { consentWithdrawalOnly ->
                            ConsentWithdrawalOnly(
                                    consentWithdrawalOnly.buttonText,
                                    consentWithdrawalOnly.popupTitle,
                                    consentWithdrawalOnly.popupDescription
                            )
                        }
                )
            }
}
