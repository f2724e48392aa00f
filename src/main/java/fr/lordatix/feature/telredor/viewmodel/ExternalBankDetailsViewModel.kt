/*
 * Runs the detail screen of one linked external bank. setModel fills the observable items list
 * with a consent header row, one row per account and a delete footer, and itemBinding picks a
 * layout for each row type. Row actions either open confirm, rename or remove dialogs through the
 * navigator, or schedule repository commands. The outcomes come back as event-bus events, and the
 * onEventMainThread methods use them to change row state in place. Events only arrive between
 * register and unregister, and handlers read lateinit fields, so setModel must have run and
 * bankDetailsModel must be assigned before those events come in.
 */
package fr.lordatix.feature.telredor.viewmodel

import app.raltaren.RemoveConfirmationDialogFragment
import app.raltaren.RenameAccountDialogFragment
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import annotations.Injectable
import app.telredor.navigation.ConsentBindingHandler
import app.telredor.navigation.TelreDorNavigator
import bank.BankNameProvider
import app.dialog.ConfirmDialogFragment.DialogDismissedEvent
import raltaren.BankOrAccountPredicate
import raltaren.ConsentDismissedEvent
import raltaren.ConsentRedirectResult
import raltaren.DeleteAccountParams
import raltaren.ErrorDialogData
import raltaren.ExternalAccountVisibilityCommand
import raltaren.TelreDorRepository
import raltaren.ExternalBankCommand
import raltaren.ExternalBanksList
import raltaren.RenameAccountParams
import raltaren.RevokeConsentEvent
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.binding.ObservableString
import fr.lordatix.core.app.AppState
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.feature.telredor.model.BankDetailsModel
import fr.lordatix.services.telredor.ConsentStatus
import fr.lordatix.services.telredor.SynchronizedExternalAccount
import lifecycle.Registrable
import app.state2.StoreBase
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.util.Locale

/**
 * Holds the rows and the identifiers of a single bank, and routes the user's choices to the
 * navigator, the repository's executor and the event bus.
 */
@Injectable
class ExternalBankDetailsViewModel(
    val manager: TelreDorRepository,
    val navigator: TelreDorNavigator,
    val eventBus: NmbEventBus,
    val applicationState: AppState,
    val androidFacade: AndroidFacade
) : BankNameProvider, Registrable, StoreBase {

    /**
     * Set by setModel and passed to the OAuth consent screen when a redirect result arrives.
     */
    override lateinit var bankName: String
    lateinit var providerId: String
    lateinit var consentId: String
    lateinit var bankId: String
    /**
     * Never set by setModel, so the caller must assign it before an error or redirect event needs
     * it.
     */
    lateinit var bankDetailsModel: BankDetailsModel

    /**
     * Rows in display order: the header at index 0, then the accounts, then the footer last. The
     * dialog handlers cast index 0 to the header.
     */
    @JvmField val items = ObservableArrayList<ExternalBankDetailsItem>()

    /**
     * Sealed, so the when in itemBinding must cover all three row kinds.
     */
    sealed class ExternalBankDetailsItem {
        // enabledFlag is the ObservableBoolean that setModel builds from firstConsentRevocable,
        // exposed to the binding through getEnabled.
        class DetailsListHeader(
            var providerId: String,
            var bankName: ObservableString,
            var loading: ObservableBoolean,
            var consentEnabled: ObservableBoolean,
            private val enabledFlag: ObservableBoolean,
            val onConfirm: () -> Unit,
            val onConsentChanged: (ObservableBoolean) -> Unit
        ) : ExternalBankDetailsItem(), ConsentBindingHandler {
            /**
             * Text that follows consentEnabled, refreshed by the callback in init.
             */
            val consentInfo = ObservableString()
            /**
             * When true, the next consentEnabled change is treated as a restore after a dialog
             * answer, not as a user action.
             */
            var dialogPending = ObservableBoolean(false)

            override fun getEnabled(): ObservableBoolean = enabledFlag

            /**
             * Only clears enabledFlag. The consent state itself is left as it is.
             */
            override fun onContinueClicked(view: View) {
                enabledFlag.set(false)
            }

            /**
             * Ignores its arguments and opens the same consent confirmation dialog as checking the
             * box.
             */
            override fun bindConsentLink(view: View, providerId: String, bankName: String) {
                onConfirm()
            }

            init {
                consentEnabled.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    // ObservableBoolean only notifies when its value actually changes. So a user
                    // toggle opens a dialog here, and a cancel handler that flips the value back
                    // with dialogPending set lands here without opening another one.
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        val consentEnabledState = (sender as ObservableBoolean).get()
                        updateConsentInfo(consentEnabledState)
                        // A change restored after a dialog answer must not open a new dialog
                        if (!dialogPending.get()) {
                            onConsentChanged(sender)
                        }
                        // Cleared after every change, so each dialogPending flag suppresses
                        // exactly one change.
                        dialogPending.set(false)
                    }
                })
                // The callback only fires on later changes, so the text for the starting value is
                // set here.
                updateConsentInfo(consentEnabled.get())
            }

            private fun updateConsentInfo(consentEnabledState: Boolean) {
                val res = when (consentEnabledState) {
                    true -> R.string.external_details_update_consent_info_one
                    false -> R.string.external_details_update_consent_info_two
                }
                // Uses the AndroidFacade singleton rather than an injected instance.
                consentInfo.set(AndroidFacade.getInstance().getString(res))
            }

        }

        // selected mirrors the account's visibility, enabled starts from the bank's loading state,
        // and loading marks a pending toggle.
        class AccountItem(
            val accountName: ObservableString,
            val accountId: String,
            val accountTypeAndNumber: String,
            var selected: ObservableBoolean,
            var enabled: ObservableBoolean,
            var loading: ObservableBoolean,
            val onClick: () -> Unit,
            val onToggle: (ObservableBoolean) -> Unit
        ) : ExternalBankDetailsItem() {
            init {
                // Any change of selected shows loading and passes the new value to onToggle. In
                // this class only the DeleteAccountParams handler clears loading again.
                selected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        loading.set(true)
                        onToggle(sender as ObservableBoolean)
                    }
                })
            }
        }

        // The default empty lambda lets a footer be built with no delete action.
        class DetailsListFooter(val onDeleteButtonClick: () -> Unit = {}) : ExternalBankDetailsItem()
    }

    /**
     * Each row is bound with its own layout; the layouts themselves come from the resources.
     */
    @JvmField val itemBinding = OnItemBind<ExternalBankDetailsItem> { binding, _, item ->
        val layout = when (item) {
            is ExternalBankDetailsItem.DetailsListHeader -> R.layout.external_accounts_details_list_header
            is ExternalBankDetailsItem.AccountItem -> R.layout.external_accounts_details_list_item
            is ExternalBankDetailsItem.DetailsListFooter -> R.layout.external_accounts_details_list_footer
        }
        // Each row gets its item as item and this view model as an extra, so layouts can reach
        // both.
        binding.set(BR.item, layout).bindExtra(BR.viewModel, this@ExternalBankDetailsViewModel)
    }

    // Event receivers

    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(e: ErrorDialogData) {
        // Opens the error page for a consent action, passing this bank's consentId and
        // bankDetailsModel along with the received title and message.
        TelreDorNavigator.showErrorPage(navigator,
            ErrorFrom.BANK_DETAILS_CONSENT_ACTION,
            e.errorTitle,
            e.errorMessage,
            null,
            null,
            null,
            consentId,
            bankDetailsModel,
            0
        )
    }

    /**
     * Clears the loading spinner on every account row whose id matches the event.
     */
    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: DeleteAccountParams) {
        for (checkItem in items) {
            if (checkItem is ExternalBankDetailsItem.AccountItem && checkItem.accountId == event.accountId) {
                checkItem.loading.set(false)
            }
        }
    }

    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: ConsentDismissedEvent) {
        // Removes this provider's entry from the app feature flags and turns sync off in the
        // navigator.
        applicationState.featureFlags.remove(providerId)
        navigator.setSyncActive(false)
    }

    /**
     * Renames matching rows in place.
     */
    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: RenameAccountParams) {
        for (checkItem in items) {
            if (checkItem is ExternalBankDetailsItem.AccountItem && checkItem.accountId == event.accountId) {
                // Upper-cased with Locale.ROOT, the same way setModel formats names, so "Joint
                // account" shows as "JOINT ACCOUNT" whatever the device language.
                val newAccountName = event.newName.uppercase(Locale.ROOT)
                checkItem.accountName.set(newAccountName)
            }
        }
    }

    /**
     * A refreshed bank list disables every account row and stops the header spinner. The footer is
     * left unchanged.
     */
    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: ExternalBanksList) {
        for (checkItem in items) {
            if (checkItem is ExternalBankDetailsItem.AccountItem) {
                checkItem.enabled.set(false)
            } else if (checkItem is ExternalBankDetailsItem.DetailsListHeader) {
                checkItem.loading.set(false)
            } else if (checkItem is ExternalBankDetailsItem.DetailsListFooter) {
                // Nothing to do
            }
        }
    }

    /**
     * Marks the first consent of the first synced bank matched by BankOrAccountPredicate(bankId,
     * 0) as REVOKED, directly in the repository's list.
     */
    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: RevokeConsentEvent) {
        // Update consent status in domain model
        manager.syncedBanks
            .stream()
            .filter(BankOrAccountPredicate(bankId, 0))
            .findFirst()
            .orElse(null).consents[0].status = ConsentStatus.REVOKED
    }

    /**
     * Continues the consent flow by opening the OAuth page at the returned URL for this bank.
     */
    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: ConsentRedirectResult) {
        navigator.showOAuthConsent(
            event.redirectUrl, event.providerId,
            bankName, false, bankDetailsModel
        )
    }

    @SuppressWarnings("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(e: DialogDismissedEvent) {
        // Only the two dialog ids in the companion and the two result codes there are handled. Any
        // other combination is ignored.
        when {
            // Revocation cancelled: the user had unchecked the box, so it is set back to true.
            e.resultCode == DIALOG_RESULT_CANCELLED &&
                e.dialogId.equals(REVOKE_CONSENT_DIALOG) -> {
                // Reinstate consent on item for cancelled consent revocation
                val firstItem = items[0] as ExternalBankDetailsItem.DetailsListHeader
                // Must be set before consentEnabled, or the header callback would treat the
                // restore as a new uncheck and open the revoke dialog again.
                firstItem.dialogPending.set(true)
                firstItem.consentEnabled.set(true)
            }
            e.resultCode == DIALOG_RESULT_CONFIRMED && e.dialogId.equals(
                REVOKE_CONSENT_DIALOG
            ) -> {
                // Revocation confirmed: the ExternalBankCommand for this consentId runs on the
                // repository's executor.
                manager.executor.execute(ExternalBankCommand(manager, consentId, 0))
            }
            // Consent confirmed: the bank is made visible for this provider.
            e.resultCode == DIALOG_RESULT_CONFIRMED && e.dialogId.equals(
                CONSENT_CONFIRM_DIALOG
            ) -> {
                // User has confirmed his consent
                manager.setBankVisibility(providerId, true)
            }
            // Consent cancelled: a box the user had checked is unchecked again.
            e.resultCode == DIALOG_RESULT_CANCELLED && e.dialogId.equals(
                CONSENT_CONFIRM_DIALOG
            ) -> {
                // Reinstate consent on item for cancelled consent
                val firstItem = items[0] as ExternalBankDetailsItem.DetailsListHeader
                // Guarded because set(false) on a box that is already false would not notify,
                // which would leave dialogPending set and swallow the next real change.
                if (firstItem.consentEnabled.get()) {
                    firstItem.dialogPending.set(true)
                    firstItem.consentEnabled.set(false)
                }
            }
        }
    }

    /**
     * Stores the bank identifiers and appends the header, the account rows and the footer to
     * items.
     */
    fun setModel(
        bankName: String,
        providerId: String,
        bankId: String,
        consentId: String,
        bankLoading: Boolean,
        firstConsentRevocable: Boolean,
        firstConsentActive: Boolean,
        accounts: List<SynchronizedExternalAccount>
    ) {
        // Kept in fields because event handlers and row lambdas read them later.
        this.bankName = bankName
        this.providerId = providerId
        this.consentId = consentId
        this.bankId = bankId

        // Wrapped in observables so the header row and its layout share live state.
        val observableBankName = ObservableString(bankName)
        val observableLoading = ObservableBoolean(bankLoading)
        val observableFirstConsentActive = ObservableBoolean(firstConsentActive)
        val observableFirstConsentRevocable = ObservableBoolean(firstConsentRevocable)

        // Checking the box and the consent link both open CONSENT_CONFIRM_DIALOG, while unchecking
        // opens REVOKE_CONSENT_DIALOG. The answers come back as DialogDismissedEvent.
        val header = ExternalBankDetailsItem.DetailsListHeader(providerId,
            observableBankName,
            observableLoading,
            observableFirstConsentActive,
            observableFirstConsentRevocable,
            onConfirm = {
                // Prompt dialog asking for user confirmation on consent
                navigator.screenManager.showConfirmDialog(
                    CONSENT_CONFIRM_DIALOG,
                    R.string.external_redirection_confirmation_dialog_title,
                    navigator.androidFacade.getString(R.string.external_redirection_confirmation_dialog_message),
                    R.string.external_confirm,
                    R.string.external_cancel,
                    5,
                    false
                )
            },
            onConsentChanged = {
                 if (it.get()) {
                    // User has checked consent checkbox
                    // Prompt dialog asking for user confirmation on consent
                     navigator.screenManager.showConfirmDialog(
                         CONSENT_CONFIRM_DIALOG,
                         R.string.external_redirection_confirmation_dialog_title,
                         navigator.androidFacade.getString(R.string.external_redirection_confirmation_dialog_message),
                         R.string.external_confirm,
                         R.string.external_cancel,
                         5,
                         false
                     )
                } else {
                     // Prompt dialog to confirm consent revocation
                     navigator.screenManager.showConfirmDialog(
                         REVOKE_CONSENT_DIALOG,
                         R.string.external_revoke_consent_confirmation_dialog_title,
                         navigator.androidFacade.getString(R.string.external_revoke_consent_confirmation_dialog_message),
                         R.string.external_confirm,
                         R.string.external_cancel,
                         5,
                         false
                     )
                }
            }
        )
        items.add(header)

        // Builds one row per account, in the order of the list.
        for (notSyncedExternalAccount in accounts) {
            // Joins the type's string resource and the number, so a type read as "Savings" with
            // number "0042" shows "Savings - 0042".
            val accountTypeAndNumber = androidFacade.getString(notSyncedExternalAccount.type.text) + " - " +
                    notSyncedExternalAccount.number
            val accountNameUpperCase =
                notSyncedExternalAccount.name.uppercase(Locale.ROOT)
            val accountName = ObservableString(accountNameUpperCase)

            // Selecting or clearing a row schedules an ExternalAccountVisibilityCommand with the
            // new value, this bankId and the row's account id. Tapping the row opens the rename
            // dialog.
            val item = ExternalBankDetailsItem.AccountItem(accountName,
                notSyncedExternalAccount.accountId,
                accountTypeAndNumber,
                ObservableBoolean(notSyncedExternalAccount.isVisible),
                ObservableBoolean(bankLoading),
                ObservableBoolean(false),
                onClick = {
                val name = notSyncedExternalAccount.name
                val accountId = notSyncedExternalAccount.accountId
                val dialog = RenameAccountDialogFragment()
                val arguments = Bundle().apply {
                    // The rename dialog gets the name as it was when setModel ran, plus the bank
                    // and account ids, under these keys.
                    putString("selected_bank_name", name)
                    putString("selected_bank_key", bankId)
                    putString("selected_account_key", accountId)
                }
                dialog.arguments = arguments
                navigator.screenManager.showDialog(dialog, "dialog")
            },
                onToggle = {
                    manager.executor.schedule(
                        ExternalAccountVisibilityCommand(
                            manager,
                            it.get(),
                            bankId,
                            notSyncedExternalAccount.accountId
                        )
                    )
                })
            items.add(item)
        }

        // Delete bank
        val footer = ExternalBankDetailsItem.DetailsListFooter(onDeleteButtonClick = {
            val dialog = RemoveConfirmationDialogFragment()
            val arguments = Bundle().apply {
                // The remove dialog only gets the bank id.
                putString("selected_bank_key", bankId)
            }
            dialog.arguments = arguments
            navigator.screenManager.showDialog(dialog, "dialog")
        })
        // The footer is added last, after all account rows.
        items.add(footer)
    }

    /**
     * Starts delivery of the onEventMainThread events to this instance.
     */
    override fun register() {
        eventBus.register(this)
    }

    /**
     * Stops event delivery. It should pair with each register.
     */
    override fun unregister() {
        eventBus.unregister(this)
    }

    /**
     * Dialog ids passed to showConfirmDialog, and result codes compared against
     * DialogDismissedEvent in the dismissal handler.
     */
    companion object {
        private const val REVOKE_CONSENT_DIALOG = "dialog_revoke_consent"
        private const val CONSENT_CONFIRM_DIALOG = "dialog_consent_confirmation_redirection"
        private const val DIALOG_RESULT_CONFIRMED = 1
        private const val DIALOG_RESULT_CANCELLED = 4
    }
}
