/*
 * Fetches the client address from the repository and copies its fields into ClientAddressData. The
 * arguments are passed by position, not by name, so reordering ClientAddressData's parameters
 * could swap values such as street and town without a compile error where their types match.
 */
package fr.lordatix.domain.usecases.addressEdit

import selmezo.SelmeZoRepository
import fr.lordatix.domain.model.editAddress.ClientAddressData
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetAddressUseCase(
    private val selmeZoRepository: SelmeZoRepository
) : BaseNetworkUseCase<ClientAddressData, Unit>() {

    override suspend fun action(data: Unit): ClientAddressData {
        val addressResponse = selmeZoRepository.getAddress()
        return ClientAddressData(
                addressResponse.block, addressResponse.buildingNo, addressResponse.country, addressResponse.countryDesc,
                addressResponse.flatNo, addressResponse.postalCode, addressResponse.street, addressResponse.streetType,
                addressResponse.town, addressResponse.region, addressResponse.buildingName
        )
    }
}
