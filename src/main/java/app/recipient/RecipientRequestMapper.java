/*
 * Converts a PredefinedRecipient to the PredefinedRecipientRequest of the same name for RIA and
 * AIRTIME. Every other constant throws NoWhenBranchMatchedException, so each new constant needs
 * its own branch here.
 */
package app.recipient;

import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient;
import fr.lordatix.network.model.request.PredefinedRecipientRequest;

import kotlin.NoWhenBranchMatchedException;

import zu.h_2;

public final class RecipientRequestMapper {
    public static final PredefinedRecipientRequest toRequest(PredefinedRecipient recipient) {
        h_2.f(recipient, "<this>");

        return switch (recipient) {
            case RIA -> PredefinedRecipientRequest.RIA;
            case AIRTIME -> PredefinedRecipientRequest.AIRTIME;
            default -> throw new NoWhenBranchMatchedException();
        };

    }
}
