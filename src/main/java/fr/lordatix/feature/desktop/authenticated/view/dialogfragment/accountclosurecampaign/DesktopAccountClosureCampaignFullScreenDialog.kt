/*
 * Shows a full-screen account-closure campaign dialog with a highlighted title and three tap
 * targets that each close it. onCreate applies the campaign style and injects the cache, handler
 * and tracker. onCreateView inflates the layout, keeps the binding and styles the title.
 * onViewCreated starts the dictionary use case, wires the click listeners and opens each URL the
 * cache emits. The binding field is set in onCreateView and read in onViewCreated, so that order
 * must hold.
 */
package fr.lordatix.feature.desktop.authenticated.view.dialogfragment.accountclosurecampaign

import app.accountclosure.ui.DictionaryEntryCache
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
import app.databinding2.IconTextBinding
import app.desktop.di.AuthenticatedDesktopComponent
import app.dialog.BaseComponentFragment
import fr.lordatix.R
import app.feature.desktop.OfferActions
import app.span.PaddedBackgroundSpan
import ui.openUrlWithFallback

public class DesktopAccountClosureCampaignFullScreenDialog : BaseComponentFragment<AuthenticatedDesktopComponent>() {
    public companion object {
        public const val REQUEST_CODE: Int = 0
    }
    
    public lateinit var viewModel: DictionaryEntryCache
    
    public lateinit var handler: DictionaryScreenModule
    
    public lateinit var campaignTracker: OfferActions
    
    private lateinit var binding: IconTextBinding
    
    public override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, fr.lordatix.R.style.AccountClosureCampaignDialogStyle)
        getComponent().injectClosureCampaignDialog(this)
    }
    
    public override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        val binding = DataBindingUtil.inflate<IconTextBinding>(inflater, fr.lordatix.R.layout.desktop_auth_account_closure_campaign_dialog, container, true)
        this.binding = binding
        // Inside this block, resources resolves to the title view's own resources, while getString
        // resolves to the fragment's.
        with(binding.titleText) {
            setShadowLayer(resources.getDimension(R.dimen.dimen_10), 0f, 0f, Color.TRANSPARENT)
            // getDimension returns pixels as a float and toInt truncates, so 10.5px becomes 10.
            // The padding ends up as dimen_6 on the left, 0 on top, dimen_10 on the right and
            // dimen_6 at the bottom.
            val resPadding = resources.getDimension(R.dimen.dimen_6).toInt()
            val resValue = resources.getDimension(R.dimen.dimen_10).toInt()
            setPadding(resPadding, 0, resValue, resPadding)
            val text = getString(R.string.account_closure_campaign_open_account_formula_text)
            // White padded background behind the whole title text
            val spannable = SpannableString(text)
            // The span covers index 0 to text.length and is exclusive at both ends, so text
            // inserted later at either edge gets no background. PaddedBackgroundSpan receives the
            // color white and a padding of dimen_10 truncated to whole pixels.
            spannable.setSpan(PaddedBackgroundSpan(ContextCompat.getColor(requireContext(), R.color.white), resources.getDimension(R.dimen.dimen_10).toInt()), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(spannable)
        }
        return binding.root
    }
    
    public override fun onStart() {
        super.onStart()
        getDialog()?.getWindow()?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
    }
    
    public override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The use case is invoked every time the view is created, so a rebuilt view starts it
        // again.
        viewModel.fetchDictionariesInUseCase.invoke(Unit)
        with(binding) {
            // The close icon, the action button and the subtitle all call dismiss, so every tap
            // target shown here only closes the dialog.
            iconView.setOnClickListener { dismiss() }
            actionButton.setOnClickListener { dismiss() }
            subtitleText.setOnClickListener { dismiss() }
        }
        // The observer is bound to the view lifecycle and is dropped when the view is destroyed.
        // Each URL the cache emits is opened with a null fallback.
        viewModel.cache.observe(getViewLifecycleOwner(), Observer { url ->
            requireContext().openUrlWithFallback(url, null)
        })
    }
}
