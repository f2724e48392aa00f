/*
 * Contract for reading filter state, applying a filters fragment's state and opening filters from
 * an activity.
 */
package app.navigation4;

import commands.CommandPresenter;

import history.filters.FiltersFragment;

import fr.lordatix.feature.filters.view.FiltersActivity;

public interface FiltersNavigator {

    CommandPresenter getFiltersState();

    void applyState(final FiltersFragment filtersState);

    void openFilters(final FiltersActivity activity);
}
