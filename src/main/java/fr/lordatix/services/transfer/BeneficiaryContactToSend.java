/*
 * The request body for creating a beneficiary through createBeneficiaryContact. It holds the same
 * contact data as BeneficiaryContact minus the id and type, with transfers given as TransferToSend
 * entries. Every field has a getter and a setter, and equals, hashCode and toString all cover the
 * same five fields.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization of an instance also serializes what the four reference fields hold, so the
 * list implementations and their elements must be Serializable too; Phone and TransferToSend both
 * implement it.
 */
public class BeneficiaryContactToSend implements Serializable {

    private boolean                   isFavorite;
    private String                    name;
    private List<EmailAddress>        emailAddresses;
    private List<Phone>               phones;
    /**
     * TransferToSend overrides equals, so, unlike the template list in BeneficiaryContact, this
     * list compares by value: two lists holding entries with the same account number, name and
     * trust flag in the same order are equal.
     */
    private List<TransferToSend> transfers;

    public final List<EmailAddress> getEmailAddresses() {
        return emailAddresses;
    }

    public final String getName() {
        return name;
    }

    public final List<Phone> getPhones() {
        return phones;
    }

    public final List<TransferToSend> getTransfers() {
        return transfers;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BeneficiaryContactToSend that = (BeneficiaryContactToSend) o;
        return isFavorite == that.isFavorite &&
                Objects.equals(name, that.name) &&
                Objects.equals(emailAddresses, that.emailAddresses) &&
                Objects.equals(phones, that.phones) &&
                Objects.equals(transfers, that.transfers);
    }

    public void setEmailAddresses(List<EmailAddress> emailAddresses) {
        this.emailAddresses = emailAddresses;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(isFavorite, name, emailAddresses, phones, transfers);
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

    public void setTransfers(List<TransferToSend> transfers) {
        this.transfers = transfers;
    }

    @Override
    public final String toString() {
        return "BeneficiaryContactToSend{" +
                "isFavorite=" + isFavorite +
                ", name='" + name + '\'' +
                ", emailAddresses=" + emailAddresses +
                ", phones=" + phones +
                ", transfers=" + transfers +
                '}';
    }
}
