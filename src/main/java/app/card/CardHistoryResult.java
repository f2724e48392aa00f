/*
 * Wraps a HistoryInfoList. Unlike the sibling result classes, it accepts null without a check.
 */
package app.card;

import fr.lordatix.services.history.HistoryInfoList;

public final class CardHistoryResult {

    public final HistoryInfoList historyList;
    public CardHistoryResult(HistoryInfoList list) {
        this.historyList = list;
    }


}
