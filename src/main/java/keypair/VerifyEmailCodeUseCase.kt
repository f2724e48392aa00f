package keypair

import app.pairing.cache.PairingCache
import fr.lordatix.domain.utils.BaseNetworkUseCase

/**
 * Keeps the activation code that the pairing earned (the verified SMS code, or the code that the
 * alias answers gave) in the pairing cache, where the PIN step reads it to register the device.
 */
class VerifyEmailCodeUseCase(
    private val pairingRepository: PairingCache
) : BaseNetworkUseCase<Unit, VerifyEmailCodeUseCase.Params>() {
    data class Params(val code: String)

    override suspend fun action(params: Params) = pairingRepository.setCode(params.code)
}
