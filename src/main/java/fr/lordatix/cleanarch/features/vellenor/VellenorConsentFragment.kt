/*
 * Shows the consent screen. It builds two strings whose tail is a colored, clickable link and
 * hands them to the view model as state. It also forwards each PIN request the view model emits to
 * the injected pin pad. initViews must run before any observer fires, because only injection sets
 * pinPadUi.
 */
package fr.lordatix.cleanarch.features.vellenor

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import app.config.ConfigSource
import app.databinding.VellenorConsentBaseBinding
import app.pinpad2.PinpadListener
import app.ui.LinkClickableSpan
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject
import vellenor.ConsentViewState
import vellenor.navigation.VellenorComponent
import ui.openUrlWithFallback

class VellenorConsentFragment : BaseFragment<ConsentViewState, VellenorConsentViewModel, VellenorConsentBaseBinding, VellenorComponent>(R.layout.vellenor_consent_fragment) {

    @Inject
    lateinit var dictionary: ConfigSource

    @Inject
    lateinit var pinPadUi: PinpadListener

    /**
     * Fills dictionary and pinPadUi from the VellenorComponent; both are lateinit and throw if
     * read before this runs.
     */
    override fun initViews() {
        (getComponent() as VellenorComponent).injectConsent(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        viewModel.apply {
            // Each value is the suspended continuation from acceptConsents, and that coroutine
            // stays paused until the pin pad resumes it with a PIN or null.
            firstPinResult.observe(viewLifecycleOwner, {
                pinPadUi.requestSignatureFromListener(it)
            })
            secondPinResult.observe(viewLifecycleOwner, {
                pinPadUi.requestSignaturePin(it)
            })

            // The strings are built here, once the fragment has a context, because
            // createClickableText calls getString and requireContext.
            updateLinks(
                createClickableText(
                    R.string.vellenor_consent_2,
                    URL_KEY_RIA_DATA_PRIVACY
                ),
                createClickableText(
                    R.string.vellenor_consent_3,
                    URL_KEY_TERMS_AND_CONDITIONS
                )
            )

            binding.apply {
                // LinkMovementMethod lets the link spans receive taps, and a highlight color of 0
                // is transparent, so a pressed link is not shaded.
                titleView.movementMethod = LinkMovementMethod.getInstance()
                titleView.highlightColor = 0

                bodyView.movementMethod = LinkMovementMethod.getInstance()
                bodyView.highlightColor = 0
            }
        }
    }

    fun createClickableText(stringRes: Int, urlKey: String): SpannableStringBuilder {
        val string = getString(stringRes)
        // The spans stop one character short of the end, so for a 40-character string they cover
        // indexes 21 to 38. A string shorter than 22 characters makes setSpan throw, because its
        // start would pass its end.
        val urlEndIndex = string.length - 1
        return SpannableStringBuilder(string).apply {
            setSpan(
                LinkClickableSpan {
                    // The URL is looked up on each tap under the WEB_URLS group. If no value is
                    // found, nothing is opened.
                    viewModel.dictionary.getValue(DICTIONARY_KEY_WEB_URL, urlKey)?.let { url ->
                        requireContext().openUrlWithFallback(url, null)
                    }
                },
                URL_START_INDEX,
                urlEndIndex,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.dark_blue)),
                URL_START_INDEX,
                urlEndIndex,
                SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    companion object {
        private const val DICTIONARY_KEY_WEB_URL = "WEB_URLS"
        private const val URL_KEY_RIA_DATA_PRIVACY = "ria_data_privacy_url"
        private const val URL_KEY_TERMS_AND_CONDITIONS = "ria_terms_and_conditions_url"
        /**
         * The first 21 characters of each string stay outside both spans.
         */
        private const val URL_START_INDEX = 21
    }
}
