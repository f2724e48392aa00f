/*
 * State reducer that stores the subcategory key in a copy of the view state.
 */
package fr.lordatix.feature.mivotec.view.vm

internal class SubcategoryIndexSet constructor(private val subcategoryKey: String?) : Function1<KycProfessionalViewState,
    KycProfessionalViewState> {
  public override fun invoke(state: KycProfessionalViewState): KycProfessionalViewState {
    // Unlike the professional status key, a null here is stored as an empty string, never as null.
    return state.copy(socioProfessionalSubcategoryKey = subcategoryKey ?: "")
  }
}
