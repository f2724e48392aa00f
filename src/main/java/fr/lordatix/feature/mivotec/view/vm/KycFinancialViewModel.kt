/*
 * Keeps the financial situation form state in the same way: each action replaces the state with a
 * copy changing a single field, and isValid follows the state's own completeness check, recomputed
 * on each new state.
 */
package fr.lordatix.feature.mivotec.view.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import resources.ColorProvider
import resources.StringProvider
import app.mivotec.viewstate.KycFinancialViewState

internal class KycFinancialViewModel(
    stringProvider: StringProvider,
    resourceProvider: ColorProvider
) : BaseViewModel2<KycFinancialViewState>(stringProvider, resourceProvider, KycFinancialViewState()) {

    val isValid: LiveData<Boolean> = state.map { it.isComplete() }

    fun onEditFinancialSituationClicked() {
        updateState { it.copy(isEdited = true) }
    }


    /**
     * Any string key is stored unchecked; the revenue and savings keys are set independently, so
     * isValid can change after either call.
     */
    fun updateRangeOfRevenuesIndex(index: String) {
        updateState { it.copy(selectedRangeOfRevenuesKey = index) }
    }

    fun updateRangeOfSavingsIndex(index: String) {
        updateState { it.copy(selectedRangeOfSavingsKey = index) }
    }
}

/** The state with the given fields changed; the option lists and display texts stay. */
private fun KycFinancialViewState.copy(
    isEdited: Boolean = this.isEdited,
    selectedRangeOfRevenuesKey: String? = this.selectedRangeOfRevenuesKey,
    selectedRangeOfSavingsKey: String? = this.selectedRangeOfSavingsKey
) = KycFinancialViewState.copy(this, isEdited, selectedRangeOfRevenuesKey, selectedRangeOfSavingsKey, 1 or 16 or 32)
