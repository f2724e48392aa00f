/*
 * Provider that returns either the module's activity itself or a FragmentNavigator built around
 * it, depending on the id given at construction. id 0 casts the module instance to
 * FiltersActivity, passes it to ResultChecks.verify and returns it. Any other id wraps the
 * instance in a new FragmentNavigator on each call.
 */
package app.navigation4;

import androidx.activity.ResultChecks;

import cleanarch.CleanArchModule;

import app.di3.Provider;

import fr.lordatix.feature.crowdfunding.view.CrowdfundingActivity;
import fr.lordatix.feature.filters.view.FiltersActivity;

import navigation2.FragmentNavigator;

public final class FiltersViewModelProvider implements Provider {
    public final int id;
    public final CleanArchModule module;

    public FiltersViewModelProvider(CleanArchModule cleanArchModule, int id) {
        this.id = id;
        this.module = cleanArchModule;
    }

    @Override
    public final Object get() {
        FragmentNavigator fragmentNavigator;
        CleanArchModule cleanArchModule = this.module;
        switch (this.id) {
            case 0:
                FiltersActivity filtersActivity = (FiltersActivity) cleanArchModule.instance;
                ResultChecks.verify(filtersActivity);
                return filtersActivity;
            default:
                Object activity = cleanArchModule.instance;
                // The module's own id chooses the cast: 7 treats the instance as
                // CrowdfundingActivity and any other value as FiltersActivity, so an instance of
                // the other type throws ClassCastException.
                switch (cleanArchModule.id) {
                    case 7:
                        fragmentNavigator = new FragmentNavigator((CrowdfundingActivity) activity);
                        break;
                    default:
                        fragmentNavigator = new FragmentNavigator((FiltersActivity) activity);
                        break;
                }
                return fragmentNavigator;
        }
    }
}
