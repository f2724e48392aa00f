package fr.lordatix.domain.usecases.dictionaries

import fr.lordatix.domain.utils.BaseNetworkUseCase
import coroutine.DictionaryRepository

class GetLaPostMobileUrlUseCase(private val dictionaryRepository: DictionaryRepository) :
    BaseNetworkUseCase<String, Unit>() {

    override suspend fun action(params: Unit): String {
        // A missing URL becomes an empty string, so callers must test for empty, not null.
        return dictionaryRepository.fetch().laPosteUrl ?: ""
    }
}
