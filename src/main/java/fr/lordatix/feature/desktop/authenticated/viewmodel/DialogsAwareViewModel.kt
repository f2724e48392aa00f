/*
 * Works out which dialog, if any, an authenticated desktop screen shows before it continues, and
 * shows at most one per pass. handleDialogs checks account closure first, then tracker consent,
 * then the first payment. If the first payment is not done, it hands off to the first-payment
 * manager, and onEventMainThread then either shows the first-payment dialog or moves on to
 * checkSelmeZo. checkSelmeZo shows an address validation or user data update dialog, or calls the
 * subclass's proceedAfterDialogs.
 */
package fr.lordatix.feature.desktop.authenticated.viewmodel

import yr.AccountClosureStorage
import tracking.ActivityTracker
import consent2.ConsentController
import app.desktop.dialogs.AuthenticatedDesktopViewState
import app.desktop.dialogs.DialogNavigator
import firstpayment.FirstPaymentManager
import firstpayment.ShouldShowFirstPaymentEvent
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.app.AppState
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.domain.usecases.addressEdit.GetAddressUseCase
import fr.lordatix.services.firstpayment.FirstPaymentStatus
import fr.lordatix.services.login.SelmeZoStatus
import fr.lordatix.services.login.MivoTecStatus
import fr.lordatix.services.login.OnboardingStatus
import lifecycle.Registrable

abstract class DialogsAwareViewModel(
    val firstPaymentManager: FirstPaymentManager,
    val onboardingContext: ActivityTracker,
    val applicationState: AppState,
    val dialogsNavigator: DialogNavigator,
    val consentTrackerManager: ConsentController,
    val addressEditUseCase: GetAddressUseCase,
) : BaseViewModel<AuthenticatedDesktopViewState>(AuthenticatedDesktopViewState()), Registrable {

    fun handleDialogs() {
        // The closure dialog applies only when the app is read-only and a closure request is
        // stored.
        if (applicationState.readOnly && ServiceLocator.get(AccountClosureStorage::class.java).isRequested) {
            // The flag is cleared before the dialog is shown, so the next handleDialogs pass falls
            // through to the later checks.
            ServiceLocator.get(AccountClosureStorage::class.java).isRequested = false
            dialogsNavigator.showAccountClosureDialog()
        } else if (consentTrackerManager.shouldDisplayPrivacyCenter()) {
            dialogsNavigator.showTrackerConsentDialog()
        } else {
            if (firstPaymentManager.isFirstPaymentDone()) {
                checkSelmeZo()
            } else {
                // No dialog is shown and proceedAfterDialogs is not called on this path. The chain
                // resumes only when onEventMainThread receives a ShouldShowFirstPaymentEvent.
                firstPaymentManager.openFirstPayment()
            }
        }
    }

    /**
     * Subclasses implement this. It runs only from checkSelmeZo, once no address or user data
     * dialog is needed.
     */
    abstract fun proceedAfterDialogs()

    fun onEventMainThread(event: ShouldShowFirstPaymentEvent) {
        val response = event.response
        val isWaitingForCard = response.isWaitingForCard
        // The lock follows isWaitingForCard whatever the payment status is.
        applicationState.isLocked = isWaitingForCard
        if (response.firstPaymentStatus != FirstPaymentStatus.FIRST_PAYMENT_DONE) {
            // The dialog is shown only after the address lookup inside the coroutine returns.
            launchCoroutine {
                val address = addressEditUseCase(Unit)
                dialogsNavigator.showFirstPaymentDialog(response.firstPaymentStatus, address)
            }
        } else {
            // For example, status FIRST_PAYMENT_DONE with isWaitingForCard true leaves the app
            // locked and the done flag unset, but checkSelmeZo still runs.
            if (!isWaitingForCard) {
                firstPaymentManager.setFirstPaymentDone(true)
            }
            checkSelmeZo()
        }
    }

    fun checkSelmeZo() {
        // Postal mail verification that is late or overdue blocks the flow with a validation dialog
        if (onboardingContext.stateWrapper.applicationState.onboardingStatus == OnboardingStatus.PHISICAL_MAIL_VERIFICATION_REQUIRED &&
            (onboardingContext.stateWrapper.applicationState.loginResponse.loginInfo.selmeZoStatus == SelmeZoStatus.LATE
                    || onboardingContext.stateWrapper.applicationState.loginResponse.loginInfo.selmeZoStatus == SelmeZoStatus.OVERDUE)
            && !onboardingContext.appState.isBankSynced
        ) {
            // The argument is true only for OVERDUE, so LATE shows the dialog with false.
            dialogsNavigator.showAddressValidationDialog(onboardingContext.stateWrapper.applicationState.loginResponse.loginInfo.selmeZoStatus == SelmeZoStatus.OVERDUE)
        } else if (applicationState.loginResponse.loginInfo.kycStatus != null &&
            applicationState.loginResponse.loginInfo.kycStatus == MivoTecStatus.UPDATE_REQUIRED
        ) {
            // This status is read from applicationState, not from the tracker's wrapped state used
            // in the check above.
            dialogsNavigator.showUserDataUpdateDialog()
        } else {
            proceedAfterDialogs()
        }
    }
}
