package raltaren;

/**
 * An external account's change has ended; its row stops loading.
 */
public final class DeleteAccountParams {
    public final String accountId;

    public DeleteAccountParams(String accountId) {
        this.accountId = accountId;
    }
}
