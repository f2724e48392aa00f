package fr.lordatix.cleanarch.features.consentmanagement

import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.consent2.ConsentManagementViewState
import consent.ConsentManagementItem
import fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsFinalUseCase
import fr.lordatix.domain.usecases.consentmanagement.ChangeConsentsIntermediateUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The consent list load that ConsentManagementViewModel launches: the separator row first, then a
 * withdrawal row for each consent that can only be withdrawn and a switch row for each other one.
 */
class `ConsentManagementViewModel$getConsents$1`(
    private val viewModel: ConsentManagementViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val consents = viewModel.consentUseCase(Unit)
        val items = mutableListOf<ConsentListItem>(ConsentListItem.ConsentSeparatorItem.INSTANCE)
        consents.forEachIndexed { index, consent ->
            // Every row but the last is followed by a dotted line.
            val isDottedLineVisible = index != consents.lastIndex
            val withdrawalOnly = consent.withdrawalOnly
            items += if (withdrawalOnly != null) {
                val buttonText = SpannableString(withdrawalOnly.buttonText).apply { setSpan(UnderlineSpan(), 0, length, 0) }
                ConsentListItem.ConsentWithdrawalListItem(consent, consent.title, consent.description, consent.key,
                    isDottedLineVisible, buttonText) {
                    // The withdrawal is asked for in a dialog; its "yes" runs changeConsent.
                    viewModel.currentConsent = ConsentManagementItem.copyWithStatus(it.item, false)
                    viewModel.consentEvents.postValue(withdrawalOnly)
                }
            } else {
                ConsentListItem.SwitchListItem(consent, consent.title, consent.description, consent.key, consent.status,
                    isDottedLineVisible) { isChecked, row ->
                    viewModel.currentConsent = ConsentManagementItem.copyWithStatus(row.item, isChecked)
                    viewModel.changeConsent(false)
                }
            }
        }
        viewModel.updateState { ConsentManagementViewState(items, false) }
    }
}

/**
 * Sends the current consent: the intermediate step, then the PIN (asked again through inputFlow after a
 * wrong one, through confirmationFlow the first time), the final step when a PIN was given, and a reload.
 */
class `ConsentManagementViewModel$changeConsent$1`(
    private val viewModel: ConsentManagementViewModel,
    private val isWrongPin: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState { ConsentManagementViewState(it.consentList, true) }
        viewModel.changeConsentsIntermediateUseCase(ChangeConsentsIntermediateUseCase.Params(viewModel.currentConsent!!))
        val pin = suspendCoroutine<CharArray?> {
            (if (isWrongPin) viewModel.inputFlow else viewModel.confirmationFlow).postValue(it)
        }
        pin?.let { viewModel.changeConsentsFinalUseCase(ChangeConsentsFinalUseCase.Params(it)) }
        `ConsentManagementViewModel$getConsents$1`(viewModel, null).invoke(scope)
    }
}
