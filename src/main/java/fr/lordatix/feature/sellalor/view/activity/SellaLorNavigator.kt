/*
 * Turns navigation requests into calls on the shared ScreenManager. Each method builds its target
 * screen from the ids it is given, then picks how to show it: pushed as a screen, opened as a
 * modal, replacing the current screen, or swapped into R.id.container. Activity launches go
 * through the manager or its context. The three direct-debit confirmation dialogs are tagged with
 * the companion constants. Their body text is resolved to a string through AndroidFacade, while
 * titles and buttons are passed as resource ids.
 */
package fr.lordatix.feature.sellalor.view.activity

import android.app.Activity
import fr.lordatix.R
import fr.lordatix.feature.sellalor.view.fragment.AlertsListFragment
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity
import fr.lordatix.feature.operations.OperationsActivity
import id.AndroidFacade
import on.CreditorDetailScreen
import pd.ScreenManager
import pn.ModuleDetailScreen
import pn.ModuleTransferScreen
import qn.SettingsScreen
import rn.AlertScreen
import sg.MessageScreen

/**
 * The default goToInitialView can use screenManager because a Kotlin default value may refer to
 * parameters declared before it. If no lambda is given, it opens AlertsListFragment.
 */
class SellaLorNavigator(
    private val androidFacade: AndroidFacade,
    val screenManager: ScreenManager,
    private val goToInitialView: () -> Unit = {
        screenManager.openFragment(AlertsListFragment::class.java)
    }
) {

    fun openMessage(messageId: String) {
        val messageScreen = MessageScreen.create(messageId)
        screenManager.openScreen(messageScreen)
    }

    fun openDesktop() = AuthenticatedDesktopActivity.start(screenManager)

    // Unlike the other screens, this one replaces whatever fragment sits in R.id.container instead
    // of being opened through openScreen.
    fun openCreditorDetail(creditorName: String, showDetails: Boolean) {
        val creditorDetailScreen = CreditorDetailScreen.create(creditorName, showDetails)
        screenManager.replaceFragment(R.id.container, creditorDetailScreen)
    }

    fun openModuleDetail(moduleId: String, senderAccNum: String) {
        val messageDetailScreen = ModuleDetailScreen.create(moduleId, senderAccNum)
        screenManager.openScreen(messageDetailScreen)
    }

    // Builds the same ModuleTransferScreen as openModuleTransfer with the same arguments; the only
    // difference is that this one shows it as a modal.
    fun openModuleForward(moduleId: String, senderAccNum: String) {
        val moduleTransferScreen = ModuleTransferScreen.create(moduleId, senderAccNum)
        screenManager.openModal(moduleTransferScreen)
    }

    fun openModuleTransfer(moduleId: String, senderAccNum: String) {
        val moduleTransferScreen = ModuleTransferScreen.create(moduleId, senderAccNum)
        screenManager.openScreen(moduleTransferScreen)
    }

    fun openSettings() {
        val settingsScreen = SettingsScreen.create()
        screenManager.replaceScreen(settingsScreen)
    }

    fun openOperations() {
        val activity: Activity = screenManager.context
        OperationsActivity.start(activity)
    }

    fun openAlertMessage(messageId: String) {
        val alertScreen = AlertScreen.create(messageId)
        screenManager.openScreen(alertScreen)
    }

    // Uses the three-argument AlertScreen.create, unlike openAlertMessage, and showDetails is
    // false unless the caller sets it.
    fun openDebitDetail(moduleId: String, debtorAccount: String, showDetails: Boolean = false) {
        val alertScreen = AlertScreen.create(moduleId, debtorAccount, showDetails)
        screenManager.openScreen(alertScreen)
    }

    fun goBack() {
        screenManager.goBack()
    }

    // Runs whichever lambda was given at construction, so what counts as the initial view depends
    // on who built this navigator.
    fun returnToInitialView() {
        goToInitialView.invoke()
    }

    fun showDeleteDirectDebitDialog() {
        screenManager.showDialog(
            DIALOG_DIRECT_DEBIT,
            R.string.direct_debit_delete_dialog_title,
            androidFacade.getString(R.string.direct_debit_delete_dialog_text),
            R.string.direct_debit_delete_dialog_action_OK,
            R.string.dialog_cancel,
            5,
            true
        )
    }

    // Goes through showSimpleDialog, which takes no title resource, unlike the delete and reject
    // dialogs.
    fun showReactivateDirectDebitDialog() {
        screenManager.showSimpleDialog(
            DIALOG_REACTIVATE_DIRECT_DEBIT,
            androidFacade.getString(R.string.direct_debit_reactivate_dialog_message),
            R.string.direct_debit_reactivate_action,
            R.string.dialog_cancel,
            5
        )
    }

    fun showRejectDirectDebitDialog() {
        screenManager.showDialog(
            DIALOG_REJECT_DIRECT_DEBIT,
            R.string.direct_debit_reject_dialog_title,
            androidFacade.getString(R.string.direct_debit_reject_dialog_text),
            R.string.dialog_refuse,
            R.string.dialog_cancel,
            5,
            true
        )
    }

    // Each constant is passed as the first argument of its dialog call, so the reject tag's
    // different wording only changes the tag itself.
    companion object {
        const val DIALOG_DIRECT_DEBIT = "delete_direct_debit_dialog"
        const val DIALOG_REACTIVATE_DIRECT_DEBIT = "reactivate_direct_debit_dialog"
        const val DIALOG_REJECT_DIRECT_DEBIT = "reject_direct_debit_id"
    }
}
