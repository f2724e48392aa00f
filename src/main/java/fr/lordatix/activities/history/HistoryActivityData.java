/*
 * Groups the history screen's filter, a pending transaction update and a search result into one
 * Serializable value.
 */
package fr.lordatix.activities.history;

import fr.lordatix.services.history.SearchResult;
import fr.lordatix.services.history.TransactionToUpdate;

import java.io.Serializable;

public class HistoryActivityData implements Serializable {

    private static final long serialVersionUID = 1L;

    public HistoryFilter filter;
    public TransactionToUpdate transactionToUpdate;
    public SearchResult searchResult;
}
