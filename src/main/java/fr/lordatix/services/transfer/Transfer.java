/*
 * Value object for a transfer target, an account number, a name and a trusted flag, whose
 * equality, hash and string form all use exactly those three fields.
 */
package fr.lordatix.services.transfer;

import java.util.Objects;

public class Transfer {
    
    private String accountNumber;
    private String name;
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
    
    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain Transfer;
     * Objects.equals lets two null account numbers or names count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Transfer transfer = (Transfer) o;
        return isTrusted == transfer.isTrusted &&
                Objects.equals(accountNumber, transfer.accountNumber) &&
                Objects.equals(name, transfer.name);
    }
    
    /**
     * Hashes the same three fields that equals compares, so equal transfers share a hash code;
     * changing a field through a setter changes the hash of an object already stored in a hash set
     * or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(accountNumber, name, isTrusted);
    }
    
    @Override
    public String toString() {
        return "Transfer{" +
                "accountNumber='" + accountNumber + '\'' +
                ", name='" + name + '\'' +
                ", isTrusted=" + isTrusted +
                '}';
    }
}
