/*
 * Loads charity transfer options from the repository and copies them into domain models. action
 * ignores its Unit parameter and delegates to fetchOptions.
 */
package fr.lordatix.domain.usecases.charity

import charity3.Charity
import charity3.CharityTransfersOptions
import charitytransfer.CharityTransferRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase

class CharityTransferOptionsUseCase(
    private val charityRepository: CharityTransferRepository
) : BaseNetworkUseCase<CharityTransfersOptions, Unit>() {
    override suspend fun action(params: Unit): CharityTransfersOptions {
        return fetchOptions()
    }

    suspend fun fetchOptions(): CharityTransfersOptions {
        val options = charityRepository.getCharityTransferOptions()
        return CharityTransfersOptions(
            options.charities.map {
                Charity(
                    it.charityId,
                    it.name,
                    it.description,
                    it.logoUrl
                )
            },
            options.minAmount

        )


    }
}
