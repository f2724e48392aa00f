/*
 * Routes the transfer flow between screens through the FragmentNavigator, first recording the
 * chosen recipient or template in the TransferPresenter state. Two onEventMainThread handlers
 * react to events: a dismissed dialog with a given id pops the back stack, and a transfer option
 * reset shows an info dialog. Each navigate method either replaces the contents of R.id.container
 * with replaceAllWithFragment or pushes a fragment with showFragment, depending on
 * isManagingStandingOrders. Fragments receive their inputs through a Bundle set as arguments
 * before they are shown.
 */
package app.intents

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialogFragment
import app.inappreview2.InAppReviewNavigator
import app.standingorder.form.TransferStandardFragment
import app.standingorder2.StandingOrderSummaryFragment
import app.transfer.recipients.TransferOptionResetEvent
import app.transfer.state.TransferPresenter
import app.transfer.ui.PersonalUiState
import fr.lordatix.R
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate
import fr.lordatix.feature.transfer.errorscreen.HighTransferErrorScreenFragment
import fr.lordatix.feature.transfer.form.p2p.TransferP2PFragment
import fr.lordatix.feature.transfer.model.item.TransferType
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest
import navigation2.FragmentNavigator

class TransferNavigator(val screenManager: FragmentNavigator,
                        val transferManager: TransferPresenter,
                        val androidFacade: AndroidFacade,
                        val inAppReviewNavigationRepository: InAppReviewNavigator) {

    fun onEventMainThread(e: ConfirmDialogFragment.DialogDismissedEvent) {
        // Only a dialog with this exact id triggers the pop; every other dismissed dialog is
        // ignored.
        if ("business error id" == e.dialogId) {
            screenManager.popBackStack()
        }
    }

    fun onEventMainThread(e: TransferOptionResetEvent) {
        // The message text is read from the activity held by screenManager when the event arrives,
        // so that activity must be available then.
        val messageDialog = ConfirmDialogFragment.newInstance(
            "info",
            R.string.Info,
            screenManager.activity.getString(R.string.transferOptionReseted),
            R.string.OK,
            R.string.Cancel,
            1,
            true
        )
        messageDialog.show(screenManager.currentFragmentManager(), "info")
    }

    fun showError(message: String, showTopup: Boolean) {
        // The message and the topup flag travel as the ERROR_MESSAGE and SHOW_TOPUP arguments, and
        // the error screen replaces whatever the container holds.
        val fragment = HighTransferErrorScreenFragment()
        val bundle = Bundle()
        bundle.putString("ERROR_MESSAGE", message)
        bundle.putBoolean("SHOW_TOPUP", showTopup)
        fragment.arguments = bundle
        screenManager.replaceAllWithFragment(fragment, R.id.container)
    }

    /**
     * For a P2P transfer, shows the P2P form when both a recipient and a template are given,
     * otherwise the transfer form. For other transfers, a recipient with priority 1 opens the
     * standing order form with the template, or closes the screen when there is no template;
     * any other recipient opens the transfer form.
     * @param recipient Optional recipient
     * @param selectedTransferType transfer type to show
     * @param previousTransferType last viewed transfer type
     * @param previousTemplate [TransferTemplate] current or last template
     */
    fun navigateToTransfer(
        recipient: Recipient?,
        selectedTransferType: TransferType?,
        previousTransferType: TransferType?,
        previousTemplate: TransferTemplate?,
        hasLongFlow: Boolean?,
        loansConsent: String?
    ) {
        // The recipient, even when null, is stored before any branch, so every route below starts
        // from the same selection.
        transferManager.state.selectRecipient(recipient)
        if (selectedTransferType == TransferType.TRANSFER_P2P) {
            // Example: a P2P transfer with a recipient but no template lands here and opens the
            // form with a null template, false for the long flow flag and no loans consent.
            if (recipient == null || previousTemplate == null) {
                screenManager.replaceAllWithFragment(
                    PersonalUiState.Factory.create(selectedTransferType, previousTransferType, null, false, null),
                    R.id.container
                )
            } else {
                navigateToP2pForm(previousTemplate, false)
            }
            return  // p2p transfer processed separately
        }
        // Outside P2P a recipient is required: !! throws when it is null, after it has already
        // been stored in the state.
        if (recipient!!.priority == 1) {
            if (previousTemplate != null) {
                navigateToStandingOrder(previousTemplate, false, hasLongFlow)
            } else {
                // With a priority-1 recipient and no template, the whole activity ends instead of
                // a screen being shown.
                screenManager.activity.finish()
            }
        } else {
            // hasLongFlow must be non-null on this path, while loansConsent may be null.
            screenManager.replaceAllWithFragment(
                PersonalUiState.Factory.create(selectedTransferType, previousTransferType, previousTemplate, hasLongFlow!!, loansConsent),
                R.id.container
            )
        }
    }

    // ==============
    // STANDING ORDER
    // ==============
    fun navigateToStandingOrder(template: TransferTemplate, isManagingStandingOrders: Boolean, hasLongFlow: Boolean?) {
        // Both branches store the template, need a non-null hasLongFlow passed as
        // "standing_order_extra", and differ only in pushing the fragment or replacing the
        // container.
        transferManager.state.selectTemplate(template)
        if (isManagingStandingOrders) {
            val fragment: Fragment = TransferStandardFragment()
            val args = Bundle()
            args.putBoolean("standing_order_extra", hasLongFlow!!)
            fragment.arguments = args
            screenManager.showFragment(fragment)
        } else {
            val fragment: Fragment = TransferStandardFragment()
            val args = Bundle()
            args.putBoolean("standing_order_extra", hasLongFlow!!)
            fragment.arguments = args
            screenManager.replaceAllWithFragment(fragment, R.id.container)
        }
    }

    // p2p
    fun navigateToP2pForm(template: TransferTemplate, isManagingStandingOrders: Boolean) {
        // Follows the same store-then-show pattern as navigateToStandingOrder, but the P2P
        // fragment gets no arguments; navigateToTransfer always calls it with false.
        transferManager.state.selectTemplate(template)
        if (isManagingStandingOrders) {
            screenManager.showFragment(TransferP2PFragment())
        } else {
            screenManager.replaceAllWithFragment(
                TransferP2PFragment(),
                R.id.container
            )
        }
    }

    fun navigateToStandingOrderAccount(request: StandingOrderIntermediateRequest?, accountName: String?) {
        // Unlike the other routes, this one leaves the presenter state untouched; a null request
        // or accountName is stored as it is under "request" and "account_name".
        val fragment: Fragment = StandingOrderSummaryFragment()
        val args = Bundle()
        args.putSerializable("request", request)
        args.putString("account_name", accountName)
        fragment.arguments = args
        screenManager.showFragment(fragment)
    }
}
