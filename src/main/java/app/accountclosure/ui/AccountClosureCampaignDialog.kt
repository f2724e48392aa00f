/*
 * Full-screen dialog fragment that tells the user their account closure is in progress. onCreate
 * sets the dialog style and injects dependencies before any view exists. onCreateView inflates the
 * layout and gives the message text a padded white background span. onStart stretches the dialog
 * window to fill the screen. onViewCreated attaches click listeners to both buttons, which need
 * the binding created earlier.
 */
package app.accountclosure.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.ImageButtonBinding
import app.desktop.di.AuthenticatedDesktopComponent
import app.dialog.BaseComponentFragment
import app.feature.desktop.OfferActions
import app.screen.ClickDispatcher
import app.screen.ClickHandler
import app.span.PaddedBackgroundSpan
import fr.lordatix.R

class AccountClosureCampaignDialog : BaseComponentFragment<AuthenticatedDesktopComponent>() {

    private lateinit var binding: ImageButtonBinding
    /**
     * Not set in this class, so it must be assigned, presumably by the injection in onCreate,
     * before it is read.
     */
    lateinit var viewModel: OfferActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AccountClosureCampaignDialogStyle)
        component.injectSponsorshipFlow(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.desktop_auth_account_closure_in_progress_dialog,
            container,
            true
        )

        binding.messageText.run {
            // Shadow colour 0 is fully transparent, so this sets a 10-dimen shadow radius without
            // drawing any visible shadow.
            setShadowLayer(resources.getDimension(R.dimen.dimen_10), 0f, 0f, 0)
            // Padding order is left, top, right, bottom: dimen_6, 0, dimen_10, dimen_6, giving a
            // wider right side and no top inset.
            setPadding(
                resources.getDimension(R.dimen.dimen_6).toInt(),
                0,
                resources.getDimension(R.dimen.dimen_10).toInt(),
                resources.getDimension(R.dimen.dimen_6).toInt()
            )

            val messageText =
                getString(R.string.account_closure_campaign_account_closure_in_progress_text)
            val finalSpannable = SpannableString(messageText)
            // The span covers the whole string, from 0 to its length; EXCLUSIVE_EXCLUSIVE means
            // text inserted at either edge would not take the background.
            finalSpannable.setSpan(
                PaddedBackgroundSpan(
                    ContextCompat.getColor(requireContext(), R.color.white),
                    resources.getDimension(R.dimen.dimen_10).toInt()
                ),
                0,
                messageText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = finalSpannable
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // The window exists only once the dialog is shown, so sizing is done here rather
                // than in onCreateView; a null dialog or window skips it.
                setLayout(
                    MATCH_PARENT,
                    MATCH_PARENT,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two buttons get different handler types and codes, both pointing back to this
        // fragment.
        binding.primaryButton.setOnClickListener(ClickDispatcher(20, this));
        binding.secondaryButton.setOnClickListener(ClickHandler(13, this));
    }

}
