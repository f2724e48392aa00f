/*
 * Carries one DirectDebitListResponse in a public final field assigned once at construction.
 */
package factory;

import fr.lordatix.services.directdebit.DirectDebitListResponse;

public final class DirectDebitListHolder {
    public final DirectDebitListResponse response;

    public DirectDebitListHolder(DirectDebitListResponse response) {
        this.response = response;
    }
}
