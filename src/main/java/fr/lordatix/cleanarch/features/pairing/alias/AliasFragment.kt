/*
 * Hosts the pairing alias screen, with session checks turned off. Injection happens in initViews.
 * After that, every edit of the alias field goes straight to AliasViewModel.updateAlias, which
 * stores the text and clears any validation message.
 */
package fr.lordatix.cleanarch.features.pairing.alias

import android.view.View
import app.alias2.AliasViewState
import app.databinding.AliasBinding
import app.pairing.injection.PairingFragmentInjector
import app.ui.CallbackTextWatcher
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.features.pairing.BasePairingFragment

/** Pairing's alias screen: the typed alias goes to the view model, the binding runs the buttons. */
class AliasFragment : BasePairingFragment<AliasViewState, AliasViewModel, AliasBinding, PairingFragmentInjector>(
    R.layout.pairing_alias_fragment,
    66
) {

    override val isSessionCheckEnabled = false

    override fun initViews() {
        getComponent<PairingFragmentInjector>().injectAlias(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.aliasInput.addTextChangedListener(CallbackTextWatcher(viewModel::updateAlias))
    }
}
