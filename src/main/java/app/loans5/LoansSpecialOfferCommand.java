/*
 * Command that either recalculates or registers a special loan offer for a given amount and
 * duration. Kind chooses which, and the outcome comes back as a holder type the receiver can match
 * on. LoansViewModel.recalculateAmount creates it with kind 0. An IOException from the service
 * call propagates out of execute.
 */
package app.loans5;

import fr.lordatix.services.loans.RegisterSpecialOfferRequest;
import fr.lordatix.services.loans.model.LoansSpecialOfferModel;

import fr.lordatix.core.mvvm.model.command.Command;

import java.io.IOException;
import java.math.BigDecimal;

public final class LoansSpecialOfferCommand implements Command<Object> {

    // 0: recalculate the special offer, otherwise: register it
    public final int kind;

    public final LoansViewModel repository;

    public final BigDecimal amount;

    public final int duration;

    public LoansSpecialOfferCommand(LoansViewModel repository, BigDecimal amount, int duration, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    public final Object execute() throws IOException {
        LoansViewModel repository = this.repository;
        switch (kind) {
            case 0: {
                // The recalculated model is wrapped so that it can be told apart from other loan
                // results.
                LoansSpecialOfferModel model = repository.loansService.recalculateSpecialOffer(amount, duration).execute();
                return new LoansSpecialOfferHolder(model);
            }
            default: {
                // Every nonzero kind registers. The registration call's response is discarded, and
                // only a SpecialOfferRegistered marker is returned.
                RegisterSpecialOfferRequest request = new RegisterSpecialOfferRequest(amount, duration);
                repository.loansService.registerSpecialOffer(request).execute();
                return new SpecialOfferRegistered();
            }
        }
    }
}
