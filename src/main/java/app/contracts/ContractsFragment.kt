/*
 * Shows the contracts document list on the shared documents fragment base by filling three of its
 * hooks: component injection, wiring the adapter into the list, and redrawing item decorations
 * whenever the load state changes.
 */
package app.contracts

import app.databinding.ContractsListBinding
import app.statements.StatementsComponent
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.features.documents.base.BaseDocumentsFragment
import fr.lordatix.cleanarch.features.documents.contracts.ContractsViewModel

class ContractsFragment : BaseDocumentsFragment<ContractsViewState, ContractsViewModel, ContractsListBinding, StatementsComponent>(
    R.layout.documents_contracts_fragment
) {
    override fun initViews() {
        getComponent<StatementsComponent>().injectFilters(this)
    }

    override fun setupListeners() {
        binding.listView.setAdapter(adapter)
    }

    override fun onLoadStateChanged() {
        // Decorations are recomputed so that separators and spacing match the list as it stands
        // after each load state change.
        binding.listView.invalidateItemDecorations()
    }
}
