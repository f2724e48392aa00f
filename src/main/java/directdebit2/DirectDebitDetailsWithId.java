package directdebit2;

import fr.lordatix.services.directdebit.DirectDebitDetailsResponse;

import java.util.UUID;

/**
 * Details of a direct debit together with the id of the request that returned them.
 */
public final class DirectDebitDetailsWithId {
    /**
     * Response as returned; nothing here checks it for null.
     */
    public final DirectDebitDetailsResponse response;

    public final UUID id;

    public DirectDebitDetailsWithId(DirectDebitDetailsResponse response, UUID id) {
        this.response = response;
        this.id = id;
    }
}
