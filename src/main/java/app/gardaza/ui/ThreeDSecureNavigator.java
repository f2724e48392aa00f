package app.gardaza.ui;

import android.os.Bundle;

import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.feature.zalrerel.view.fragment.NewTransactionFragment;

import navigation2.FragmentNavigator;

/**
 * Navigation of the strong-authentication screens: pages go into R.id.container, and leaving
 * goes back to the app's main screen.
 */
public final class ThreeDSecureNavigator {
    public final FragmentNavigator fragmentNavigator;
    public final NavigationHelper appNavigator;

    public ThreeDSecureNavigator(FragmentNavigator fragmentNavigator, NavigationHelper appNavigator) {
        this.fragmentNavigator = fragmentNavigator;
        this.appNavigator = appNavigator;
    }

    /**
     * Opens the page that asks to confirm or reject the payment, with the transaction under
     * "3ds_key".
     */
    public final void showTransaction(ThreeDSecureTransaction transaction) {
        NewTransactionFragment fragment = new NewTransactionFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("3ds_key", transaction);
        fragment.setArguments(arguments);
        fragmentNavigator.replaceAllWithFragment(fragment, R.id.container);
    }
}
