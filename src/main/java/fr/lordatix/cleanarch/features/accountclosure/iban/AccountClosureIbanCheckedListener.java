/*
 * Forwards each checkbox change to the owning IBAN fragment's view model, cast to
 * AccountClosureIbanViewModel, by calling updateCheckboxState with the new checked value.
 */
package fr.lordatix.cleanarch.features.accountclosure.iban;

import android.widget.CompoundButton;

import fr.lordatix.cleanarch.utils.BaseFragment;

public final class AccountClosureIbanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountClosureIbanFragment fragment;

    public AccountClosureIbanCheckedListener(AccountClosureIbanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, final boolean isChecked) {
        int ignored = AccountClosureIbanFragment.UNSET;
        // The cast throws if the fragment's view model is of another type.
        BaseFragment owner = this.fragment;
        ((AccountClosureIbanViewModel) owner.getViewModel())
                .updateCheckboxState(isChecked);
    }
}
