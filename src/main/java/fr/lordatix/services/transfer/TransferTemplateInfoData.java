/*
 * One transfer template as listed inside a BeneficiaryContact, with its name, description, id,
 * activity and trust flags, available amount, type, and the owning account's number and user name.
 * Each field accepts both a capitalized and a lowerCamel JSON key when read, and is written under
 * the capitalized one. No equals or hashCode is defined, so instances compare by identity.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransferTemplateInfoData implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName(
            alternate = "name",
            value = "Name"
    )
    private String       Name;
    @SerializedName(
            alternate = "description",
            value = "Description"
    )
    private String       Description;
    @SerializedName(
            alternate = "id",
            value = "Id"
    )
    private String       Id;
    /**
     * A negative flag: isNotActive() returns true for an inactive template, and a payload that
     * omits both keys leaves it false.
     */
    @SerializedName(
            alternate = "isNotActive",
            value = "IsNotActive"
    )
    private boolean      IsNotActive;
    @SerializedName(
            alternate = "isTrusted",
            value = "IsTrusted"
    )
    private boolean      IsTrusted;
    /**
     * Kept as a String, so the amount is stored exactly as received and needs parsing before any
     * arithmetic.
     */
    @SerializedName(
            alternate = "availableAmount",
            value = "AvailableAmount"
    )
    private String       AvailableAmount;
    /**
     * Gson maps this by TransferType constant; a value that matches none of the constants is read
     * as null.
     */
    @SerializedName(
            alternate = "type",
            value = "Type"
    )
    private TransferType Type;
    /**
     * Has a setter but no getter, so this class's methods only write it and never read it.
     */
    @SerializedName(
            alternate = "ownAccountNumber",
            value = "OwnAccountNumber"
    )
    private String       OwnAccountNumber;
    @SerializedName(
            alternate = "ownAccountUserName",
            value = "OwnAccountUserName"
    )
    private String       OwnAccountUserName;

    public final String getAvailableAmount() {
        return AvailableAmount;
    }

    public final String getDescription() {
        return Description;
    }

    public final String getId() {
        return Id;
    }

    public final String getName() {
        return Name;
    }

    public final String getOwnAccountUserName() {
        return OwnAccountUserName;
    }

    public final TransferType getType() {
        return Type;
    }

    public final boolean isNotActive() {
        return IsNotActive;
    }

    public final boolean isTrusted() {
        return IsTrusted;
    }

    public void setAvailableAmount(String availableAmount) {
        AvailableAmount = availableAmount;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNotActive(boolean notActive) {
        IsNotActive = notActive;
    }

    public void setOwnAccountNumber(String ownAccountNumber) {
        OwnAccountNumber = ownAccountNumber;
    }

    public void setOwnAccountUserName(String ownAccountUserName) {
        OwnAccountUserName = ownAccountUserName;
    }

    public void setTrusted(boolean trusted) {
        IsTrusted = trusted;
    }

    public void setType(TransferType type) {
        Type = type;
    }
}
