package app.history.contract;

import fr.lordatix.activities.history.HistoryFilter;

import holder.ActivityHolder;

import commands.CommandPresenter;

/**
 * Contract for a history screen exposing its items, its data and the current filter state.
 */
public interface HistoryScreen {

	CommandPresenter getHistoryItems();

	ActivityHolder getHistoryData();

	/**
	 * Applies the given history filter.
	 * @param historyFilter the filter to apply
	 */
	void setFilter(HistoryFilter historyFilter);

	/**
	 * Returns true if a filter is applied.
	 */
	boolean isFilterApplied();

}
