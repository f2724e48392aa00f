/*
 * Shows a data-bound list of synchronized external banks and their accounts, and keeps it current
 * through events posted on the event bus. init() reads the sync state and the repository's banks
 * and builds rows with rebuildItems; SynchronizedBanks events rebuild the rows, and
 * ExternalBanksList events update errors and sync times in place. A bank row's warning link
 * records the chosen bank and opens a confirm dialog, and the dismiss, redirect and error events
 * then act on that recorded bank. Events arrive only between register() and unregister(), and
 * setAccountsView must run before any ExternalBanksList event.
 */
package fr.lordatix.feature.telredor.viewmodel

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import app.dialog.ConfirmDialogFragment
import app.dispatch3.ActionDispatcher
import app.telredor.navigation.ConsentBindingHandler
import app.telredor.navigation.TelreDorActions
import app.telredor.navigation.TelreDorNavigator
import app.raltaren.GatewayFragment
import app.feature.desktop.Refreshable
import app.state2.StoreBase
import raltaren.ConsentRedirectResult
import raltaren.ErrorDialogData
import raltaren.TelreDorRepository
import raltaren.ExternalBanksList
import raltaren.SynchronizedBanks
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.binding.ObservableString
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.feature.telredor.model.BankDetailsModel
import fr.lordatix.services.telredor.ConsentStatus
import fr.lordatix.services.telredor.ExternalBankSynchronizationStatus
import fr.lordatix.services.telredor.SynchronizedExternalBank
import lifecycle.Registrable
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TelreDorManagementViewModel(
    private val androidFacade: AndroidFacade,
    private val dataBindingView: TelreDorActions,
    private val eventBus: NmbEventBus,
    private val manager: TelreDorRepository,
    private val navigator: TelreDorNavigator
) : StoreBase, StoreBase.Initializable, Registrable {

    /**
     * Set only by a row's warning callback, so the consent redirect, error and dialog handlers
     * that read it need a warning click first; otherwise they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var chosenBankProviderId: String
    /**
     * Written by buildBankDetails on each details-arrow or warning click, and holds the last bank
     * clicked.
     */
    private lateinit var chosenBankDetailsModel: BankDetailsModel
    /**
     * Must be supplied through setAccountsView before an ExternalBanksList event, whose handler
     * calls onRetry on it.
     */
    private lateinit var updateTelreDorView: Refreshable
    private lateinit var chosenBankName: String

    /**
     * Shared by reference with the main header row, while each bank header gets only a copy of its
     * value taken when the row is built.
     */
    private val synchronizationInProgress = ObservableBoolean(false)
    @JvmField val items = ObservableArrayList<ListRow>()
    @JvmField val itemBinding = ActionDispatcher(12)

    @Suppress("unused")
    fun onEventMainThread(event: ConsentRedirectResult) {
        // The redirect URL and provider come from the event, but the bank name and details come
        // from the last warning click.
        navigator.showOAuthConsent(event.redirectUrl, event.providerId, chosenBankName, false, chosenBankDetailsModel)
    }

    @Suppress("unused")
    fun onEventMainThread(e: ExternalBanksList) {
        // Copies each matching status's error and end date, matched by realmId, onto the
        // repository's banks; a missing error becomes "" and a bank without a match keeps its
        // values.
        manager.getSyncedBanks().forEach { bank ->
            val status = e.banks.find { it.realmId == bank.realmId }
            if (status?.realmId == bank.realmId) {
                bank.errorMessage = status.errorMessage ?: ""
                bank.updatedAt = status.endDate
            }
        }
        // Updates the rows already shown with sync marked finished, then asks the view to refresh.
        updateItemsStatus(e.banks, false)
        this.updateTelreDorView.onRetry()
    }

    @Suppress("unused")
    fun onEventMainThread(e: SynchronizedBanks) {
        // With no banks the gateway screen is opened, and the list is still rebuilt, leaving only
        // the main header.
        if (e.telreDor.isNullOrEmpty()) {
            navigator.screenManager.showFragmentByClass(GatewayFragment::class.java, false)
        }
        rebuildItems(e.telreDor)
    }

    @Suppress("unused")
    fun onEventMainThread(e: ErrorDialogData) {
        // Reports the failure against the bank recorded by the last warning click.
        TelreDorNavigator.showErrorPage(navigator,
            ErrorFrom.ACCOUNT_MANAGEMENT_LIST_CONSENT_ACTION, e.errorTitle, e.errorMessage,
            chosenBankProviderId, chosenBankName, null, null, chosenBankDetailsModel, 0
        )
    }

    @Suppress("unused")
    fun onEventMainThread(e: ConfirmDialogFragment.DialogDismissedEvent) {
        // Only a confirming result (code 1) from the consent redirection dialog acts; any other
        // dialog or result is ignored.
        if (e.resultCode == 1) {
            if ("dialog_consent_confirmation_redirection".equals(e.dialogId)) {
                manager.setBankVisibility(chosenBankProviderId, true)
            }
        }
    }

    /**
     * Builds the details for the bank on the given view model. A missing providerId or consent
     * list becomes "", only the first consent's id is kept, and the sync flag is read at click
     * time.
     */
    private fun buildBankDetails(model: TelreDorManagementViewModel, bank: SynchronizedExternalBank, consentExpired: Boolean, consentValid: Boolean) {
        val providerId = bank.providerId ?: ""
        val consentId = bank.consents.firstOrNull()?.id ?: ""
        val isSynchronizationInProgress = model.synchronizationInProgress.get()
        model.chosenBankDetailsModel = BankDetailsModel(bank.bankName, providerId, bank.realmId, consentId, isSynchronizationInProgress, consentExpired, consentValid, bank.accounts)
    }

    /**
     * Replaces every row with one main header and then, per bank, a header followed by one row per
     * account; for example, banks with 3 and 1 accounts give 1 + 2 + 4 = 7 rows.
     */
    private fun rebuildItems(list: List<SynchronizedExternalBank>) {
        items.clear()

        val onAddAccountClicked: () -> Unit = {
            navigator.setSyncActive(true)
        }
        // Passes an empty status list with sync in progress, so headers only switch to the
        // in-progress label while their errors stay as they are.
        val onSynchronizeAccountsClicked: () -> Unit = {
            dataBindingView.save()
            updateItemsStatus(ArrayList(), true)
        }
        items.add(ListRow.MainListHeader(synchronizationInProgress, onAddAccountClicked, onSynchronizeAccountsClicked))
        list.forEach { bank ->
            val isConsentEmpty = bank.consents.isEmpty()
            // Only the first consent's status counts; a bank with no consents is neither expired
            // nor valid.
            val isConsentExpired = if (isConsentEmpty.not()) bank.consents.first().status == ConsentStatus.EXPIRED else false
            val isConsentValid = if (isConsentEmpty.not()) bank.consents.first().status == ConsentStatus.VALID else false
            val realmId = bank.realmId
            val providerId = bank.providerId ?: ""
            val bankName = ObservableString(bank.bankName)
            val errorMessage = ObservableString(bank.errorMessage)
            val consentValidObservable = ObservableBoolean(isConsentValid)
            // A snapshot, so later changes reach this row only through setSyncInProgress.
            val syncInProgress = synchronizationInProgress.get()
            val lastSynchronization = ObservableString(formatLastSynchronization(bank.updatedAt))
            val onGoToDetailsArrowClicked: () -> Unit = {
                buildBankDetails(this, bank, isConsentExpired, isConsentValid)
                navigator.showAccounts(chosenBankDetailsModel)
            }
            // Takes the id and name passed in by the row's consent link rather than reading them
            // from the captured bank.
            val onWarningClicked: (String, String) -> Unit = { id, name ->
                chosenBankProviderId = id
                chosenBankName = name
                buildBankDetails(this, bank, isConsentExpired, isConsentValid)
                navigator.screenManager.showConfirmDialog("dialog_consent_confirmation_redirection",
                    R.string.external_redirection_confirmation_dialog_title,
                    navigator.androidFacade.getString(R.string.external_redirection_confirmation_dialog_message),
                    R.string.external_confirm, R.string.external_cancel, 5, false)
            }
            items.add(ListRow.BankListHeader(androidFacade, realmId, providerId, bankName, errorMessage, isConsentExpired, consentValidObservable, syncInProgress, lastSynchronization, onGoToDetailsArrowClicked, onWarningClicked))
            bank.accounts.forEach {
                val accountNumber = ObservableString(it.number)
                val accountName = ObservableString(it.name)
                val accountType = ObservableString(androidFacade.getStringResource(it.type.text, arrayOf<Any>()))
                items.add(ListRow.BankListItem(accountNumber, accountName, accountType))
            }
        }
    }

    /**
     * A null date yields ""; any other date is formatted in a fixed French pattern and put into
     * the external_update_time string.
     */
    private fun formatLastSynchronization(date: Date?): String {
        if (date == null) {
            return ""
        }
        val format = SimpleDateFormat("dd/MM/yyyy' à 'HH:mm", Locale.FRANCE)
        return String.format(androidFacade.getString(R.string.external_update_time), format.format(date))
    }

    /**
     * Sets the shared flag, then updates bank headers. When sync is finished, each header looks up
     * its status by realmId. No match clears the error and leaves an empty label, since the end
     * date is null. A non-empty error shows the sync-error text instead of a time.
     * setSyncInProgress runs last, so an in-progress state replaces the label text.
     */
    fun updateItemsStatus(list: List<ExternalBankSynchronizationStatus>, isSyncInProgress: Boolean) {
        synchronizationInProgress.set(isSyncInProgress)
        items.forEach {
            if (it is ListRow.BankListHeader) {
                if (!isSyncInProgress) {
                    val status = list.find { realmId ->
                        realmId.realmId == it.realmId
                    }
                    it.errorMessage.set(status?.errorMessage ?: "")
                    val syncDate = if (it.errorMessage.get().isNotEmpty()) androidFacade.getString(R.string.external_sync_error) else {
                        val synchronizationTime = list.find { realmId -> realmId.realmId == it.realmId }?.endDate
                        formatLastSynchronization(synchronizationTime)
                    }
                    it.lastSynchronizationLabel.set(syncDate)
                }
                it.setSyncInProgress(isSyncInProgress)
            }
        }
    }

    sealed class ListRow {
        data class MainListHeader(
            @JvmField val synchronizationInProgress: ObservableBoolean,
            @JvmField val onAddAccountClicked: () -> Unit,
            @JvmField val onSynchronizeAccountsClicked: () -> Unit
        ) : ListRow()

        data class BankListHeader(
            val androidFacade: AndroidFacade, val realmId: String, @JvmField val providerId: String,
            @JvmField val bankName: ObservableString, @JvmField val errorMessage: ObservableString, val showConsentWarning: Boolean, @JvmField val isConsentValid: ObservableBoolean,
            private var syncInProgress: Boolean, private val lastSynchronization: ObservableString, @JvmField val onGoToDetailsArrowClicked: () -> Unit, val onWarningClicked: (String, String) -> Unit
        ) : ListRow(), ConsentBindingHandler {
            private val errorVisible = ObservableBoolean()
            /**
             * The same ObservableString as lastSynchronization, so a set through either name
             * changes both.
             */
            @JvmField val lastSynchronizationLabel = lastSynchronization

            init {
                // The consent warning starts visible only when the first consent is expired, and
                // onContinueClicked hides it.
                errorVisible.set(showConsentWarning)
                setSyncInProgress(syncInProgress)
            }

            fun setSyncInProgress(inProgress: Boolean) {
                syncInProgress = inProgress
                if (syncInProgress) {
                    lastSynchronizationLabel.set(androidFacade.getString(R.string.external_sync_in_progress))
                } else {
                    lastSynchronizationLabel.set(lastSynchronization.get())
                }
            }

            override fun getEnabled(): ObservableBoolean {
                return errorVisible
            }

            /**
             * Forwards to the view model's callback, which records the bank and opens the
             * redirection dialog.
             */
            override fun bindConsentLink(view: View, providerId: String, bankName: String) {
                onWarningClicked(providerId, bankName)
            }

            override fun onContinueClicked(view: View) {
                errorVisible.set(false)
            }
        }

        data class BankListItem(@JvmField val accountNumber: ObservableString, @JvmField val accountName: ObservableString, @JvmField val accountType: ObservableString) : ListRow()
    }

    override fun getErrorRes(): Int? = R.string.external_accounts_management_fragment_label

    fun setAccountsView(updateTelreDorView: Refreshable) {
        this.updateTelreDorView = updateTelreDorView
    }

    override fun init() {
        // The binding view's isFormValid result is used as the sync service's running state.
        val synching = dataBindingView.isFormValid()
        AppLogger.log("Sync service status = %s", synching)
        // Sets the shared flag before building, so the new bank headers copy the current sync
        // state; the existing rows are also updated.
        updateItemsStatus(ArrayList(), synching)
        val syncedBanks = manager.getSyncedBanks()
        // When the repository has no banks the rows are left unchanged, and the list waits for a
        // SynchronizedBanks event.
        if (!syncedBanks.isNullOrEmpty()) {
            rebuildItems(syncedBanks)
        }
    }

    override fun register() {
        // From here on, the onEventMainThread handlers receive bus events, until unregister.
        eventBus.register(this)
    }

    override fun unregister() {
        eventBus.unregister(this)
    }
}
