/*
 * A mutable holder whose equality and hash depend only on the address.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;
import java.util.Objects;

/**
 * E-mail address of a beneficiary contact.
 */
public class EmailAddress implements Serializable {

    private String address;

    public final String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Comparing getClass means no subclass instance equals a plain EmailAddress. Two null
     * addresses are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(address, ((EmailAddress) o).address);
    }

    /**
     * Follows setAddress, so an instance held in a hash set or used as a map key must not be
     * changed while it is there.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(address);
    }

    @Override
    public final String toString() {
        return "EmailAddress{address='" + address + "'}";
    }
}
