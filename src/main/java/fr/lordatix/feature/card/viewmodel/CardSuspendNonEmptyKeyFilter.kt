/*
 * Keeps a reason key only when Utils.isEmpty finds its SUSPEND_REASON dictionary value not empty.
 */
package fr.lordatix.feature.card.viewmodel

import fr.lordatix.core.utils.Utils

internal class CardSuspendNonEmptyKeyFilter(private val viewModel: CardSuspendViewModel) : (String) -> Boolean {

    override fun invoke(key: String): Boolean {
        return !Utils.isEmpty(viewModel.dictionariesManager.getValue("SUSPEND_REASON", key))
    }
}
