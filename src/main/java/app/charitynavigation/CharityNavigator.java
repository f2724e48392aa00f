/*
 * Shows the charity tab host: start() hands a new CharityFragment to the injected
 * FragmentNavigator to place in the activity's container view.
 */
package app.charitynavigation;

import app.tabs.CharityFragment;
import app.tabs.TabsNavigator;
import fr.lordatix.R;
import navigation2.FragmentNavigator;

/**
 * Shows the charity tabs (commitments, donations) in the activity's container.
 */
public final class CharityNavigator implements TabsNavigator {
    public final FragmentNavigator navigator;

    public CharityNavigator(FragmentNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        // Each start() builds a fresh fragment instance.
        navigator.replaceFragment(new CharityFragment(), R.id.container);
    }
}
