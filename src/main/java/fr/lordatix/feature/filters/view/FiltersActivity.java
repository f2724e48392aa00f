/*
 * Hosts the filters screen: on creation it builds its FiltersNavigator, opens the filters through
 * it, registers the filters state as the model and shows FiltersFragment in the container. It
 * answers the HistoryScreen queries from the intent, its holder and that model, returns a chosen
 * filter as the activity result, and forwards time range results onto the event bus.
 */
package fr.lordatix.feature.filters.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import app.di3.Provider;
import app.feature.history.TimeRangeHolder;
import app.history.contract.HistoryScreen;
import app.loading.ModelFragment;
import app.navigation4.FiltersNavigator;
import cleanarch.CleanArchModule;
import commands.CommandPresenter;
import history.filters.FiltersFragment;
import fr.lordatix.R;
import fr.lordatix.activities.history.HistoryFilter;
import fr.lordatix.activities.history.TimeRange;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import holder.ActivityHolder;
import mvpbase.BaseMvpActivity;
import navigation2.FragmentNavigator;

public class FiltersActivity extends BaseMvpActivity implements HistoryScreen, Provider<FiltersNavigator> {
    public FiltersNavigator screenComponent;

    public NavigationHelper navigationHelper;

    public NmbEventBus eventBus;

    public ActivityHolder serviceLocator;


    /**
     * Builds the navigator on the first call and caches it, so both calls in onSafeCreate share
     * one instance.
     */
    @Override
    public final FiltersNavigator get() {
        if (screenComponent == null) {
            screenComponent = NeoApplication.AppHelper.from(this).getAppComponent().createFiltersNavigator(new CleanArchModule(this));
        }
        return screenComponent;
    }


    @Override
    public final boolean isFilterApplied() {
        // True only when the launching intent set this extra to true; a missing extra gives false.
        return getIntent().getBooleanExtra("STARTED_FROM_HISTORY_ANALYSIS", false);
    }

    @Override
    public final ActivityHolder getHistoryData() {
        return serviceLocator;
    }

    @Override
    public final CommandPresenter getHistoryItems() {
        return (CommandPresenter) ModelFragment.getModel(this);
    }

    @Override
    public void setFilter(HistoryFilter filter) {
        Intent intent = new Intent();
        intent.putExtra("default_extra", filter);
        setResult(RESULT_OK, intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 carries a time range, which is read through navigationHelper and posted
        // on the event bus wrapped in a TimeRangeHolder; other codes are ignored.
        if (requestCode == 0) {
            TimeRange timeRange = (TimeRange) navigationHelper.getActivityResult(resultCode, data);
            eventBus.post(new TimeRangeHolder(timeRange));
        }
    }


    @Override
    public final void onBackPressed() {

        // Back navigation proceeds only while the model's loading flag is true; otherwise an OK
        // dialog with the at-least-one-product warning is shown and the activity stays open.
        if (((CommandPresenter) ModelFragment.getModel(this)).loading) {
            super.onBackPressed();
        } else {

            ActivityHolder sl = serviceLocator;
            FragmentNavigator fragmentNavigator = (FragmentNavigator) sl.target;
            AndroidFacade androidFacade = ServiceLocator.get(AndroidFacade.class);
            String dialogId = "dialog";
            String dialogMessage = androidFacade.getString(R.string.filter_at_least_one_product_warning);
            fragmentNavigator.showOkDialog(dialogId, dialogMessage);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button goes through the same check as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //==================================================================================================================
    //==== LIFECYCLE METHODS
    //==================================================================================================================


    @Override
    public final void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        FiltersNavigator component = get();
        component.openFilters(this);

        // The model is registered before the fragment is shown, and serviceLocator is read only
        // after openFilters has run.
        ModelFragment.init(this, get().getFiltersState());

        ActivityHolder sl = serviceLocator;
        ((FragmentNavigator) sl.target).showFragmentInView(R.id.container, FiltersFragment.class);
    }
}
