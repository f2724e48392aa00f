package androidx.fragment.app;

import app.beneficiaries2.BeneficiariesListPresenter;
import app.transfer.TransferFormWrapper;
import app.transfer.state.TransferPresenter;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.services.telredor.RunExternalBankSynchronizationResponse;
import fr.lordatix.services.transfer.AuthContainerWithData;
import raltaren.SyncPoller;
import raltaren.TelreDorRepository;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Shared command of several call sites: kind selects the work, target is the object it runs on
 * and argument its input; both must have the types that kind casts them to.
 */
public final class f_2 implements Command, SyncPoller.SyncStarter {
    public final int kind;
    public final Object target;
    public final Object argument;

    public f_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 4: starts the synchronization of the external bank whose provider id is the argument.
     */
    @Override
    public final RunExternalBankSynchronizationResponse start() {
        TelreDorRepository repository = (TelreDorRepository) target;
        try {
            return repository.service.runSynchronization((String) argument).execute();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final Object execute() throws Exception {
        switch (kind) {
            case 9: {
                // Deleting a beneficiary returns the authorization that the user then signs.
                BeneficiariesListPresenter presenter = (BeneficiariesListPresenter) target;
                return presenter.service.deleteBeneficiaryContact((String) argument).execute();
            }
            case 2: {
                // The address confirmation code received by mail; once the server accepts it the
                // success page follows.
                app.payment.CardCommandDependencies sender = (app.payment.CardCommandDependencies) target;
                sender.cardService.verifyElneTo((String) argument).execute();
                return new app.payment.PaymentEvent();
            }
            default: {
                // The template's form and options are loaded into the state; the form goes to the
                // screens, which fill their fields from it (its check waits for the amount).
                TransferPresenter presenter = (TransferPresenter) target;
                TransferFormWrapper form = presenter.transferFlow.fromTemplate((TransferTemplate) argument);
                presenter.state.setOptions(presenter.transferFlow.getOptions(form));
                presenter.state.setForm(form);
                return new app.transfer.recipients.TransferRecipientsContext(form);
            }
        }
    }
}
