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

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.filters.view.FiltersActivity;
import fr.lordatix.services.history.SearchSuggestion;
import fr.lordatix.services.history.SuggestionSearchFilter;
import fr.lordatix.services.history.Transaction;
import fr.lordatix.uicomponents.LoadMoreAdapter;
import fr.lordatix.widget.MListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import base.BaseActivity;
import base.BaseSearchActivity;

import logging.AppLogger;

import sections.AmountSectionListAdapter;

/**
 * Implementation of the history view.
 */
public class HistoryActivity extends BaseSearchActivity implements BaseSearchActivity.SearchCallbacks, HistoryView {

    private HistorySuggestionsAdapter searchHelper;

    /**
     * The presenter for the view.
     */
    HistoryPresenter presenter = new HistoryPresenter(this);


    protected HistoryAdapter<HistoryItem> adapter;

    /**
     * The no data view. It is show in case the history data is empty.
     */
    private View noDataView;

    private int selectedPosition = -1;


    private void clearSelection() {
        if (selectedPosition != -1)
            adapter.collapseItem(selectedPosition);
    }


    private ListAdapter createAdapter(List<HistoryItem> history) {
        selectedPosition = -1;

        HistoryActivity historyActivity = HistoryActivity.this;

        adapter = new HistoryAdapter<HistoryItem>(this, history);
        adapter.setItemClickListener((itemPosition, item) -> historyActivity.onItemClicked(itemPosition, item));
        adapter.setItemExpandListener((itemPosition, item) -> historyActivity.onItemSelected(itemPosition, item));
        adapter.setAmountClickListener((item) -> historyActivity.onAmountClicked(item));
        AmountSectionListAdapter wrappedAdapter = new AmountSectionListAdapter(getLayoutInflater(), adapter, R.layout.history_section_with_amount, false);

        return new LoadMoreAdapter(this, wrappedAdapter, R.layout.nmb_spinner) {
            @Override
            protected void loadMore() {
                presenter.loadMore();
            }

            @Override
            protected boolean hasMore() {
                return presenter.hasMore();
            }
        };
    }

    private void onItemClicked(int position, HistoryItem item) {
        clearSelection();
        presenter.onItemClicked(position, item);
    }

    private void onItemSelected(int position, HistoryItem item) {
        if (position == selectedPosition) {
            adapter.collapseItem(position);
            selectedPosition = -1;
        } else {
            clearSelection();
            selectedPosition = position;
            presenter.onItemExpanded(position, item);
        }
    }

    private void onAmountClicked(HistoryItem item) {
        presenter.onAmountClicked(item);
    }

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

        String specifiedProductId = getIntent().getStringExtra("product id extra");
        if (specifiedProductId == null)
            specifiedProductId = getSession().getCurrentProductId();

        presenter.init(savedInstanceState, specifiedProductId);
    }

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
        getNavigator().startForResult(this, requestCode, activityClass, extra);
    }

    public void setupViews() {
        searchHelper = new HistorySuggestionsAdapter(this);
        setupSearch(searchHelper, true, this);
        getSearchView().setHintText(R.string.history_search_hint);

        // retrieve the a reference to the no data view from the layout and the ListView & add it to the view group
        noDataView = getLayoutInflater().inflate(R.layout.nmb_list_no_data_item_layout, (ViewGroup) getListView().getParent(), false);
        ((ViewGroup) this.getListView().getParent()).addView(this.noDataView);
        // provide the no data view to the list to be displayed when the list is empty
        this.getListView().setEmptyView(this.noDataView);

        applyFilterState(getSession().getHistoryFilterState());
    }

    @Override
    protected void onActivityStarted() {
        super.onActivityStarted();
        getEventBus().register(this);
    }

    @Override
    public void updateTransaction(int index, Transaction transaction) {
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

    public void updateSelectedItem(int position) {
        adapter.collapseItem(selectedPosition);
        presenter.onItemAction(position, selectedPosition);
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
        return getSession().getCurrentProduct();
    }

    @Override
    public void onSuggestionSelected(Object item) {
        presenter.onSuggestionSelected((SearchSuggestion) item);
    }

    @Override
    public void showHistory(List<HistoryItem> historyItems, BigDecimal debit, BigDecimal credit) {
        getListView().setAdapter(createAdapter(historyItems));
    }

    @Override
    public String getSearchQuery() {
        return presenter.getSearchQuery();
    }

    @Override
    public void onQueryTextChanged(String query) {
        super.onQueryTextChanged(query);
        presenter.onQueryChanged(query);
    }

    @Override
    public void onSearchSubmitted(String filterText) {
        presenter.onSearchSubmitted(filterText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    public void onEventMainThread(TransactionDetailsLoadedEvent event) {
        adapter.showDetails(selectedPosition, event.getResponse().getDetails());
    }

    public void onEventMainThread(TransactionDetailsFailedEvent event) {
        adapter.collapseItem(selectedPosition);
    }

    public void onEventMainThread(ShowProgressChangedEvent event) {
        AppLogger.debug("ExpensesTransactionsFragment OnShowProgressChanged event received");
        adapter.setItemProgress(selectedPosition, event.getShowProgress());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String specifiedProductId = getIntent().getStringExtra("product id extra");
        presenter.init(savedInstanceState, specifiedProductId);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("history activity save instance", this.getSavedState());
    }

    @Override
    protected Serializable getSavedState() {
        return presenter.getState();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openFilters(int requestCode, HistoryFilter historyFilter) {
        getNavigator().startForResult(this, requestCode, FiltersActivity.class, historyFilter);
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
        searchHelper.refresh();
    }

    @Override
    public void dismissKeyboard() {
        hideKeyboard();
    }
}
