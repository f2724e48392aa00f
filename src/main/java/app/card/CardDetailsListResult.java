/*
 * Carries the card details list as a result. A null list is rejected with a NullPointerException
 * labelled detailsList.
 */
package app.card;

import fr.lordatix.services.card.CardAllData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CardDetailsListResult {
    public final List<CardAllData> cardDetails;

    public CardDetailsListResult(List<CardAllData> list) {
        Intrinsics.checkNotNull(list, "detailsList");
        this.cardDetails = list;
    }
}
