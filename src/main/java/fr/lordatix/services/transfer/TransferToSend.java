/*
 * One transfer entry inside BeneficiaryContactToSend, holding an account number, a name and a
 * trust flag, each with a getter and a setter; equals, hashCode and toString cover all three
 * fields.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;
import java.util.Objects;

public class TransferToSend implements Serializable {

    private String  accountNumber;
    private String  name;
    private boolean isTrusted;

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getName() {
        return name;
    }

    public final boolean isTrusted() {
        return isTrusted;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransferToSend that = (TransferToSend) o;
        // Compares all three fields by value, so the transfers list of BeneficiaryContactToSend
        // can be compared element by element.
        return isTrusted == that.isTrusted &&
                Objects.equals(accountNumber, that.accountNumber) &&
                Objects.equals(name, that.name);
    }

    public void setTrusted(boolean trusted) {
        isTrusted = trusted;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares; entries that differ only in the trust
        // flag are unequal and usually hash differently.
        return Objects.hash(accountNumber, name, isTrusted);
    }

    @Override
    public final String toString() {
        return
                "TransferToSend{" +
                "accountNumber='" + accountNumber + '\'' +
                ", name='" + name + '\'' +
                ", isTrusted=" + isTrusted +
                '}';
    }
}
