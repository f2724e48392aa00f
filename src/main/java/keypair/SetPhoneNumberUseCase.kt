package keypair

import app.pairing.cache.PairingCache
import fr.lordatix.domain.utils.BaseNetworkUseCase

/** Keeps the phone number that the pairing started with in the pairing cache. */
class SetPhoneNumberUseCase(
    private val pairingRepository: PairingCache
) : BaseNetworkUseCase<Unit, SetPhoneNumberUseCase.PhoneNumberParams>() {
    data class PhoneNumberParams(val phoneNumber: String)

    override suspend fun action(params: PhoneNumberParams) = pairingRepository.setPhoneNumber(params.phoneNumber)
}
