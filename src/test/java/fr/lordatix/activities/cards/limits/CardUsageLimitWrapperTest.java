/*
 * Checks two rules of the card limit wrapper. A limit is related only to a limit of the same type
 * over a shorter period. Setting a new limit changes the current amount while the original amount
 * stays available.
 */
package fr.lordatix.activities.cards.limits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.lordatix.services.card.CardUsageLimit;
import fr.lordatix.services.card.LimitPeriod;
import fr.lordatix.services.card.UsageLimitId;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The rules that the card limit screen rests on: which limit bounds which (a new value may not
 * pass its parent's nor fall below its children's), and the value the screen compares an edit to.
 */
public class CardUsageLimitWrapperTest {
    /**
     * These are instance fields, so JUnit 4 builds them afresh for each test, and the setLimit
     * call in one test leaves the other test's wrappers untouched.
     */
    private final CardUsageLimitWrapper monthlyPayments = wrapper("0", "30", LimitPeriod.MONTHLY, "3000");
    private final CardUsageLimitWrapper weeklyPayments = wrapper("0", "7", LimitPeriod.WEEKLY, "1500");
    private final CardUsageLimitWrapper weeklyWithdrawals = wrapper("1", "7", LimitPeriod.WEEKLY, "500");

    @Test
    public void aLimitBoundsTheShorterPeriodsOfItsOwnTypeOnly() {
        // The monthly "0" limit relates to the weekly "0" limit. The reverse, the withdrawal type
        // "1" and the limit itself do not.
        assertTrue(monthlyPayments.isRelatedTo(weeklyPayments));
        assertFalse(weeklyPayments.isRelatedTo(monthlyPayments));
        assertFalse(monthlyPayments.isRelatedTo(weeklyWithdrawals));
        assertFalse(weeklyPayments.isRelatedTo(weeklyPayments));
    }

    @Test
    public void anEditKeepsTheOriginalLimitToCompareWith() {
        weeklyPayments.setLimit(new BigDecimal("900"));

        assertEquals(new BigDecimal("900"), weeklyPayments.getAmount(CardUsageLimitWrapper.Type.LIMIT));
        assertEquals(new BigDecimal("1500"), weeklyPayments.getAmount(CardUsageLimitWrapper.Type.ORIGINAL_LIMIT));
    }

    /**
     * The limit goes into both of the first two amounts, followed by zero and 10000. The two
     * trailing id fields are null.
     */
    private static CardUsageLimitWrapper wrapper(String type, String period, LimitPeriod limitPeriod, String limit) {
        CardUsageLimit usageLimit = new CardUsageLimit(new UsageLimitId(type, period, null, null), new BigDecimal(limit),
                new BigDecimal(limit), BigDecimal.ZERO, new BigDecimal("10000"), limitPeriod);
        return new CardUsageLimitWrapper(usageLimit, "EUR");
    }
}
