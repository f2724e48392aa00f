package raltaren;

/**
 * An external account was renamed: the bank, the account and its new name.
 */
public final class RenameAccountParams {
    public final String accountId;
    public final String externalAccountId;
    public final String newName;

    public RenameAccountParams(String accountId, String externalAccountId, String newName) {
        this.accountId = accountId;
        this.externalAccountId = externalAccountId;
        this.newName = newName;
    }
}
