/*
 * A mutable holder for one address book entry as listed in
 * AddressBookContactListDataForBeneficiary, with template, status, phone and transfer details.
 * Every field has a setter, and every field but showChannelChoice also has a getter; that flag
 * still takes part in equals, hashCode and toString. Equality and hashing use all eleven fields,
 * with the three enum fields compared by identity and the two lists compared element by element.
 */
package fr.lordatix.services.transfer;

import java.util.List;
import java.util.Objects;

public class AddressBookContactDataForBeneficiary {

    private String                       defaultTemplateId;
    private TemplateType                 defaultTemplateType;
    private String                       description;
    private Status                       status;
    private String                       id;
    /**
     * The is-prefixed field pairs with isFavorite() and setFavorite(boolean), the JavaBean naming
     * for boolean properties.
     */
    private boolean                      isFavorite;
    private String                       name;

    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so a change made through either side also changes this object's equality and hash.
     */
    private List<String>        phoneList;
    private boolean                      showChannelChoice;
    /**
     * The elements are TransferInfoData, which does not override equals, so in equals two transfer
     * lists match only when both are null, both are empty, or both hold the very same instances in
     * the same order; two separately built lists with identical content compare unequal.
     */
    private List<TransferInfoData> transfers;
    private ContactType                  type;

    public final String getDefaultTemplateId() {
        return defaultTemplateId;
    }

    public final TemplateType getDefaultTemplateType() {
        return defaultTemplateType;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List<String> getPhoneList() {
        return phoneList;
    }

    public final Status getStatus() {
        return status;
    }

    public final List<TransferInfoData> getTransfers() {
        return transfers;
    }

    public final ContactType getType() {
        return type;
    }

    public final boolean isFavorite() {
        return isFavorite;
    }

    public void setDefaultTemplateId(String defaultTemplateId) {
        this.defaultTemplateId = defaultTemplateId;
    }

    public void setDefaultTemplateType(TemplateType defaultTemplateType) {
        this.defaultTemplateType = defaultTemplateType;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public void setShowChannelChoice(boolean showChannelChoice) {
        this.showChannelChoice = showChannelChoice;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTransfers(List<TransferInfoData> transfers) {
        this.transfers = transfers;
    }

    public void setType(ContactType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddressBookContactDataForBeneficiary that = (AddressBookContactDataForBeneficiary) o;
        // Booleans and enums are compared with ==, which is exact for enum constants and tolerates
        // null; the remaining references go through Objects.equals so that two nulls count as
        // equal.
        return isFavorite == that.isFavorite &&
                showChannelChoice == that.showChannelChoice &&
                Objects.equals(defaultTemplateId, that.defaultTemplateId) &&
                defaultTemplateType == that.defaultTemplateType &&
                Objects.equals(description, that.description) &&
                status == that.status &&
                Objects.equals(id, that.id) &&
                Objects.equals(name, that.name) &&
                Objects.equals(phoneList, that.phoneList) &&
                Objects.equals(transfers, that.transfers) &&
                type == that.type;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eleven fields that equals compares, so the equals/hashCode contract
        // holds; the two booleans are boxed for Objects.hash.
        return Objects.hash(defaultTemplateId, defaultTemplateType, description, status, id, isFavorite, name, phoneList, showChannelChoice, transfers, type);
    }

    @Override
    public final String toString() {
        return
                "AddressBookContactDataForBeneficiary{" +
                "defaultTemplateId='" + defaultTemplateId + '\'' +
                ", defaultTemplateType=" + defaultTemplateType +
                ", description='" + description + '\'' +
                ", status=" + status +
                ", id='" + id + '\'' +
                ", isFavorite=" + isFavorite +
                ", name='" + name + '\'' +
                ", phoneList=" + phoneList +
                ", showChannelChoice=" + showChannelChoice +
                ", transfers=" + transfers +
                ", type=" + type +
                '}';
    }
}
