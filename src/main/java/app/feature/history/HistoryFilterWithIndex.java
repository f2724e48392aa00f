/*
 * Pairs a history filter with an integer index; the constructor takes the index first, then the
 * filter.
 */
package app.feature.history;

import fr.lordatix.activities.history.HistoryFilter;

public final class HistoryFilterWithIndex {

    public final HistoryFilter filter;
    public final int index;

    public HistoryFilterWithIndex(int index, HistoryFilter historyFilter) {
        this.filter = historyFilter;
        this.index = index;
    }
}
