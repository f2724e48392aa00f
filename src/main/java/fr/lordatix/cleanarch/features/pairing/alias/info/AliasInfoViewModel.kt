package fr.lordatix.cleanarch.features.pairing.alias.info

import app.alias3.AliasInfoViewState
import fr.lordatix.cleanarch.utils.BaseViewModel

class AliasInfoViewModel: BaseViewModel<AliasInfoViewState>(AliasInfoViewState()) {
    /**
     * Method that allows to set the initial state of the ViewModel.
     *
     * @param isCancelButtonVisible A Boolean to determine if we show the cancel button.
     */
    fun setInitialViewState(isCancelButtonVisible: Boolean) {
        // This builds a new state instead of copying the old one, so isLoading is forced to false
        // and unlisted fields fall back to their defaults.
        updateState {
            AliasInfoViewState(
                false,
                isCancelButtonVisible
            )
        }
    }
}
