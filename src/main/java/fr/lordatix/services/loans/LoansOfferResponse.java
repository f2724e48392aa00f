/*
 * Response bean holding a minimum amount, a rate named taeg and the list of available LoanOffer
 * entries, with a readable toString for logging.
 */
package fr.lordatix.services.loans;

import java.math.BigDecimal;
import java.util.List;

public class LoansOfferResponse {
    private BigDecimal minAmount;
    private BigDecimal taeg;
    private List<LoanOffer> offers;

    public final BigDecimal getMinAmount() {
        return minAmount;
    }

    public final List<LoanOffer> getOffers() {
        return offers;
    }

    public final BigDecimal getTaeg() {
        return taeg;
    }

    public void setMinAmount(final BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public void setOffers(final List<LoanOffer> offers) {
        this.offers = offers;
    }

    public void setTaeg(final BigDecimal taeg) {
        this.taeg = taeg;
    }

    /**
     * The offers list prints through the list's own toString, which prints each element through
     * LoanOffer.toString, e.g. offers=[LoanOffer{...}].
     */
    @Override
    public final String toString() {
        return "LoansOfferResponse{" +
                "minAmount=" + minAmount +
                ", taeg=" + taeg +
                ", offers=" + offers +
                '}';
    }
}
