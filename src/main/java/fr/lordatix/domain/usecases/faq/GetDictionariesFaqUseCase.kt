/*
 * Fetches the FAQ dictionary from the pairing cache and converts it into a Dictionary with
 * DictionaryMapper. Any failure is not caught here.
 */
package fr.lordatix.domain.usecases.faq

import dictionaryapi.DictionaryMapper
import dictionary.Dictionary
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.pairing.cache.PairingCache

class GetDictionariesFaqUseCase(private val pairingRepository: PairingCache) :
    BaseNetworkUseCase<Dictionary, Unit>() {

    override suspend fun action(params: Unit): Dictionary {
        return DictionaryMapper.toDictionary(pairingRepository.getDictionaryFaq())
    }
}
