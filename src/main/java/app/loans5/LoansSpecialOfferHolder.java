/*
 * Wraps a special-offer model as the result of a kind 0, recalculating, LoansSpecialOfferCommand.
 */
package app.loans5;

import fr.lordatix.services.loans.model.LoansSpecialOfferModel;

public final class LoansSpecialOfferHolder {

    public final LoansSpecialOfferModel specialOfferModel;

    public LoansSpecialOfferHolder(LoansSpecialOfferModel specialOfferModel) {
        this.specialOfferModel = specialOfferModel;
    }
}
