package app.navigation4;

import commands.CommandPresenter;

import filterstate.FiltersState;

import fr.lordatix.feature.filters.view.FiltersActivity;

/**
 * Navigation contract for the filters screen: reading, applying and opening filter state.
 */
public interface FiltersNavigator {

    CommandPresenter getFiltersState();

    void applyState(final FiltersState filtersState);

    void openFilters(final FiltersActivity activity);
}
