/*
 * Wraps CardUsageLimits as a result. Intrinsics.checkNotNull throws a NullPointerException
 * labelled result when it is given null.
 */
package app.card;

import fr.lordatix.services.card.CardUsageLimits;
import kotlin.jvm.internal.Intrinsics;

public final class CardUsageLimitsResult {

    public final CardUsageLimits usageLimits;

    public CardUsageLimitsResult(CardUsageLimits result) {
        Intrinsics.checkNotNull(result, "result");
        this.usageLimits = result;
    }
}
