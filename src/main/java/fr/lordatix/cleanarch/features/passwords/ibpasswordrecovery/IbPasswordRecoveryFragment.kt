/*
 * Runs a two-step password entry in one input field. The first step collects a password; while the
 * state's inPinConfirmationState flag is set, the field collects the confirmation instead. Every
 * keystroke is stored according to that flag and clears the error. The view model's
 * pinModifySignal and pinConfirmSignal are passed to the injected pinPadUi, and
 * pinConfirmationEvent empties the field and unchecks the visibility toggle. Back in the
 * confirmation step returns to the first step; otherwise it navigates up.
 */
package fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery

import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.PasswordRecoveryBinding
import app.landevik.IbPasswordRecoveryViewState
import app.pinpad2.PinpadListener
import app.ui.CallbackTextWatcher
import app.ui.getComponent
import app.ui.postUnit
import com.google.android.material.internal.CheckableImageButton
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import injection.FragmentInjector
import javax.inject.Inject

class IbPasswordRecoveryFragment :
    BaseFragment<IbPasswordRecoveryViewState, IbPasswordRecoveryViewModel, PasswordRecoveryBinding, FragmentInjector>(R.layout.ib_password_recovery_fragment) {

    @Inject
    lateinit var pinPadUi: PinpadListener

    override fun initViews() {
        getComponent<FragmentInjector>().injectIbPasswordRecoveryFragment(this)
    }

    override fun onViewReady(view: View) {
        with (viewModel) {
            setOnBackPressedAction {
                // The !! means this handler expects the view model to have published a state
                // before back is pressed.
                if (viewModel.liveState.value!!.inPinConfirmationState) {
                    // Posting this event reuses the observer below, which clears the field and
                    // resets the toggle, before the state returns to its initial step.
                    viewModel.pinConfirmationEvent.postUnit()
                    viewModel.updateState { it.updateToInitState() }
                } else {
                    findNavController().navigateUp()
                }
            }

            binding.inputField.addTextChangedListener(CallbackTextWatcher { text ->
                if (viewModel.liveState.value!!.inPinConfirmationState) {
                    viewModel.updateState { it.updateConfirmPassword(text) }
                } else {
                    viewModel.updateState { it.updatePassword(text) }
                }

                // Any edit removes a shown error, as a separate update after the text is stored.
                viewModel.updateState { it.clearError() }

                // The toggle hides when the field becomes empty, for example after the last
                // character is deleted, and shows after one character is typed. The safe call
                // skips this when the layout has no end icon.
                val isEmpty = text.length == 0
                binding.inputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.visibility =
                    if (isEmpty) View.GONE else View.VISIBLE
            })

            pinModifySignal.observe(viewLifecycleOwner) {
                pinPadUi.requestSignatureFromListener(it)
            }

            pinConfirmationEvent.observe(viewLifecycleOwner) {
                with(binding.inputField) {
                    text.clear()

                    // Switch the password toggle back if it is still checked
                    val endIcon = binding.inputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
                    // The toggle is clicked rather than having isChecked set, so its own click
                    // handling runs. This happens only when the icon exists and is checked.
                    if (endIcon != null && endIcon.isChecked) {
                        binding.inputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.performClick()
                    }
                }
            }

            pinConfirmSignal.observe(viewLifecycleOwner) {
                pinPadUi.requestSignaturePin(it)
            }
        }

        // The password toggle stays hidden until some text is entered.
        binding.inputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.visibility =
            View.GONE
    }
}
