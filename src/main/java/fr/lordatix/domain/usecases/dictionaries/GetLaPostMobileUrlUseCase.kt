/*
 * Returns the mobile URL from the dictionaries repository, with an empty string when the response
 * carries none, so the result is never null.
 */
package fr.lordatix.domain.usecases.dictionaries

import fr.lordatix.domain.utils.BaseNetworkUseCase
import coroutine.DictionariesRepository

class GetLaPostMobileUrlUseCase(private val dictionaryRepository: DictionariesRepository) :
    BaseNetworkUseCase<String, Unit>() {

    override suspend fun action(params: Unit): String {
        return dictionaryRepository.getLaPostMobileUrl().laPosteUrl ?: ""
    }
}
