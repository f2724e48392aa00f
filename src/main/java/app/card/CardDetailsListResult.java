package app.card;

import fr.lordatix.services.card.CardAllData;
import util.ParameterChecks;

import java.util.List;

/**
 * Wraps the debit card list; a null list is rejected and reported as detailsList.
 */
public final class CardDetailsListResult {
    public final List<CardAllData> cardDetails;

    public CardDetailsListResult(List<CardAllData> list) {
        ParameterChecks.checkNotNull(list, "detailsList");
        this.cardDetails = list;
    }
}
