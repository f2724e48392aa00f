/*
 * A write-only request body for creating or updating a transfer template on a contact, passed to
 * createTransferTemplate and updateTransferTemplateForContact. Values go in through setters and
 * can be read back only through toString; equals and hashCode compare and hash all three fields.
 */
package fr.lordatix.services.transfer;

import java.util.Objects;

public class ModifyTransferRequest {

    private String accountNumber;
    private String name;
    /**
     * Uses an is-prefixed field with a setTrusted setter, the same naming as TransferToSend and
     * Phone.
     */
    private boolean isTrusted;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrusted(boolean trusted) {
        isTrusted = trusted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModifyTransferRequest that = (ModifyTransferRequest) o;
        return isTrusted == that.isTrusted &&
                Objects.equals(accountNumber, that.accountNumber) &&
                Objects.equals(name, that.name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(accountNumber, name, isTrusted);
    }

    @Override
    public final String toString() {
        return "ModifyTransferRequest{" +
                "accountNumber='" + accountNumber + '\'' +
                ", name='" + name + '\'' +
                ", isTrusted=" + isTrusted +
                '}';
    }
}
