/*
 * Shows the airtime consent screen: it sends the view model's two PIN requests on to the pin pad
 * and builds description text containing a tappable, colored privacy link. The link's URL is read
 * from remote config only when it is tapped, and the built text goes into the view state rather
 * than straight onto the view.
 */
package fr.lordatix.cleanarch.features.vellenor.airtime.consent

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import app.databinding.VellenorAirtimeConsentBinding
import app.pinpad2.PinpadListener
import app.consent.ConsentViewState as VellenorAirtimeConsentState
import app.ui.LinkClickableSpan
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import vellenor.navigation.VellenorAirtimeComponent
import ui.openUrlWithFallback

class VellenorAirtimeConsentFragment :
    BaseFragment<VellenorAirtimeConsentState, VellenorAirtimeConsentViewModel, VellenorAirtimeConsentBinding, VellenorAirtimeComponent>(
        layoutId = R.layout.vellenor_airtime_consent_fragment
    ) {

    /**
     * Being lateinit, it must be assigned before either PIN observer fires, otherwise accessing it
     * throws.
     */
    lateinit var pinPadUi: PinpadListener

    override fun initViews() {
        getComponent<VellenorAirtimeComponent>().injectConsent(this)
    }

    override fun onViewReady(view: View) {
        // Each event carries a suspended continuation from the view model, which the pin pad
        // receives so it can resume the waiting coroutine with the PIN or null.
        viewModel.pinInput.observe(viewLifecycleOwner) {
            pinPadUi.requestSignatureFromListener(it)
        }
        viewModel.pinConfirmInput.observe(viewLifecycleOwner) {
            pinPadUi.requestSignaturePin(it)
        }
        val textUrl = getString(R.string.vellenor_airtime_consent_2)
        val textToClick = getString(R.string.vellenor_airtime_consent_2_linked_spannable)
        val spannable = SpannableStringBuilder(textUrl)
        // The linked phrase must occur inside the full text; if indexOf returns -1, both setSpan
        // calls get a negative start and throw.
        val startPrivacy = textUrl.indexOf(textToClick)
        val privacyClick = LinkClickableSpan {
            // Looked up on each tap; a null value means nothing opens.
            viewModel.remoteConfig.getValue(
                "WEB_URLS",
                "airtime_data_privacy_url"
            )?.let { url ->
                requireContext().openUrlWithFallback(url, null)
            }
        }
        spannable.setSpan(
            privacyClick,
            startPrivacy,
            startPrivacy + textToClick.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.dark_blue)),
            startPrivacy,
            startPrivacy + textToClick.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        viewModel.updateState { it.copy(descriptionText = spannable) }
        // Without LinkMovementMethod the clickable span receives no taps, and the transparent
        // highlight hides the flash on tap.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        binding.descriptionText.highlightColor = Color.TRANSPARENT
    }
}
