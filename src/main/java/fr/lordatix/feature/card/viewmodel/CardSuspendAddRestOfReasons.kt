/*
 * Appends the suspend item built for each reason key, leaving the selection unchanged.
 */
package fr.lordatix.feature.card.viewmodel

internal class CardSuspendAddRestOfReasons(private val viewModel: CardSuspendViewModel) : (String) -> Unit {

    override fun invoke(key: String) {
        viewModel.suspendItems.add(CardSuspendViewModel.buildSuspendItem(viewModel, key))
    }
}
