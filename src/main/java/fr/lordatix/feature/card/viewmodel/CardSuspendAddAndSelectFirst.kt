/*
 * Adds a reason key's suspend item to the list and selects an equal, separately built item.
 */
package fr.lordatix.feature.card.viewmodel

internal class CardSuspendAddAndSelectFirst(private val viewModel: CardSuspendViewModel) : (String) -> Unit {

    override fun invoke(key: String) {
        viewModel.suspendItems.add(CardSuspendViewModel.buildSuspendItem(viewModel, key))
        viewModel.selectedItem.set(CardSuspendViewModel.buildSuspendItem(viewModel, key))
    }
}
