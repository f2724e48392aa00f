/*
 * Sets up the screen where the user types a phone number, with a country prefix spinner and a
 * subtitle whose number can be tapped to dial it. onViewReady builds the view and links each input
 * to the view model. Typed text passes through a mask watcher and then into updatePhoneNumber, the
 * spinner selection goes to updateSelectedPrefixIndex, and the submit button calls
 * onContinueButtonClicked. The view model answers through navigationEvents, which this fragment
 * observes to go to code entry or to open a URL.
 */
package fr.lordatix.cleanarch.features.pairing.enterphone

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.mitedor.MiteDorState
import app.databinding.EnterPhoneBinding
import app.pairing.injection.PairingFragmentInjector
import app.ui.CallbackTextWatcher
import app.ui.LinkClickableSpan
import app.ui.PhoneMaskWatcher
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.features.pairing.BasePairingFragment
import me.tatarka.bindingcollectionadapter2.ItemBinding
import ui.dialPhone
import ui.openUrlWithFallback

internal class EnterPhoneFragment : BasePairingFragment<MiteDorState, EnterPhoneViewModel, EnterPhoneBinding, PairingFragmentInjector>(
        R.layout.pairing_enter_phone_fragment,
        33,
        false
) {

    override val isSessionCheckEnabled = false
    /**
     * Item binding that renders each prefix string with the prefix item layout; it reaches the
     * layout through binding.phoneValue below.
     */
    private val prefixAdapter = ItemBinding.of<String>(30, R.layout.pairing_phone_prefix_item)

    /**
     * The component is cast to PairingFragmentInjector, so a component of any other type throws
     * ClassCastException here.
     */
    override fun initViews() {
        (getComponent() as PairingFragmentInjector).injectEnterPhone(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        requireActivity().window.decorView.setBackgroundColor(requireActivity().getColor(R.color.white))
        // Inside this block, unqualified calls such as navigationEvents and
        // updateSelectedPrefixIndex resolve on the view model.
        with(viewModel) {
            val infoMessage = getString(R.string.enter_code_phone_number_changed_info)
            // The link covers the phone number written in the message, starting at its first '0'
            val startIndex = infoMessage.indexOf('0')
            // The span is 14 characters long, with an exclusive end: if the first '0' is at index
            // 20, the link covers indices 20 to 33.
            val endIndex = startIndex + 14

            binding.subtitleView.text = SpannableStringBuilder(infoMessage).apply {
                setSpan(
                    LinkClickableSpan {
                        // Dials exactly the characters the link covers, and the safe call skips
                        // dialing while the fragment has no context.
                        context?.dialPhone(infoMessage.substring(startIndex, endIndex))
                    },
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
            binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
            binding.subtitleView.setLinkTextColor(
                ContextCompat.getColor(
                    binding.subtitleView.context,
                    R.color.dark_grey
                )
            )

            // Observing with viewLifecycleOwner ties delivery to the view's lifetime rather than
            // the fragment's.
            navigationEvents.observe(viewLifecycleOwner) {
                when (it) {
                    EnterPhoneEvent.ContinueEvent.INSTANCE -> findNavController().navigate(ActionOnlyNavDirections(R.id.action_enter_phone_to_enter_code))
                    is EnterPhoneEvent.GoToPhoneNumberChangedEvent -> requireContext().openUrlWithFallback(it.url, null)
                }
            }

            binding.phoneValue = prefixAdapter
            with(binding.phoneNumberEditText) {
                // The mask watcher is added before the callback watcher, and TextView notifies
                // watchers in the order they were added.
                val textWatcher = PhoneMaskWatcher().apply { previousText = "" }
                addTextChangedListener(textWatcher)
                addTextChangedListener(CallbackTextWatcher(viewModel::updatePhoneNumber))
            }

            binding.submitButton.apply {
                isVisible = true
                setOnClickListener { viewModel.onContinueButtonClicked() }
            }
            binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    index: Int,
                    l: Long
                ) {
                    updateSelectedPrefixIndex(index)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    // Records -1 as the selected index when the spinner reports no selection.
                    updateSelectedPrefixIndex(-1)
                }
            }
        }
    }
}
