/*
 * Shows the alias information screen in the pairing flow. After injection through the pairing
 * component, it passes the isCancelButtonPresent navigation argument to
 * AliasInfoViewModel.setInitialViewState, which records whether the cancel button is visible.
 */
package fr.lordatix.cleanarch.features.pairing.alias.info

import android.view.View
import androidx.navigation.fragment.navArgs
import app.alias3.AliasHelperFragmentArgs
import app.alias3.AliasInfoViewState
import app.databinding.AliasInfoBinding
import app.pairing.injection.PairingFragmentInjector
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.features.pairing.BasePairingFragment

class AliasHelperFragment :
    BasePairingFragment<AliasInfoViewState, AliasInfoViewModel, AliasInfoBinding, PairingFragmentInjector>(
        R.layout.pairing_alias_info_fragment,
        75
    ) {

    /**
     * Read lazily from the fragment's arguments, here only in onViewReady.
     */
    private val args: AliasHelperFragmentArgs by navArgs()

    override fun initViews() {
        getComponent<PairingFragmentInjector>().injectAliasHelper(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        viewModel.setInitialViewState(args.isCancelButtonPresent)
    }
}
