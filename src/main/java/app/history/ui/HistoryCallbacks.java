/*
 * Declares the callbacks of a history screen. Only getActivity and getSavedState must be
 * implemented; every other method has a default that does nothing or returns null or false, so an
 * implementer overrides just the events it handles.
 */
package app.history.ui;

import android.app.Activity;

import fr.lordatix.activities.history.HistoryFilter;
import fr.lordatix.services.history.SuggestionSearchFilter;
import fr.lordatix.services.history.Transaction;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public interface HistoryCallbacks {
    default void onAmountRangeChanged(ArrayList<TransactionRowModel> arrayList, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
    }

    default SuggestionSearchFilter buildSuggestionFilter(String str) {
        return null;
    }

    default void onDismiss() {
    }

    default void onFilterChanged(HistoryFilter historyFilter) {
    }

    Activity getActivity();

    default String getTitle() {
        return null;
    }

    /**
     * Unlike getActivity, this may return null, and does so unless overridden.
     */
    default Activity getOptionalActivity() {
        return null;
    }

    Serializable getSavedState();

    default void onLoadingChanged(boolean z) {
    }

    default void onReset() {
    }

    default void onResult(Object obj) {
    }

    default void onTransactionUpdated(int i, Transaction transaction) {
    }

    /**
     * Defaults to no active filter, so screens that keep no filter state need not override it.
     */
    default boolean hasActiveFilter() {
        return false;
    }

    default void onItemSelected(int i) {
    }

    default void onSearchQuery(String str) {
    }

    default void onStateRestored(Serializable serializable) {
    }

    default void onRetry() {
    }

    default void onRefresh() {
    }
}
