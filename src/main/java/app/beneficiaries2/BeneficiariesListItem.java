/*
 * Builds one beneficiary row from a Recipient, copying the fields the list shows and deriving
 * status, favourite flag and description once at construction. Natural ordering compares names
 * case-sensitively, while equality and hashing cover every field.
 */
package app.beneficiaries2;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.ContactType;
import fr.lordatix.services.transfer.Status;

import java.util.Objects;

public final class BeneficiariesListItem  implements BeneficiaryListItem, Comparable {

    public final boolean favourite;
    public final boolean own;
    public final String name;
    public final Status ibanStatus;
    public final String description;
    public final String beneficiaryId;
    public final Recipient recipient;

    public BeneficiariesListItem(Recipient recipient) {
        this.recipient = recipient;
        this.name = recipient.firstName;
        Status status = recipient.status;
        // A missing status is treated as ACTIVATED, so the adapter's status switch never sees
        // null.
        this.ibanStatus = null != status ? status : Status.ACTIVATED;
        // The favourite flag comes from the recipient's external flag.
        this.favourite = recipient.external;
        final ContactType type = recipient.contactType;

        // The description is empty only for an own-transfer contact with priority 0; otherwise it
        // is the recipient's last name.
        this.description =
            (0 == recipient.priority && ContactType.OwnTransfer == type)
                ? "" : recipient.lastName;
        this.beneficiaryId = recipient.recipientId;
        this.own = type == ContactType.OwnTransfer;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int compareTo(Object t1) {
        final BeneficiariesListItem item = (BeneficiariesListItem) t1;
        // Case-sensitive name order; it throws ClassCastException against any other class and
        // NullPointerException if either name is null.
        return this.name.compareTo(item.name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || BeneficiariesListItem.class != other.getClass()) return false;
        BeneficiariesListItem that = (BeneficiariesListItem) other;
        // Requires the exact same class and all seven fields equal, the same fields that hashCode
        // combines.
        return favourite == that.favourite && own == that.own && Objects.equals(name, that.name) && ibanStatus == that.ibanStatus
                && Objects.equals(description, that.description) && Objects.equals(beneficiaryId, that.beneficiaryId) && Objects.equals(recipient, that.recipient);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, ibanStatus, favourite, own, description, beneficiaryId, recipient);
    }

    @Override
    public String toString() {
        return "BeneficiariesListItem{" +
            "beneficiaryName='" + name + '\'' +
            ", ibanStatus=" + ibanStatus +
            ", isFavourite=" + favourite +
            ", isOwn=" + own +
            ", description='" + description + '\'' +
            ", id='" + beneficiaryId + '\'' +
            ", recipient=" + recipient +
            '}';
    }
}
