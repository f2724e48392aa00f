/*
 * Exposes getLaPostMobileUrl, running the dictionaries service call inside the network handler's
 * safeNetworkCall wrapper. It keeps no state between calls.
 */
package fr.lordatix.network.repositories.dictionaries

import dictionaries.DictionariesService
import fr.lordatix.network.NetworkHandler
import coroutine.DictionariesRepository
import api.dto.LaPostMobileUrlResponse

class DictionariesRepositoryImpl(
    private val dictionariesService: DictionariesService,
    private val networkHandler: NetworkHandler
) : DictionariesRepository {

    override suspend fun getLaPostMobileUrl(): LaPostMobileUrlResponse = networkHandler.safeNetworkCall {
        dictionariesService.getLaPostMobileUrl()
    }

}
