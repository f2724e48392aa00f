/*
 * Shows the text passed in the fragment arguments as the title of an injected NavigationState,
 * which the inflated data-binding layout then uses as its view model. onCreate injects and sets
 * the title before onCreateView binds that same model instance.
 */
package app.additionalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import app.databinding2.ImageTextBinding
import app.dialog.BaseComponentFragment
import fr.lordatix.R
import javax.inject.Inject
import loans.di.LoansComponent
import loans.gateway.NavigationState

class AdditionalInfoDialogFragment : BaseComponentFragment<LoansComponent>() {
    @Inject
    lateinit var model: NavigationState
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val textForDialog = requireArguments().getString(KEY_TEXT_FOR_DIALOG).orEmpty()
        // Injection fills the lateinit model, so calling setTitle before it would throw
        // UninitializedPropertyAccessException. A missing argument becomes an empty title.
        component.injectAdditionalInfoDialogFragment(this)
        model.setTitle(textForDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<ImageTextBinding>(inflater, R.layout.additional_info_dialog_fragment, container, false)
        dataBinding.viewModel = model
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dataBinding.root
    }

    private companion object {
        const val KEY_TEXT_FOR_DIALOG = "textForDialog"
    }
}
