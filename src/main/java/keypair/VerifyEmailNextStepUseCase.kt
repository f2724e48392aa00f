package keypair

import app.pairing.cache.PairingCache
import fr.lordatix.domain.model.pairing.VerifyEmailNextStep
import fr.lordatix.domain.utils.BaseNetworkUseCase
import fr.lordatix.network.repositories.pairing.CacheVerifyEmailNextStep

/** Keeps the alias step that the verified email leads to (define or verify the alias) in the pairing cache. */
class VerifyEmailNextStepUseCase(
    private val pairingRepository: PairingCache
) : BaseNetworkUseCase<Unit, VerifyEmailNextStepUseCase.Params>() {
    data class Params(val step: VerifyEmailNextStep)

    override suspend fun action(params: Params) = pairingRepository.setAliasStep(
        when (params.step) {
            VerifyEmailNextStep.DEFINE_ALIAS -> CacheVerifyEmailNextStep.DEFINE_ALIAS
            VerifyEmailNextStep.VERIFY_ALIAS -> CacheVerifyEmailNextStep.VERIFY_ALIAS
        }
    )
}
