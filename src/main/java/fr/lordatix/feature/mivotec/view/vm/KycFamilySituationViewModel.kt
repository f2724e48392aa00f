package fr.lordatix.feature.mivotec.view.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import resources.ColorProvider
import resources.StringProvider
import app.mivotec.viewstate.KycFamilySituationViewState

internal class KycFamilySituationViewModel(
    stringProvider: StringProvider,
    resourceProvider: ColorProvider
) : KycBaseViewModel<KycFamilySituationViewState>(
    stringProvider,
    resourceProvider,
    KycFamilySituationViewState()
) {

    /**
     * Recomputed on every state change, so each selection update re-emits validity.
     */
    val isValid: LiveData<Boolean> = state.map { it.isComplete() }


    fun onEditFamilySituationClicked() {
        updateState { it.copy(isEdited = true) }
    }

    /**
     * Stores the key string as given; nothing here checks it against the available options.
     */
    fun updateHouseholdMembersIndex(index: String) {
        updateState { it.copy(selectedHouseholdMembersKey = index) }
    }

    fun updateMartialStatusIndex(index: String) {
        updateState { it.copy(selectedMaritalStatusKey = index) }
    }
}
