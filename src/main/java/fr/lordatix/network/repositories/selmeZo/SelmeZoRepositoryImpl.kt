/*
 * Reads and edits the client's contact address and orders a new physical code through ElneToApi.
 * Each call is wrapped in the shared NetworkHandler's safeNetworkCall.
 */
package fr.lordatix.network.repositories.selmeZo

import selmezo.SelmeZoRepository
import api.dto.ClientAddressResponse
import fr.lordatix.network.NetworkHandler
import elneto.ElneToApi
import app.request.EditAddressRequest

class SelmeZoRepositoryImpl(
    private val network: NetworkHandler,
    private val addressApi: ElneToApi
) : SelmeZoRepository {

    override suspend fun editAddress(editAddressRequest: EditAddressRequest) {
        network.safeNetworkCall {
            addressApi.editContactData(editAddressRequest)
        }
    }

    override suspend fun getAddress(): ClientAddressResponse {
        return network.safeNetworkCall {
            addressApi.getContactData()
        }
    }

    /**
     * Takes no input and sends none: it only calls the orderElneTo endpoint, and any response is
     * ignored.
     */
    override suspend fun sendNewPhysicalCode() {
        network.safeNetworkCall {
            addressApi.orderElneTo()
        }
    }
}
