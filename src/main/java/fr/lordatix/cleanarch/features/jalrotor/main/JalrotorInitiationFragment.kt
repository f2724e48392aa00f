/*
 * Shows the jalrotor initiation screen: a title whose characters 29 to 31 use a medium font at
 * 18dp, and a confirmation dialog each time the view model emits an event. Confirming asks the
 * view model for a URL and post data, which OfferNavigator opens in a web view. Cancelling only
 * dismisses the dialog. Injection comes from JalrotorNavigator's component in initViews.
 */
package fr.lordatix.cleanarch.features.jalrotor.main

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import app.databinding.ActionButtonsBinding2
import app.jalrotor.JalrotorInitiationViewState
import fonts.FontLoader
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.navigation.jalrotor.JalrotorNavigator
import javax.inject.Inject
import app.offerdetails.OfferNavigator
import app.ui.MessageDialogFragment
import app.ui.TypefaceSpan2
import app.ui.getComponent

internal class JalrotorInitiationFragment :
    BaseFragment<JalrotorInitiationViewState, JalrotorInitiationViewModel, ActionButtonsBinding2, JalrotorNavigator>(
        layoutId = R.layout.jalrotor_initiation_fragment
    ) {

    /**
     * Filled by openJalrotorInitiation in initViews; as a lateinit field, it throws if read before
     * then.
     */
    @Inject
    internal lateinit var offersNavigationRepository: OfferNavigator

    override fun initViews() {
        getComponent<JalrotorNavigator>().openJalrotorInitiation(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.titleView.text = SpannableString(getString(R.string.jalrotor_initiation_fragment_fee_text_1)).apply {
            val benefitsTextTypefaceSpan = TypefaceSpan2(FontLoader.load(R.font.oswald_medium, requireContext()))
            // The span end is exclusive, so 29 to 32 covers three characters. The string resource
            // must be at least 32 characters long, or setSpan throws IndexOutOfBoundsException.
            val benefitsTextTypefaceSpanStart = 29
            val benefitsTextTypefaceSpanEnd = 32
            setSpan(
                benefitsTextTypefaceSpan,
                benefitsTextTypefaceSpanStart,
                benefitsTextTypefaceSpanEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            val benefitsTextSizeSpanStart = 29
            val benefitsTextSizeSpanEnd = 32
            // Uses the same range as the font span. The true flag makes 18 a dip value, scaled by
            // screen density.
            setSpan(
                AbsoluteSizeSpan(18, true),
                benefitsTextSizeSpanStart,
                benefitsTextSizeSpanEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // emitted event builds and shows a new dialog.
        viewModel.events.observe(viewLifecycleOwner) {
            val message = getString(R.string.jalrotor_initiation_fragment_dialog_text)
            val title = getString(R.string.jalrotor_initiation_fragment_dialog_title)
            val cancelMessage = getString(R.string.jalrotor_initiation_fragment_dialog_cancel)
            val okMessage = getString(R.string.jalrotor_initiation_fragment_dialog_continue)
            val infoDialog = MessageDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("tag", "info_dialog")
                    putString("message", message)
                    putString("cancel", cancelMessage)
                    putString("ok", okMessage)
                    putString("title", title)
                }
                setOnOkListener {
                    // The web view opens from inside this callback, so nothing is shown until
                    // prepareJalrotorPostData invokes it with a url and post data. The final true
                    // is passed through unchanged to openWebView.
                    this@JalrotorInitiationFragment.viewModel.prepareJalrotorPostData { url, postData ->
                        offersNavigationRepository.openWebView(
                            this@JalrotorInitiationFragment.requireActivity(),
                            url,
                            postData,
                            true
                        )
                    }
                }
                setOnCancelListener {
                    dismiss()
                }
            }

            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            infoDialog.show(childFragmentManager)
        }
    }
}
