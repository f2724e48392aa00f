/*
 * Fetches the list of ObraBexMonth entries from RejectedOperationApi, running the call inside
 * NetworkHandler.safeNetworkCall with the injected handler.
 */
package fr.lordatix.network.repositories.directdebit

import directdebit.RejectedOperationApi
import fr.lordatix.network.NetworkHandler
import directdebitrepository.DirectDebitRepository
import api.dto.ObraBexMonth

class DirectDebitRepositoryImpl(
    private val directDebitApi: RejectedOperationApi,
    private val networkHandler: NetworkHandler,
) : DirectDebitRepository {

    /**
     * The lambda returns the API list as is, with no mapping or filtering here.
     */
    override suspend fun getObraBex(): List<ObraBexMonth> = NetworkHandler.safeNetworkCall(networkHandler) {
        directDebitApi.getObraBex()
    }
}
