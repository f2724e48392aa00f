/*
 * Forwards each LiveData change to the fragment's account closure view as a confirmation, ignoring
 * the value itself.
 */
package accountclosure.view;

import androidx.lifecycle.Observer;

import fr.lordatix.cleanarch.features.accountclosure.validation.AccountClosureValidationFragment;

import app.accountclosure4.AccountClosureView;

public final class NavigationObserver<T> implements Observer {
    public final AccountClosureValidationFragment fragment;

    public NavigationObserver(AccountClosureValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Read at each change, so the fragment's current field is used, not one captured at
        // construction.
        AccountClosureView accountClosureNavigator = this.fragment.accountClosureView;

        accountClosureNavigator.onConfirm();
    }

}
