/*
 * Shows the pairing step that waits for e-mail verification and turns the view model's one-shot
 * events into navigation, dialogs or opened URLs. The positive button opens the e-mail change URL
 * held in the view state, and the negative button asks the view model to send the e-mail again.
 * The polling coroutine started by the view model is cancelled from onPause, so polling stops
 * whenever the screen pauses.
 */
package fr.lordatix.cleanarch.features.pairing.emailverification

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.MessageDialogFragment
import app.ui.getComponent
import app.ui.DialogFactoryKt.newErrorDialog
import app.databinding.EmailVerificationBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.features.pairing.BasePairingFragment
import app.pairing.injection.PairingFragmentInjector
import ui.openUrlWithFallback
import verification.EmailVerificationViewState

/**
 * Screen waiting for the user to verify their e-mail address; it polls the verification
 * and lets the user ask for the e-mail to be sent again.
 */
internal class EmailVerificationFragment :
        BasePairingFragment<EmailVerificationViewState, EmailVerificationViewModel, EmailVerificationBinding, PairingFragmentInjector>(
                // 66: data-binding variable id
                R.layout.pairing_email_verification_fragment, 66) {

    override fun initViews() {
        // Fills this fragment's injected members through the pairing injector obtained with
        // getComponent.
        getComponent<PairingFragmentInjector>().injectEmailVerification(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        with(binding) {
            positiveButton.setOnClickListener {
                // The URL is read from the state at click time, so a value loaded after the view
                // was built is still used; a null URL is passed on unchanged.
                requireContext().openUrlWithFallback(viewModel.state.emailChangedActionUrl, null)
            }
        }

        // Observed with the view lifecycle so that events are not delivered to a destroyed view.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                EmailVerificationEvent.NavigateBackEvent.INSTANCE -> {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_email_verification_to_alias))
                }
                EmailVerificationEvent.DismissEvent.INSTANCE -> {
                    // Reached when verification produced no step; the user acknowledges the
                    // timeout, and only then does navigateBack run.
                    val dialog = newErrorDialog(getString(R.string.email_verification_timeout))
                    dialog.setOnOkListener {
                        viewModel.navigateBack()
                    }
                    dialog.show(childFragmentManager)
                }
                EmailVerificationEvent.NavigateHomeEvent.INSTANCE -> {
                    val message = getString(R.string.email_verification_email_send_description)
                    val title = getString(R.string.email_verification_email_send_title)
                    // Confirms the resend with an info dialog whose tag, title and message go in
                    // as bundle arguments; the screen itself does not change.
                    MessageDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("tag", "info_dialog")
                            putString("message", message)
                            putString("title", title)
                        }
                    }.show(childFragmentManager)
                }
                is EmailVerificationEvent.GoToEmailChangedUrlEvent -> {
                    requireContext().openUrlWithFallback(it.url, null)
                }
                else -> {
                    //ignore
                }
            }
        }

        with(binding){
            negativeButton.setOnClickListener {
                // The view model sets inProgress around the request and posts NavigateHomeEvent
                // once it succeeds.
                viewModel.onEmailResendClicked()

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling a job that has already finished, or a null reference, does nothing.
        viewModel.pollingJob?.cancel()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
