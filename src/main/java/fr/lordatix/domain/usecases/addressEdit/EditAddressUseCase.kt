/*
 * Sends an address change to the repository's editAddress call and returns Unit. Params holds
 * three nullable strings, which are passed unchanged and in the same order into
 * EditAddressRequest.
 */
package fr.lordatix.domain.usecases.addressEdit

import selmezo.SelmeZoRepository
import app.request.EditAddressRequest
import fr.lordatix.domain.utils.BaseNetworkUseCase

class EditAddressUseCase(
    private val selmeZoRepository: SelmeZoRepository
) : BaseNetworkUseCase<Unit, EditAddressUseCase.Params>() {

    override suspend fun action(data: Params): Unit {
        selmeZoRepository.editAddress(
            EditAddressRequest(
                data.flatNumber,
                data.buildingName,
                data.region
            )
        )
        return Unit
    }

    data class Params(
        val flatNumber: String?,
        val buildingName: String?,
        val region: String?
    )
}
