/*
 * Command that makes one of three loan service calls, chosen by kind, and wraps the response in a
 * holder specific to that call, so the receiver can tell results apart by class. It reads its
 * services from the given LoansViewModel, and for consultations it also writes the result back
 * onto that view model. An IOException from any call propagates out of execute.
 */
package app.loans5;

import fr.lordatix.services.desktop.AccountsResponse;
import fr.lordatix.services.loans.LoansChangeVelocityModel;
import fr.lordatix.services.loans.model.LoansSpecialOfferModel;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import app.network.JsonCall;

import fr.lordatix.core.mvvm.model.command.Command;

import java.io.IOException;
import java.util.List;

public final class LoansLoadCommand implements Command<Object> {

    // 0: special offer with accounts, 1: simple consultation, otherwise: change velocity
    public final int kind;

    public final LoansViewModel repository;

    public LoansLoadCommand(LoansViewModel repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object execute() throws IOException {
        LoansViewModel repository = this.repository;
        switch (kind) {
            case 0: {
                // Kind 0 makes two calls in sequence: if the offer call throws, the accounts are
                // never requested. getAccounts is passed false.
                LoansSpecialOfferModel model = repository.loansService.getSpecialOffer().execute();
                List<AccountsResponse> accounts = repository.accountsService.getAccounts(false).execute();
                return new LoansSpecialOfferWithAccounts(model, accounts);
            }
            case 1: {
                // The response is stored in the view model's consultationResponse before it is
                // wrapped, so it stays readable there after this command returns.
                SimpleConsultationResponse response = repository.consultationResponse =
                        repository.loansService.getSimpleConsultation().execute();
                return new SimpleConsultationHolder(response);
            }
            // Any kind besides 0 and 1, such as 2 or -1, lands here.
            default: {
                JsonCall<LoansChangeVelocityModel> call = repository.loansService.getChangeVelocity();
                return new LoansChangeVelocityHolder(call.execute());
            }
        }
    }
}
