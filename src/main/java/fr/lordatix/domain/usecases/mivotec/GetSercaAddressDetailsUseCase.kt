/*
 * Fetches the full address for one address identifier. It copies the postal code, city, combined
 * postal code and city, and street line into SercaAddressDetails.
 */
package fr.lordatix.domain.usecases.mivotec

import fr.lordatix.domain.utils.BaseNetworkUseCase
import kyc.SercaAddressDetails
import app.remoteauth.RemoteAuthRepository

class GetSercaAddressDetailsUseCase(private val repository: RemoteAuthRepository) :
    BaseNetworkUseCase<SercaAddressDetails, GetSercaAddressDetailsUseCase.Params>() {
    data class Params(val uniqueId: String)

    override suspend fun action(params: Params): SercaAddressDetails =
        repository.getAddressDetails(params.uniqueId).let {
            /**
             * The arguments are positional, so their order must follow SercaAddressDetails'
             * constructor.
             */
            SercaAddressDetails(
                it.postalCode,
                it.city,
                it.postalCodeAndCity,
                it.numberAndStreetName
            )
        }
}
