/*
 * Builds a fresh alias screen state from the typed text, and updateAlias uses it as the state
 * reducer.
 */
package fr.lordatix.cleanarch.features.aliases.aliasmodification

import ui.alias.AliasModificationViewState
import fr.lordatix.R
import app.validation.ValidationPatterns

internal class UpdateAliasLambda(
    private val model: AliasModificationViewModel,
    private val alias: String
) : (AliasModificationViewState) -> AliasModificationViewState {

    override fun invoke(changeAliasResult: AliasModificationViewState): AliasModificationViewState {
        // The alias is valid only when letterPattern matches somewhere in it and
        // alphanumericPattern matches the whole of it.
        val isPatternCorrect = ValidationPatterns.letterPattern.containsMatchIn(alias)
                && ValidationPatterns.alphanumericPattern.matches(alias)
        // Nothing is carried over from the incoming state.
        return AliasModificationViewState(
            if (isPatternCorrect) R.drawable.bg_light_blue_focusable else R.drawable.bg_light_blue_error,
            alias,
            if (isPatternCorrect) "" else model.stringProvider.getString(R.string.alias_verification_error)!!,
            false
        )
    }
}
