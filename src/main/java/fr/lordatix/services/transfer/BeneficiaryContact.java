/*
 * A mutable representation of one full beneficiary contact, received from getBeneficiaryContact
 * and sent back as the body of updateBeneficiaryContact. It carries the id, favorite flag, name
 * and type together with lists of email addresses, phones and transfer templates. Equality and
 * hashing cover all seven fields.
 */
package fr.lordatix.services.transfer;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BeneficiaryContact {

    private String                    id;
    private boolean                   isFavorite;
    private String                    name;
    private ContactType               type;
    /**
     * Gson reads this list from either emailAddresses or emails but always writes it as
     * emailAddresses; if a payload carries both keys, the one processed last wins.
     */
    @SerializedName(
            alternate = "emails",
            value = "emailAddresses"
    )
    private List<EmailAddress>        emails;
    private List<Phone>               phones;
    /**
     * TransferTemplateInfoData does not override equals, so in equals this list matches another
     * only when both are null, both are empty, or both hold the same instances in the same order.
     */
    private List<TransferTemplateInfoData> transfers;

    public final List<EmailAddress> getEmails() {
        return emails;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return name;
    }

    public final List<Phone> getPhones() {
        return phones;
    }

    public final List<TransferTemplateInfoData> getTransfers() {
        return transfers;
    }

    public final ContactType getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BeneficiaryContact that = (BeneficiaryContact) o;
        // The boolean and the enum use ==; the other fields go through Objects.equals, so nulls on
        // both sides count as equal and lists compare element by element.
        return isFavorite == that.isFavorite &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                type == that.type &&
                Objects.equals(emails, that.emails) &&
                Objects.equals(phones, that.phones) &&
                Objects.equals(transfers, that.transfers);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, isFavorite, name, type, emails, phones, transfers);
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    public void setEmails(List<EmailAddress> emails) {
        this.emails = emails;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

    public void setTransfers(List<TransferTemplateInfoData> transfers) {
        this.transfers = transfers;
    }

    public void setType(ContactType type) {
        this.type = type;
    }

    @Override
    public final String toString() {
        return "BeneficiaryContact{" +
                "id='" + id + '\'' +
                ", isFavorite=" + isFavorite +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", emails=" + emails +
                ", phones=" + phones +
                ", transfers=" + transfers +
                '}';
    }
}
