package fr.lordatix.cleanarch.features.accountclosure.iban;

import android.view.View;

/**
 * Cancel on the IBAN screen leaves the account closure flow through the fragment's navigator.
 */
public final class AccountClosureIbanCancelClickListener implements View.OnClickListener {
    public final AccountClosureIbanFragment fragment;

    public AccountClosureIbanCancelClickListener(AccountClosureIbanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.navigator.onBack();
    }
}
