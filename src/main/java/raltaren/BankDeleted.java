package raltaren;

/**
 * An external bank was removed.
 */
public final class BankDeleted {
    public final String bankId;

    public BankDeleted(String bankId) {
        this.bankId = bankId;
    }
}
