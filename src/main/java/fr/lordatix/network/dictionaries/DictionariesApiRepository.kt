/*
 * Fetches the dictionaries through the network handler and converts the response into the mobile
 * URL string. Nothing is cached, so each call makes a new request.
 */
package fr.lordatix.network.dictionaries

import fr.lordatix.network.NetworkHandler
import oe.DictionariesRepository
import yo.DictionariesResponse
import yo.DictionariesService
import yo.toLaPostMobileUrl

class DictionariesApiRepository
constructor(
    private val dictionariesService: DictionariesService,
    private val networkHandler: NetworkHandler
) : DictionariesRepository {

    override suspend fun getLaPostMobileUrl():String {
        val dictionariesResponse: DictionariesResponse = networkHandler.execute { dictionariesService.getDictionaries() }
        return dictionariesResponse.toLaPostMobileUrl()
    }
}
