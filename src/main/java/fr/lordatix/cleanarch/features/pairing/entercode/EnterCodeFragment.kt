/*
 * Runs the screen where the user types the pairing code. It sends each edit to the view model,
 * turns part of a string resource into a tappable phone number, and reacts to the view model's
 * navigation events. initViews injects the dependencies. onViewReady calls super first and then
 * wires up the views. After a successful verification, it either navigates straight to email
 * verification or shows a warning dialog first and navigates when the user taps OK. A phone-change
 * event opens a URL instead.
 */
package fr.lordatix.cleanarch.features.pairing.entercode

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.pairing.injection.PairingFragmentInjector
import app.databinding.EnterCodeBaseBinding
import app.ui.CallbackTextWatcher
import app.ui.LinkClickableSpan
import app.ui.MessageDialogFragment
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.features.pairing.BasePairingFragment
import entercode.EnterCodeViewState
import ui.dialPhone
import ui.openUrlWithFallback

class EnterCodeFragment :
    BasePairingFragment<EnterCodeViewState, EnterCodeViewModel, EnterCodeBaseBinding, PairingFragmentInjector>(
        R.layout.pairing_enter_code_fragment, 33
    ) {

    /**
     * Dependencies come through the pairing injector, so the cast throws ClassCastException if
     * getComponent returns any other component type.
     */
    override fun initViews() {
        (getComponent() as PairingFragmentInjector).injectEnterCode(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        with(binding) {
            // Every text change goes to updateCode, which stores the code and hides any error
            // message that is showing.
            codeInput.addTextChangedListener(CallbackTextWatcher(viewModel::updateCode))

            val text = getString(R.string.enter_code_not_arrived)

            // The phone number in the text starts at the first '0' and is 14 characters long
            val phoneSizeStart = text.indexOf('0')
            // The end index is exclusive, so both substring and setSpan cover exactly 14
            // characters; for example, a start of 20 gives the range 20 until 34.
            val phoneSizeEnd = phoneSizeStart + 14

            val styledText = SpannableStringBuilder(text)
            // The click dials the same slice that the span covers. Context is null once the
            // fragment is detached, so a tap at that point does nothing.
            styledText.setSpan(LinkClickableSpan {
                context?.let {
                    it.dialPhone(text.substring(phoneSizeStart, phoneSizeEnd))
                }
            }, phoneSizeStart, phoneSizeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            titleView.apply {
                setText(styledText)
                // Without LinkMovementMethod the TextView does not pass touches to the clickable
                // span.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(ContextCompat.getColor(context, R.color.dark_blue))
            }

            statusBar.backButton.apply {
                visibility = View.VISIBLE
                // Back pops the navigation back stack rather than moving to a fixed destination.
                setOnClickListener { findNavController().popBackStack() }
            }
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, Observer {
            when (it) {
                is EnterCodeEvent.CodeVerificationSuccessEvent -> {
                    // With a warning, navigation waits for the dialog's OK button; without one,
                    // the elvis branch navigates immediately.
                    it.warning?.let { warning ->
                        MessageDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString("tag", "info_dialog")
                                putString("message", warning)
                                putString("title", it.title)
                            }
                            setOnOkListener {
                                // The qualified this is needed because inside apply the receiver
                                // is the dialog, and navigation must use this fragment's
                                // controller.
                                this@EnterCodeFragment.findNavController()
                                    .navigate(ActionOnlyNavDirections(R.id.action_enter_code_to_email_verification))
                            }
                        }.show(childFragmentManager)
                    } ?: findNavController().navigate(ActionOnlyNavDirections(R.id.action_enter_code_to_email_verification))
                }

                is EnterCodeEvent.GoToPhoneNumberChangedEvent -> requireContext().openUrlWithFallback(it.url, null)
            }
        })
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
