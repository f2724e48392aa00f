package raltaren;

import java.io.IOException;

import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.telredor.ConsentResponse;

/**
 * Starts the link of the chosen bank and branch: kind 0 creates a consent and gives its sign-in
 * page, any other kind finds the provider that already holds one.
 */
public final class ConsentCommand implements Command<Object> {
    public final TelreDorRepository manager;
    public final String bankName;
    public final String branchName;
    public final int kind;

    public ConsentCommand(TelreDorRepository manager, String bankName, String branchName, int kind) {
        this.manager = manager;
        this.bankName = bankName;
        this.branchName = branchName;
        this.kind = kind;
    }

    @Override
    public Object execute() throws IOException {
        try {
            if (kind == 0) {
                ConsentResponse consent = manager.service.createConsent(bankName, branchName).execute().getConsent();
                return new ConsentRedirect(consent.getAuthorization().getAuthorizationRequirements().getOAuthUrl(), consent.getProviderId());
            }
            return new ProviderConsentResult(manager.service.getProviderId(bankName, branchName).execute().getProviderId());
        } catch (ServiceException e) {
            manager.handleError(e);
            return null;
        }
    }
}
