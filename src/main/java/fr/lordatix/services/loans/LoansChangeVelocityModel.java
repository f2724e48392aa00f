/*
 * Groups the offers on the list, the currently selected offer and a rate as a mutable model.
 */
package fr.lordatix.services.loans;

import java.math.BigDecimal;
import java.util.List;

public class LoansChangeVelocityModel {
    private BigDecimal ucRate;
    private List<LoanOffer> offers;
    /**
     * Held as a separate reference; nothing in this class ties it to an element of offers.
     */
    private LoanOffer currentOffer;

    public final LoanOffer getCurrentOffer() {
        return currentOffer;
    }

    public final List<LoanOffer> getOffers() {
        return offers;
    }

    public void setCurrentOffer(final LoanOffer currentOffer) {
        this.currentOffer = currentOffer;
    }

    public void setOffers(final List<LoanOffer> offers) {
        this.offers = offers;
    }

    public void setUcRate(final BigDecimal ucRate) {
        this.ucRate = ucRate;
    }
}
