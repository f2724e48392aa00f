/*
 * Network use case that asks the repository whether a predefined recipient is valid, mapping it to
 * its request form first and returning a Boolean through the continuation. RecipientParams carries
 * the recipient and compares by it.
 */
package app.recipient;

import kotlin.coroutines.Continuation;

import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient;
import fr.lordatix.domain.utils.BaseNetworkUseCase;

import zenbevan.PredefinedRecipientRepository;

import zu.h_2;

public final class RecipientRequestUseCase extends BaseNetworkUseCase<Boolean, RecipientRequestUseCase.RecipientParams> {

    public final PredefinedRecipientRepository repository;

    public RecipientRequestUseCase(PredefinedRecipientRepository vellenorRepository) {
        h_2.f(vellenorRepository, "vellenorRepository");

        repository = vellenorRepository;
    }

    @Override
    public final Object action(RecipientParams params,
                                Continuation<? super Boolean> continuation) {
        RecipientParams recipientParams = params;

        // Same flow as the lookup use case, but calls isRecipientValid; recipients the mapper does
        // not cover throw NoWhenBranchMatchedException before the repository is reached.
        return repository.isRecipientValid(
                RecipientRequestMapper.toRequest(recipientParams.recipient),
                continuation
        );
    }

    public static final class RecipientParams {
        public final PredefinedRecipient recipient;

        public RecipientParams(PredefinedRecipient recipient) {
            h_2.f(recipient, "recipient");

            this.recipient = recipient;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RecipientParams)) return false;
            RecipientParams params = (RecipientParams) other;
            // Enum constants are unique, so == gives the same answer as equals, and hashCode below
            // agrees with it.
            return this.recipient == params.recipient;
        }

        @Override
        public final int hashCode() {
            return recipient.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(recipient=" + recipient + ")";
        }
    }
}
