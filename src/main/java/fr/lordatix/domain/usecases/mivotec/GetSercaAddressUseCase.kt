/*
 * Turns the user's partial address text into a list of suggestions. Each suggestion keeps its
 * unique address code and display label.
 */
package fr.lordatix.domain.usecases.mivotec

import fr.lordatix.domain.utils.BaseNetworkUseCase
import kyc.SercaAddressItem
import app.remoteauth.RemoteAuthRepository

class GetSercaAddressUseCase(private val repository: RemoteAuthRepository) :
    BaseNetworkUseCase<List<SercaAddressItem>, GetSercaAddressUseCase.Params>() {

    data class Params(val userInput: String)

    override suspend fun action(params: Params): List<SercaAddressItem> {
        /**
         * Suggestions keep the order the repository returns. A search with no results gives an
         * empty list.
         */
        return repository.searchAddresses(params.userInput).map {
            SercaAddressItem(
                it.uniqueAddressCode,
                it.addressSuggestionLabel
            )
        }
    }
}
