/*
 * Declares what the history screen's presenter can ask of its screen. The nested Callbacks class
 * adapts the same screen to the HistoryCallbacks contract. Each Callbacks method forwards to one
 * HistoryView method, except getSavedState, which reads and clears the shared AppState.pendingData
 * slot instead. The presenter drives the screen directly through this interface, while code
 * written against HistoryCallbacks reaches it only through a Callbacks wrapping it.
 */
package fr.lordatix.activities.history;

import android.app.Activity;

import app.history.ui.HistoryCallbacks;
import app.history.ui.TransactionRowModel;

import base.BaseActivity;
import base.BaseSearchActivity;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.history.SuggestionSearchFilter;
import fr.lordatix.services.history.Transaction;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The history screen as its presenter sees it. The presenter and the suggestions talk to a
 * HistoryCallbacks: Callbacks is that view under those names.
 */
public interface HistoryView extends BaseSearchActivity.SearchCallbacks {

    Activity getActivity();

    BaseActivity getBaseActivity();

    void close();

    /**
     * The request code comes back with the opened screen's result. Callbacks uses code 3 when it
     * opens HistoryDetailsActivity with restored details.
     */
    void openScreenForResult(int requestCode, Class<? extends Activity> activityClass, Serializable extra);

    /**
     * Callbacks opens the filters with request code 1 each time the filter changes.
     */
    void openFilters(int requestCode, HistoryFilter historyFilter);

    /**
     * Callbacks routes amount range changes here, passing the rows together with their debit and
     * credit totals.
     */
    void showHistory(List<TransactionRowModel> historyItems, BigDecimal debit, BigDecimal credit);

    void updateTransaction(int index, Transaction transaction);

    void refreshList();

    boolean hasAdapter();

    void setNoDataMessage(int messageResId);

    SuggestionSearchFilter getSuggestionFilter(String text);

    String getSearchQuery();

    Serializable getCurrentProduct();

    void showLoading(boolean show);

    void refreshSuggestions();

    void dismissKeyboard();

    /**
     * Holds nothing but the wrapped view, so every answer comes from that view at the moment of
     * the call.
     */
    final class Callbacks implements HistoryCallbacks {
        private final HistoryView view;

        public Callbacks(HistoryView view) {
            this.view = view;
        }

        @Override
        public Activity getActivity() {
            return view.getActivity();
        }

        @Override
        public Activity getOptionalActivity() {
            return view.getBaseActivity();
        }

        /**
         * The transaction that the details screen handed back, taken once.
         */
        @Override
        public Serializable getSavedState() {
            // AppState is looked up on each call rather than held, so the slot read is the one
            // currently registered in the service locator.
            AppState state = ServiceLocator.get(AppState.class);
            Serializable data = state.pendingData;
            // Clearing the slot right after reading it makes the data one-shot. A second call
            // returns null until something stores new pending data.
            state.pendingData = null;
            return data;
        }

        @Override
        public void onAmountRangeChanged(ArrayList<TransactionRowModel> rows, BigDecimal debit, BigDecimal credit) {
            view.showHistory(rows, debit, credit);
        }

        @Override
        public SuggestionSearchFilter buildSuggestionFilter(String text) {
            return view.getSuggestionFilter(text);
        }

        @Override
        public String getTitle() {
            return view.getSearchQuery();
        }

        @Override
        public void onDismiss() {
            view.refreshList();
        }

        @Override
        public void onFilterChanged(HistoryFilter historyFilter) {
            view.openFilters(1, historyFilter);
        }

        @Override
        public void onReset() {
            view.dismissKeyboard();
        }

        @Override
        public void onResult(Object suggestion) {
            view.onSuggestionSelected(suggestion);
        }

        @Override
        public void onTransactionUpdated(int index, Transaction transaction) {
            view.updateTransaction(index, transaction);
        }

        @Override
        public boolean hasActiveFilter() {
            return view.hasAdapter();
        }

        @Override
        public void onItemSelected(int messageResId) {
            view.setNoDataMessage(messageResId);
        }

        @Override
        public void onStateRestored(Serializable details) {
            // The restored details become the extra of the details screen, which opens for a
            // result under request code 3.
            view.openScreenForResult(3, HistoryDetailsActivity.class, details);
        }

        @Override
        public void onRetry() {
            view.close();
        }

        @Override
        public void onRefresh() {
            view.refreshSuggestions();
        }
    }
}
