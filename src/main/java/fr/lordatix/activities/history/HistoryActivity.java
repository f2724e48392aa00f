/*
 * Transaction history screen acting as the view side of an MVP pair. HistoryPresenter drives
 * loading, paging, search, filters and details, and calls back here to show rows, toggle progress
 * and open screens. Rows go into a TransactionAdapter, which is wrapped in a
 * SectionedSumListAdapter for sections and then in a BaseStepperAdapter that asks the presenter
 * for more pages. At most one row is selected at a time, tracked by selectedPosition. The
 * event-bus handlers act on that row, and the bus is registered only between start and stop.
 */
package fr.lordatix.activities.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.history.ui.CategoryTreeHolder;
import app.history.ui.FlagHolder;
import app.history.ui.ReloadEvent;
import app.history.ui.SearchSuggestionAdapter;
import app.history.ui.TransactionAdapter;
import app.history.ui.TransactionRowModel;
import app.navigation.contactus.SectionedSumListAdapter;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.filters.view.FiltersActivity;
import fr.lordatix.services.history.SearchSuggestion;
import fr.lordatix.services.history.SuggestionSearchFilter;
import fr.lordatix.services.history.Transaction;
import fr.lordatix.widget.MListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;
import base.BaseSearchActivity;

import logging.AppLogger;

import paging.BaseStepperAdapter;

/**
 * Implementation of the history view.
 */
public class HistoryActivity extends BaseSearchActivity implements BaseSearchActivity.SearchCallbacks, HistoryView {

    /**
     * Created in setupViews. refreshSuggestions resets its lastSearchPrefix.
     */
    private SearchSuggestionAdapter searchHelper;

    /**
     * The presenter for the view.
     */
    HistoryPresenter presenter = new HistoryPresenter(new HistoryView.Callbacks(this));


    /**
     * Inner row adapter, replaced on every showHistory call and null until the first one.
     */
    protected TransactionAdapter<TransactionRowModel> adapter;

    /**
     * The no data view. It is show in case the history data is empty.
     */
    private View noDataView;

    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;


    private void clearSelection() {
        if (selectedPosition != -1)
            adapter.deselectItem(selectedPosition);
    }


    /**
     * Resets the selection because positions from the previous list no longer apply. The rows are
     * copied into a new ArrayList, so the adapter does not share the caller's list.
     */
    private ListAdapter createAdapter(List<TransactionRowModel> history) {
        selectedPosition = -1;

        HistoryActivity historyActivity = HistoryActivity.this;

        adapter = new TransactionAdapter<>(this, new ArrayList<>(history));
        adapter.setCategoryListener((itemPosition, item) -> historyActivity.onItemSelected(itemPosition, item));
        SectionedSumListAdapter wrappedAdapter = new SectionedSumListAdapter(getLayoutInflater(), adapter, R.layout.history_section_with_amount, false);
        wrappedAdapter.setOnItemClickListener((parent, view, itemPosition, id) -> historyActivity.onItemClicked(itemPosition, adapter.getItem(itemPosition)));
        // The list reports clicks to the wrapper, which then calls the listener set just above.
        getListView().setOnItemClickListener(wrappedAdapter);

        // Paging is delegated entirely to the presenter. The stepper only asks whether more
        // results exist and requests the next page.
        return new BaseStepperAdapter(this, wrappedAdapter) {
            @Override
            public void loadNextPage() {
                presenter.loadNextPage();
            }

            @Override
            public boolean hasMoreResults() {
                return presenter.hasMoreResults();
            }
        };
    }

    /**
     * Any highlighted row is cleared before the presenter opens the details.
     */
    private void onItemClicked(int position, TransactionRowModel item) {
        clearSelection();
        presenter.openTransactionDetails(position, item);
    }

    /**
     * Tapping the selected row again toggles it off. For example, with row 3 selected, tapping 3
     * sets the index to -1, while tapping 5 deselects 3, records 5 and asks the presenter for
     * options.
     */
    private void onItemSelected(int position, TransactionRowModel item) {
        if (position == selectedPosition) {
            adapter.deselectItem(position);
            selectedPosition = -1;
        } else {
            clearSelection();
            selectedPosition = position;
            presenter.showTransactionOptions(item);
        }
    }

    /**
     * Looked up from ServiceLocator on every call, so register and unregister reach the same bus
     * only if the locator returns one instance.
     */
    private NmbEventBus getEventBus() {
        return ServiceLocator.get(NmbEventBus.class);
    }


    @Override
    public boolean onCreateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nmb_history_menu, menu);
        return super.onCreateMenu(menu);
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setupViews();

        // An explicit product id extra wins; otherwise the session token is handed to the
        // presenter.
        String specifiedProductId = getIntent().getStringExtra("product id extra");
        if (specifiedProductId == null)
            specifiedProductId = getSession().sessionToken;

        presenter.init(savedInstanceState, specifiedProductId);
    }

    /**
     * Any menu action first clears the row selection. Only the filters item is handled here, and
     * it also collapses the search view.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        clearSelection();
        if (R.id.filters == item.getItemId()) {
            presenter.onFiltersClicked();
            collapseSearch();
            return true;
        }

        return super.onMenuItemSelected(item);
    }

    @Override
    public void close() {
        finish();
    }

    protected MListView getListView() {
        return (MListView) findContentView(android.R.id.list);
    }

    @Override
    public void openScreenForResult(int requestCode, Class<? extends Activity> activityClass, Serializable extra) {
        getNavigationHelper().startActivityForResult(this, requestCode, activityClass, extra);
    }

    /**
     * Must run before setNoDataMessage, which reads noDataView.
     */
    public void setupViews() {
        searchHelper = new SearchSuggestionAdapter(presenter.view);
        setupSearch(searchHelper, true, this);
        getSearchView().setHint(R.string.history_search_hint);

        // retrieve the a reference to the no data view from the layout and the ListView & add it to the view group
        noDataView = getLayoutInflater().inflate(R.layout.nmb_list_no_data_item_layout, (ViewGroup) getListView().getParent(), false);
        ((ViewGroup) this.getListView().getParent()).addView(this.noDataView);
        // provide the no data view to the list to be displayed when the list is empty
        this.getListView().setEmptyView(this.noDataView);

        // The filter icon in the search view is turned on here.
        getSearchView().setFilterIconShown(true);
    }

    @Override
    protected void onActivityStarted() {
        super.onActivityStarted();
        // Registering in start and unregistering in stop keeps event handlers from running while
        // the screen is not visible.
        getEventBus().register(this);
    }

    @Override
    public void updateTransaction(int index, Transaction transaction) {
        // Updates that arrive before any adapter exists, or that point past the end of the list,
        // are ignored.
        if (adapter != null && index < adapter.getCount()) {
            adapter.getItem(index).setTransaction(transaction);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityStopped() {
        getEventBus().unregister(this);
        super.onActivityStopped();
    }

    @Override
    public void setNoDataMessage(int messageResId) {
        TextView textView = (TextView) noDataView.findViewById(android.R.id.message);
        textView.setText(messageResId);
    }

    @Override
    public boolean hasAdapter() {
        return adapter != null;
    }

    @Override
    public SuggestionSearchFilter getSuggestionFilter(String text) {
        return presenter.getSuggestionFilter(text);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.nmb_history_list_layout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Serializable getCurrentProduct() {
        return presenter.searchQuery;
    }

    @Override
    public void onSuggestionSelected(Object item) {
        presenter.selectSuggestion((SearchSuggestion) item);
    }

    @Override
    public void showHistory(List<TransactionRowModel> historyItems, BigDecimal debit, BigDecimal credit) {
        // Each call builds a new adapter chain, which also resets the selection.
        getListView().setAdapter(createAdapter(historyItems));
    }

    @Override
    public String getSearchQuery() {
        return presenter.activityData.filter.searchFilter.getSearchText();
    }

    @Override
    public void onQueryTextChanged(String query) {
        super.onQueryTextChanged(query);
        presenter.setSearchText(query);
    }

    @Override
    public void onSearchSubmitted(String filterText) {
        presenter.search(filterText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Expects a selected row: it fills that row with the received category tree and expands it.
     */
    public void onEventMainThread(CategoryTreeHolder event) {
        TransactionRowModel item = adapter.getItem(selectedPosition);
        item.setSelected(true);
        item.setCategories(event.categoryTree.getCategories());
        item.setCategoriesExpanded(true);
        adapter.notifyDataSetChanged();
    }

    public void onEventMainThread(ReloadEvent event) {
        adapter.deselectItem(selectedPosition);
    }

    /**
     * Expands or collapses the categories of the selected row according to event.flag.
     */
    public void onEventMainThread(FlagHolder event) {
        AppLogger.debug("ExpensesTransactionsFragment OnShowProgressChanged event received");
        adapter.getItem(selectedPosition).setCategoriesExpanded(event.flag);
        adapter.notifyDataSetChanged();
    }

    /**
     * Repeats the product-id resolution from onCreateContent and reinitialises the presenter with
     * the restored bundle before the superclass restores view state.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String specifiedProductId = getIntent().getStringExtra("product id extra");
        if (specifiedProductId == null)
            specifiedProductId = getSession().sessionToken;
        presenter.init(savedInstanceState, specifiedProductId);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter's activityData is stored under this key so the screen can be rebuilt after
        // recreation.
        outState.putSerializable("history activity save instance", this.getSavedState());
    }

    @Override
    protected Serializable getSavedState() {
        return presenter.activityData;
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openFilters(int requestCode, HistoryFilter historyFilter) {
        getNavigationHelper().startActivityForResult(this, requestCode, FiltersActivity.class, historyFilter);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showLoading(boolean show) {
        showProgress(show);
    }

    @Override
    public void refreshSuggestions() {
        // Drops the remembered prefix, so the helper no longer holds the previous search start.
        searchHelper.lastSearchPrefix = null;
    }

    @Override
    public void dismissKeyboard() {
        hideKeyboard();
    }
}
