/*
 * Fetches the contact for the presenter's current beneficiary id and returns it wrapped in a
 * BeneficiaryContactHolder.
 */
package app.beneficiaries2;

import app.network.JsonCall;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.transfer.BeneficiaryContact;

import java.io.IOException;

public final class BeneficiaryContactLoadCommand implements Command {
    public final Object presenter;

    public BeneficiaryContactLoadCommand(Object p) { presenter = p; }

    @Override
    public Object execute() throws IOException {
        // The presenter is stored as Object and cast here, so anything other than a
        // BeneficiariesListPresenter fails with ClassCastException, and its beneficiaryId must
        // already be set.
        final JsonCall<BeneficiaryContact> call = ((BeneficiariesListPresenter) presenter).service
                .getBeneficiaryContact(
                        ((BeneficiariesListPresenter) presenter).beneficiaryId
                );
        // Runs the call synchronously; an IOException propagates to the caller.
        final BeneficiaryContact contact = call.execute();
        return new BeneficiaryContactHolder(contact);
    }

}
