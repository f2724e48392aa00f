/*
 * State reducer that returns a copy of the view state with the professional status error text set
 * to null, leaving all other fields as they were.
 */
package fr.lordatix.feature.mivotec.view.vm

internal object ProfessionalStatusErrorTextCleared : Function1<KycProfessionalViewState, KycProfessionalViewState> {
    public override fun invoke(state: KycProfessionalViewState): KycProfessionalViewState {
        return state.copy(professionalStatusErrorText = null)
    }
}
