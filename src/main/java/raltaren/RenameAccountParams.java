package raltaren;

/**
 * An external account was renamed: the bank, the account and its new name.
 */
public final class RenameAccountParams {
    public final String bankId;
    public final String accountId;
    public final String newName;

    public RenameAccountParams(String bankId, String accountId, String newName) {
        this.bankId = bankId;
        this.accountId = accountId;
        this.newName = newName;
    }
}
