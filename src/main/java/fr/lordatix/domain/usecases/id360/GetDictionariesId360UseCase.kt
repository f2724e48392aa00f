/*
 * Works like the FAQ dictionary fetch, but reads the ID360 dictionary from the pairing cache. It
 * takes no input and lets errors reach the caller.
 */
package fr.lordatix.domain.usecases.id360

import dictionaryapi.DictionaryMapper
import dictionary.Dictionary
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.pairing.cache.PairingCache

class GetDictionariesId360UseCase(private val pairingRepository: PairingCache) :
    BaseNetworkUseCase<Dictionary, Unit>() {

    override suspend fun action(params: Unit): Dictionary {
        return DictionaryMapper.toDictionary(pairingRepository.getDictionaryID360())
    }
}
