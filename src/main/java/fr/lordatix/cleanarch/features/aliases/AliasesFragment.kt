/*
 * Lists aliases. initViews injects this fragment through AliasesComponent before onViewReady runs.
 * onViewReady calls the base setup and then gives itemAdapter to the binding, which draws each
 * AliasItem with the alias_item layout.
 */
package fr.lordatix.cleanarch.features.aliases

import aliases.navigation.AliasesComponent
import app.aliases.AliasItem
import app.aliases.AliasesViewState
import android.view.View
import app.databinding.AliasesBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import me.tatarka.bindingcollectionadapter2.ItemBinding
class AliasesFragment :
    BaseFragment<AliasesViewState, AliasesViewModel, AliasesBinding, AliasesComponent>(R.layout.aliases_fragment) {

    // Binds each alias entry (binding variable id 30) to the alias_item layout
    val itemAdapter = ItemBinding.of<AliasItem>(30, R.layout.alias_item)

    override fun initViews() {
        getComponent<AliasesComponent>().injectAliases(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.setAliasesState(itemAdapter)
    }
}
