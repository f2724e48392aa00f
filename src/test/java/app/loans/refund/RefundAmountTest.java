/*
 * Checks that an amount written into the refund view model's text parses back to an equal
 * BigDecimal, which must keep the scale of 1234.50.
 */
package app.loans.refund;

import static org.junit.Assert.assertEquals;

import fr.lordatix.core.servicelocator.AndroidFacade;

import java.math.BigDecimal;

import org.junit.Test;

/** The loan refund amount, as the form shows it and reads it back. */
public class RefundAmountTest {
    @Test
    public void anAmountShownWithThousandsAndCurrencyParsesBack() {
        RefundAmountViewModel refund = new RefundAmountViewModel(null, null, null, AndroidFacade.getInstance(), null);
        // Both bounds are set before the update and enclose 1234.50.
        refund.minAmount = new BigDecimal("100");
        refund.maxAmount = new BigDecimal("5000");
        refund.updateAmountText(new BigDecimal("1234.50"), true);

        assertEquals(new BigDecimal("1234.50"), refund.parseAmount(refund.amountText.get()));
    }
}
