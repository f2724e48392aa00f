/*
 * State reducer that returns a copy of the view state with the socio-professional subcategory
 * error text set to null.
 */
package fr.lordatix.feature.mivotec.view.vm

internal object SubcategoryErrorTextCleared : Function1<KycProfessionalViewState, KycProfessionalViewState> {
    public override fun invoke(state: KycProfessionalViewState): KycProfessionalViewState {
        return state.copy(socioProfessionalSubcategoryErrorText = null)
    }
}
