/*
 * State reducer that marks the professional status field as required by copying the state with an
 * error text filled in.
 */
package fr.lordatix.feature.mivotec.view.vm

import fr.lordatix.R

internal class ProfessionalStatusErrorTextSet constructor(
  private val viewModel: KycProfessionalViewModel) : Function1<KycProfessionalViewState, KycProfessionalViewState> {
  public override fun invoke(state: KycProfessionalViewState): KycProfessionalViewState {
    // The text is read from the view model's string provider on each call, using the shared
    // obligatory-field hint.
    return state.copy(
        professionalStatusErrorText = viewModel.stringProvider.getString(R.string.kyc_user_data_obligatory_field_hint))
  }
}
