/*
 * Shows a full-screen recurring account-closure campaign dialog with a highlighted title, a close
 * icon and a confirm button. onCreate sets the campaign style and injects the cache, handler and
 * tracker before any view exists. onCreateView inflates the layout, stores the binding and styles
 * the title. onViewCreated triggers the campaign actions, wires the listeners and opens each URL
 * the cache emits. The binding must be assigned in onCreateView before onViewCreated reads it.
 */
package fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign

import app.accountclosure.ui.CampaignDictionaryCache
import app.accountclosure.ui.DictionaryScreenModule
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.databinding2.ConfirmationBinding
import app.desktop.di.AuthenticatedDesktopComponent
import app.dialog.BaseComponentFragment
import fr.lordatix.R
import app.feature.desktop.OfferActions
import app.span.PaddedBackgroundSpan
import ui.openUrlWithFallback

public class DesktopAccountClosureRecurringCampaignFullScreenDialog : BaseComponentFragment<AuthenticatedDesktopComponent>() {
    public companion object {
        public const val REQUEST_CODE: Int = 0
    }
    
    public lateinit var viewModel: CampaignDictionaryCache
    
    public lateinit var handler: DictionaryScreenModule
    
    public lateinit var campaignTracker: OfferActions
    
    private lateinit var binding: ConfirmationBinding
    
    public override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, fr.lordatix.R.style.AccountClosureCampaignDialogStyle)
        getComponent().injectRecurringClosureDialog(this)
    }
    
    public override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        val binding = DataBindingUtil.inflate<ConfirmationBinding>(inflater, fr.lordatix.R.layout.desktop_auth_account_closure_recurring_campaign_dialog, container, true)
        this.binding = binding
        // In this block, resources comes from the title view, and getString comes from the
        // fragment.
        with(binding.titleText) {
            setShadowLayer(resources.getDimension(R.dimen.dimen_10), 0f, 0f, Color.TRANSPARENT)
            // Dimensions arrive as float pixels and toInt drops the fraction, so 6.75px becomes 6.
            // The title's padding is dimen_6 left, 0 top, dimen_10 right and dimen_6 bottom.
            val resPadding = resources.getDimension(R.dimen.dimen_6).toInt()
            val resValue = resources.getDimension(R.dimen.dimen_10).toInt()
            setPadding(resPadding, 0, resValue, resPadding)
            val text = getString(R.string.account_closure_campaign_close_account_bank_text)
            // White padded background behind the whole title text
            val spannable = SpannableString(text)
            // The span covers the whole string, from 0 to text.length, and is exclusive at both
            // ends, so characters added later at either edge stay unhighlighted.
            // PaddedBackgroundSpan receives white and dimen_10 as whole pixels.
            spannable.setSpan(PaddedBackgroundSpan(ContextCompat.getColor(requireContext(), R.color.white), resources.getDimension(R.dimen.dimen_10).toInt()), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(spannable)
        }
        return binding.root
    }
    
    public override fun onStart() {
        super.onStart()
        // Sizing happens after super.onStart has shown the dialog, when its window exists. A null
        // dialog or window skips it.
        getDialog()?.getWindow()?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
    }
    
    public override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The campaign actions are invoked on each view creation, including when the view is
        // rebuilt.
        viewModel.campaignActions.invoke(Unit)
        with(binding) {
            // The close icon and the confirm button both simply dismiss the dialog.
            iconView.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener { dismiss() }
            messageText.setOnClickListener {  }
        }
        // Observing with the view lifecycle owner removes the observer when the view goes away.
        // Each emitted URL is opened with a null fallback.
        viewModel.cache.observe(getViewLifecycleOwner(), Observer { url ->
            requireContext().openUrlWithFallback(url, null)
        })
    }
}
