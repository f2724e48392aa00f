/*
 * Drives the confirmation screen shown after a beneficiary is added, exposing observable text,
 * icon and visibility flags for data binding. showSuccess or showMessage picks a
 * TransferButtonState, and every state change goes through setButtonState into updateViews so the
 * flags stay consistent with each other. showSuccess also asks the presenter to load the
 * beneficiary's contact. The result comes back on the event bus, which reaches this object only
 * between register and unregister, and fills the iban field later used by onActionClick.
 */
package fr.lordatix.feature.transfer.beneficiaries.done

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.binding.ObservableString
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient
import fr.lordatix.feature.transfer.datamodel.template.AccountTransferTemplate
import fr.lordatix.feature.transfer.model.item.TransferType
import fr.lordatix.feature.transfer.view.TransferActivity
import fr.lordatix.services.transfer.TransferTemplateInfoData
import annotations.Injectable
import app.beneficiaries2.BeneficiariesListPresenter
import app.beneficiaries2.BeneficiaryContactHolder
import app.beneficiaries2.BeneficiaryContactLoadCommand
import app.state2.StoreBase
import feature.transfer.navigation.TransferNavigator
import lifecycle.Registrable
import navigation2.FragmentNavigator
import resources.StringProvider

@Injectable(provide = false)
open class BeneficiaryAddedViewModel constructor(
    private val navigator: TransferNavigator,
    val screenManager: FragmentNavigator,
    private val stringProvider: StringProvider,
    private val manager: BeneficiariesListPresenter,
    private var eventBus: NmbEventBus
) : StoreBase, Registrable {
    val message = ObservableString("")
    val buttonText = ObservableString("")
    val icon = ObservableInt(R.drawable.beneficiaries_done)
    val ibanVisible = ObservableBoolean(false)
    val doneVisible = ObservableBoolean(true)
    val confirmationVisible = ObservableBoolean(false)
    var recipient: Recipient? = null
    /**
     * Changed only through setButtonState, so the bound views are refreshed along with it.
     */
    var buttonState = TransferButtonState.OLD
        private set
    /**
     * Filled from the loaded contact event, not from the iban argument of showSuccess; null until
     * that event arrives.
     */
    var iban: String? = null

    /**
     * The non-zero variant formats the delay string into its message; otherwise a fixed message is
     * used.
     */
    private fun getSuccessMessage(delayIsNotZero: Boolean, delay: String?): String {
        return if (delayIsNotZero) {
            stringProvider.getFormattedString(R.string.beneficiaries_add_with_iban_success_message_non_zero, delay)
        } else {
            stringProvider.getString(R.string.beneficiaries_add_with_iban_success_message)
        }
    }

    private fun setButtonState(buttonState: TransferButtonState) {
        this.buttonState = buttonState
        updateViews()
    }

    /**
     * Derives every flag from buttonState: OLD shows the done layout, icon and text; HIDDEN, IBAN
     * and P2P show the confirmation layout, and only IBAN and P2P also set ibanVisible.
     */
    private fun updateViews() {
        ibanVisible.set(buttonState == TransferButtonState.IBAN || buttonState == TransferButtonState.P2P)
        val done = buttonState == TransferButtonState.OLD
        doneVisible.set(done)
        confirmationVisible.set(!done)
        icon.set(if (done) R.drawable.beneficiaries_done else R.drawable.confirmation_high_five_icon)
        buttonText.set(stringProvider.getString(if (done) R.string.add_beneficiary_done else R.string.beneficiaries_confirmation_registered))
    }

    /**
     * Example: an immediate case with a null iban gives the plain message and the IBAN button; a
     * non-immediate case with emitIban false gives the without-IBAN message and the HIDDEN state.
     */
    fun showSuccess(caseImmediate: Boolean, iban: String?, emitIban: Boolean, recipient: Recipient) {
        this.recipient = recipient
        // Both null and empty count as no delay; the iban argument doubles as the delay text.
        val delayIsNotZero = iban != null && iban != ""
        val messageText: String
        val buttonState: TransferButtonState
        if (caseImmediate) {
            messageText = getSuccessMessage(delayIsNotZero, iban)
            buttonState = if (delayIsNotZero) {
                TransferButtonState.HIDDEN
            } else {
                TransferButtonState.IBAN
            }
        } else {
            messageText = stringProvider.getString(if (emitIban) R.string.beneficiaries_add_with_iban_success_message else R.string.beneficiaries_add_without_iban_success_message)
            buttonState = if (emitIban) {
                TransferButtonState.P2P
            } else {
                TransferButtonState.HIDDEN
            }
        }

        setButtonState(buttonState)
        message.set(messageText)
        updateViews()
        // The id is set before scheduling so the load command works on this recipient; its result
        // arrives through onEventMainThread.
        manager.setBeneficiaryId(recipient.recipientId)
        manager.executor.schedule(BeneficiaryContactLoadCommand(manager))
    }

    /**
     * Reads only the first transfer of the contact, so the list needs at least one entry; a null
     * entry leaves iban null.
     */
    fun onEventMainThread(event: BeneficiaryContactHolder) {
        val info = event.contact.transfers[0]
        iban = info?.id
    }

    override fun getTitleRes(): Int? {
        return R.string.beneficiary_added_title
    }

    /**
     * Must be called for onEventMainThread to receive the loaded contact; unregister stops
     * delivery.
     */
    override fun register() {
        eventBus.register(this)
    }

    override fun unregister() {
        eventBus.unregister(this)
    }

    fun onDoneClick() {
        navigator.showStandingOrder(true, false)
    }

    /**
     * Resets to OLD, so the done layout and done button text replace any confirmation state.
     */
    fun showMessage(message: String) {
        this.message.set(message)
        setButtonState(TransferButtonState.OLD)
    }

    /**
     * Only the IBAN and P2P states launch an activity; OLD and HIDDEN return without navigating.
     * The IBAN template pairs the recipient id with the iban field loaded from the event.
     */
    fun onActionClick(view: View) {
        val intent: Intent
        when {
            buttonState === TransferButtonState.IBAN -> intent = TransferActivity.TransferIntentFactory.createRecipientIntent(view.context, recipient, TransferType.TRANSFER_STANDARD, AccountTransferTemplate(recipient?.recipientId, iban, null, null))
            buttonState === TransferButtonState.P2P -> intent = TransferActivity.TransferIntentFactory.createStandingOrderIntent(view.context, recipient, TransferType.TRANSFER_P2P, false)
            else -> return
        }
        screenManager.startIntent(intent)
    }

    enum class TransferButtonState {
        OLD,
        HIDDEN,
        IBAN,
        P2P
    }

}
