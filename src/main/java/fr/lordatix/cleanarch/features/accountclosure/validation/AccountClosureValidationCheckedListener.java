/*
 * Turns each checkbox change into a view state update on the validation fragment's view model.
 */
package fr.lordatix.cleanarch.features.accountclosure.validation;

import accountclosure.view.AccountClosureValidationViewState;
import android.widget.CompoundButton;

import fr.lordatix.cleanarch.utils.BaseFragment;

public final class AccountClosureValidationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountClosureValidationFragment fragment;

    public AccountClosureValidationCheckedListener(AccountClosureValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, final boolean isChecked) {
        // updateState gets a function of the current state. The function returns a new state that
        // copies the seven other fields and sets the last one to isChecked, so only the checkbox
        // value changes.
        BaseFragment owner = this.fragment;
        ((AccountClosureValidationViewModel) owner.getViewModel())
                .updateState(state -> new AccountClosureValidationViewState(state.inProgress, state.iconRes,
                        state.accountTypeStringRes, state.name, state.iban, state.email, state.providedIban, isChecked));
    }
}
