/*
 * Immutable wrapper that carries one history filter as a single value.
 */
package app.feature.history;

import fr.lordatix.activities.history.HistoryFilter;

public final class HistoryFilterHolder {

    public final HistoryFilter filter;

    public HistoryFilterHolder(HistoryFilter historyFilter) {
        this.filter = historyFilter;
    }
}
