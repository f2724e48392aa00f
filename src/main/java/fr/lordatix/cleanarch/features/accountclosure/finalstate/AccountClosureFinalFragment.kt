/*
 * Shows the final account-closure screen. The status from the navigation arguments is passed to
 * the view model, and its state then sets the icon, texts, button labels and which layouts are
 * visible. Button taps go to the injected navigator, and one-shot closure events go to an
 * AccountClosureStateObserver. The subtitle is a SpannableString whose clickable phrase carries an
 * AccountClosureLinkSpan.
 */
package fr.lordatix.cleanarch.features.accountclosure.finalstate

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import annotations.ModuleMarker
import app.databinding.OffersSummaryBinding
import app.provider2.AccountClosureVisitor
import app.accountclosure2.AccountClosureClickListener
import app.accountclosure2.AccountClosureFinalFragmentArgs
import app.accountclosure2.AccountClosureFinalViewState
import app.accountclosure2.AccountClosureLinkSpan
import app.accountclosure2.AccountClosureStateObserver
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject
import app.accountclosure4.AccountClosureView
import app.ui.getComponent

@ModuleMarker
class AccountClosureFinalFragment :
    BaseFragment<AccountClosureFinalViewState, AccountClosureFinalViewModel, OffersSummaryBinding, AccountClosureVisitor>(
        R.layout.account_closure_final_fragment
    ) {

    companion object {
        const val UNSET = 0
    }

    @Inject
    lateinit var navigator: AccountClosureView

    /**
     * Arguments are read lazily on first access, and navArgs throws if the fragment was started
     * without arguments.
     */
    val navArgs by navArgs<AccountClosureFinalFragmentArgs>()

    override fun initViews() {
        getComponent<AccountClosureVisitor>().visitFinal(this)
        // Pushes the status from the navigation arguments into the view model. Statuses it does
        // not map leave the default view state in place.
        viewModel.onStatusChanged(navArgs.accountClosureStatus)
    }

    @Suppress("LongMethod")
    override fun onViewReady(view: View) {
        with(binding) {
            accountClosureFinalFragmentBottomButton.setOnClickListener { navigator.onBack() }
            accountClosureFinalFragmentTopButton.setOnClickListener { navigator.gotoCallCenterApp(root.getContext()) }
            secondaryButton.setOnClickListener { navigator.gotoOffersScreen(root.getContext()) }
        }
        // Every state emission rewrites all bound views, so each field is set on every pass, not
        // only when it changes.
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                logoImage.setImageResource(state.iconResId)
                earningsText.text = getText(state.titleResId)
                balanceText.text = getText(state.messageResId)
                accountClosureFinalFragmentMsayverLayout.isVisible = state.isMsaverLayoutVisible
                accountClosureFinalFragmentTopButton.isVisible = !state.isMsaverLayoutVisible
                accountClosureFinalFragmentBottomButton.isVisible = !state.isMsaverLayoutVisible
                accountClosureErrorFragmentInProgressLayout.isVisible = state.isInProgressLayoutVisible
                // A null resource id sets the text to null, which clears the label instead of
                // keeping the previous one.
                accountClosureFinalFragmentTopButton.text = state.topButtonTitleResId?.let { resId ->
                    getText(resId)
                }
                accountClosureFinalFragmentBottomButton.text = state.bottomButtonTitleResId?.let { resId ->
                    getText(resId)
                }
                accountClosureFinalFragmentBottomButton.isVisible = state.isBottomButtonVisible
            }
        }
        viewModel.closureEvents.observe(viewLifecycleOwner, AccountClosureStateObserver(this))

        val clickableText = getString(R.string.account_closure_fragment_reset_balance_clickable_text)
        val afterPlatformText = getString(R.string.account_closure_fragment_reset_balance_text)
        // The clickable phrase must occur inside the full text. Otherwise indexOf returns -1 and
        // setSpan throws. For example, with the full text "Reset your balance here" and the phrase
        // "here", the span covers indices 19 to 23.
        val linkStartIndex = afterPlatformText.indexOf(clickableText)
        val accountUpdateLinkSpan = AccountClosureLinkSpan(this@AccountClosureFinalFragment)
        val spannable = SpannableString(afterPlatformText).apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at either
            // edge.
            setSpan(
                accountUpdateLinkSpan,
                linkStartIndex,
                linkStartIndex + clickableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.subtitleText.text = spannable
        // Without LinkMovementMethod the TextView ignores touches on the span, so the link could
        // never be triggered.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()

        binding.subtitleText.setOnClickListener(AccountClosureClickListener(this@AccountClosureFinalFragment, 0))
        setOnBackPressedAction {
            // No action required
        }
    }
}
