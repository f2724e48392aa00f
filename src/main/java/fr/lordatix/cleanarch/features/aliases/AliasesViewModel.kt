/*
 * Loads the aliases when the view model is attached and turns them into one AliasesViewState.
 */
package fr.lordatix.cleanarch.features.aliases

import app.aliases.AliasItem
import app.aliases.AliasesViewState
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.aliases.GetAliasesUseCase

class AliasesViewModel(
    val getAliases: GetAliasesUseCase
) : BaseViewModel<AliasesViewState>(AliasesViewState(false, emptyList(), "", true)) {

    override fun onAttached() {
        launchCoroutine {
            val aliases = getAliases.invoke(Unit)
            updateState {
                AliasesViewState(
                    aliases.clientAlias.isNotBlank(),
                    aliases.minorAliases.map { AliasItem(it.name, it.alias) },
                    aliases.clientAlias,
                    false
                )
            }
        }
    }

}
