/*
 * Network use case that maps the recipient in LookupParams to a PredefinedRecipientRequest and
 * asks the repository to create it, returning a String result through the given continuation.
 * LookupParams is the only input, and its equality and hash follow the wrapped recipient.
 */
package app.recipient;

import kotlin.coroutines.Continuation;

import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient;
import fr.lordatix.domain.utils.BaseNetworkUseCase;

import zenbevan.PredefinedRecipientRepository;

import zu.h_2;

public final class RecipientLookupUseCase extends BaseNetworkUseCase<String, RecipientLookupUseCase.LookupParams> {

    public final PredefinedRecipientRepository repository;

    public RecipientLookupUseCase(PredefinedRecipientRepository vellenorRepository) {
        h_2.f(vellenorRepository, "vellenorRepository");

        repository = vellenorRepository;
    }

    @Override
    public final Object action(LookupParams params,
                                Continuation<? super String> continuation) {
        LookupParams lookupParams = params;

        // Returns whatever createRecipient returns; a recipient other than RIA or AIRTIME makes
        // the mapper throw before the repository is called.
        return repository.createRecipient(
                RecipientRequestMapper.toRequest(lookupParams.recipient),
                continuation
        );
    }

    public static final class LookupParams {
        public final PredefinedRecipient recipient;

        public LookupParams(PredefinedRecipient recipient) {
            h_2.f(recipient, "recipient");

            this.recipient = recipient;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LookupParams)) return false;
            LookupParams params = (LookupParams) other;
            // Reference comparison is enough because PredefinedRecipient is an enum, as the
            // mapper's switch on its constants shows, and each constant exists once.
            return (this.recipient == params.recipient);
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
