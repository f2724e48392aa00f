/*
 * State reducer that stores the given professional status key in a copy of the view state; a null
 * key stays null.
 */
package fr.lordatix.feature.mivotec.view.vm

internal class ProfessionalStatusIndexSet constructor(private val statusKey: String?) : Function1<KycProfessionalViewState,
    KycProfessionalViewState> {
  public override fun invoke(state: KycProfessionalViewState): KycProfessionalViewState {
    return state.copy(professionalStatusKey = statusKey)
  }
}
