package fr.lordatix.cleanarch.features.pairing.alias

import androidx.navigation.ActionOnlyNavDirections
import app.alias2.AliasViewState
import app.pairing.cache.PairingCache
import app.request.VerifyAliasRequest
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.pairing.CreateAliasUseCase
import fr.lordatix.network.repositories.pairing.CacheVerifyEmailNextStep
import keypair.VerifyEmailCodeUseCase

/**
 * The alias step of pairing, after the e-mail check: a customer without an alias defines one, a
 * customer with one types it to prove it is theirs. Either way the server answers with the
 * activation code, which is kept for the PIN step, and the retrieval questions follow.
 */
class AliasViewModel(
    private val createAliasUseCase: CreateAliasUseCase,
    private val pairingRepository: PairingCache,
    private val verifyEmailCodeUseCase: VerifyEmailCodeUseCase
) : BaseViewModel<AliasViewState>(AliasViewState()) {

    companion object {
        /** Shortest and longest alias, both included. */
        @JvmField
        val ALIAS_LENGTH_RULE = IntRange(4, 20)
    }

    /** The e-mail check left the step in the pairing cache: verify when the alias exists. */
    override fun onAttached() {
        val creation = pairingRepository.getOnboardingInfo().aliasStep != CacheVerifyEmailNextStep.VERIFY_ALIAS
        updateState { AliasViewState(false, it.alias, creation, "", it.isCancelButtonPresent) }
    }

    fun updateAlias(alias: String) {
        updateState { AliasViewState(it.inProgress, alias, it.aliasCreation, "", it.isCancelButtonPresent) }
    }

    fun onValidateButtonClick() {
        val state = liveState.value!!
        updateState { AliasViewState(true, it.alias, it.aliasCreation, "", it.isCancelButtonPresent) }
        launchCoroutine {
            try {
                val activationCode = if (state.aliasCreation) {
                    createAliasUseCase(CreateAliasUseCase.Params(state.alias))
                } else {
                    pairingRepository.verifyAlias(VerifyAliasRequest(state.alias))
                }
                verifyEmailCodeUseCase(VerifyEmailCodeUseCase.Params(activationCode))
                showMessage(ActionOnlyNavDirections(R.id.action_alias_to_alias_questions))
            } finally {
                updateState { AliasViewState(false, it.alias, it.aliasCreation, it.validationErrorMessage, it.isCancelButtonPresent) }
            }
        }
    }
}
