/*
 * Reads the phone prefix map from the pairing cache and returns one PhonePrefix per map entry;
 * action delegates to fetchPrefixes.
 */
package fr.lordatix.domain.usecases.pairing

import app.pairing.cache.PairingCache
import fr.lordatix.domain.utils.BaseNetworkUseCase
import onboarding.alias.PhonePrefix

class GetPrefixesUseCase(
    private val pairingRepository: PairingCache
) : BaseNetworkUseCase<List<PhonePrefix>, Unit>() {

    override suspend fun action(unitValue: Unit): List<PhonePrefix> =
        fetchPrefixes()

    suspend fun fetchPrefixes(): List<PhonePrefix> {
        val response = pairingRepository.getPhonePrefixes()
        return response
            .entries
            .map {
                // The value goes first and the key second, so the entry key to value becomes
                // PhonePrefix(value, key); an empty map gives an empty list.
                PhonePrefix(
                    it.value,
                    it.key
                )
            }
    }
}
