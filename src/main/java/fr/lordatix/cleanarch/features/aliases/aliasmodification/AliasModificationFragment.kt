/*
 * Edits an alias. Every text change in aliasEditText goes to viewModel.updateAlias. The view
 * model's intermediateResults go to pinPadUi.requestSignatureFromListener and its finalResults to
 * requestSignaturePin.
 */
package fr.lordatix.cleanarch.features.aliases.aliasmodification

import ui.alias.AliasModificationViewState
import aliases.navigation.AliasesComponent
import android.view.View
import app.databinding.AliasModificationBinding
import app.ui.addTextWatcher
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.pinpad2.PinpadListener

class AliasModificationFragment : BaseFragment<AliasModificationViewState, AliasModificationViewModel, AliasModificationBinding, AliasesComponent>(R.layout.alias_modification_fragment) {

    /**
     * This must be set before either result stream emits, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinPadUi: PinpadListener

    override fun initViews() {
        getComponent<AliasesComponent>().injectAliasModification(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.aliasEditText.addTextWatcher(viewModel::updateAlias)
        // These observers are bound to the view lifecycle, so they stop when the view is
        // destroyed.
        viewModel.intermediateResults.observe(viewLifecycleOwner) { pinPadUi.requestSignatureFromListener(it) }
        viewModel.finalResults.observe(viewLifecycleOwner) { pinPadUi.requestSignaturePin(it) }
    }
}
