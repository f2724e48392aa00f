/*
 * Reacts to each String event on the IBAN account-closure screen by passing the text to the
 * fragment's navigator as an error to show.
 */
package app.accountclosure3;

import androidx.lifecycle.Observer;

import app.accountclosure4.AccountClosureView;

import fr.lordatix.cleanarch.features.accountclosure.iban.AccountClosureIbanFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AccountClosureIbanObserver<T> implements Observer<String> {
    public final AccountClosureIbanFragment fragment;

    public AccountClosureIbanObserver(AccountClosureIbanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String it) {
        // The navigator is read from the fragment on every event rather than cached. A null
        // navigator shows nothing and throws an uninitialized-property exception naming
        // accountClosureNavigator.
        AccountClosureView accountClosureView = this.fragment.navigator;
        if (accountClosureView != null) {
            Intrinsics.checkNotNull(it);
            accountClosureView.showError(it);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountClosureNavigator");
            throw null;
        }
    }
}
