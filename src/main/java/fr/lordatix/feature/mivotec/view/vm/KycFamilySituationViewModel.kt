/*
 * Keeps the family situation form state: the edit action and the two selection setters each
 * replace the state with a copy changing one field, and isValid republishes the state's own
 * completeness check whenever the state changes.
 */
package fr.lordatix.feature.mivotec.view.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import resources.ColorProvider
import resources.StringProvider
import app.mivotec.viewstate.KycFamilySituationViewState

internal class KycFamilySituationViewModel(
    stringProvider: StringProvider,
    resourceProvider: ColorProvider
) : BaseViewModel2<KycFamilySituationViewState>(
    stringProvider,
    resourceProvider,
    KycFamilySituationViewState()
) {

    val isValid: LiveData<Boolean> = state.map { it.isComplete() }


    /**
     * Sets isEdited only; nothing here sets it back to false.
     */
    fun onEditFamilySituationClicked() {
        updateState { it.copy(isEdited = true) }
    }

    /**
     * The given key is stored as is, with no check against the offered options.
     */
    fun updateHouseholdMembersIndex(index: String) {
        updateState { it.copy(selectedHouseholdMembersKey = index) }
    }

    fun updateMartialStatusIndex(index: String) {
        updateState { it.copy(selectedMaritalStatusKey = index) }
    }
}

/** The state with the given fields changed; the option lists and display texts stay. */
private fun KycFamilySituationViewState.copy(
    isEdited: Boolean = this.isEdited,
    selectedMaritalStatusKey: String? = this.selectedMaritalStatusKey,
    selectedHouseholdMembersKey: String? = this.selectedHouseholdMembersKey
) = KycFamilySituationViewState.copy(this, isEdited, selectedMaritalStatusKey, selectedHouseholdMembersKey, 1 or 4 or 8)
