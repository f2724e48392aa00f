/*
 * Groups offers under one group type, name and description, as an immutable value compared and
 * hashed on all four fields in declaration order.
 */
package app.offers.model;

import fr.lordatix.domain.model.offers.GroupType;

import java.util.ArrayList;
import java.util.List;

import zu.h_2;

/**
 * Data class for configuring offer list data
 */
public final class OffersListData {

    /**
     * Id of the offer group
     */
    public final GroupType groupId;

    /**
     * Name of the offer group
     */
    public final String groupName;

    /**
     * Description of the offer group
     */
    public final String groupDescription;

    /**
     * The offers list
     */
    public final List<OfferData> offers;

    /**
     * The three group fields go through h_2.f, but the offers list does not; the given List
     * reference is stored as it is, taken as a raw List and kept as a List of OfferData.
     */
    public OffersListData(GroupType groupID, String groupName, String groupDescription, List offers) {
        h_2.f(groupID, "groupID");
        h_2.f(groupName, "groupName");
        h_2.f(groupDescription, "groupDescription");
        this.groupId = groupID;
        this.groupName = groupName;
        this.groupDescription = groupDescription;
        this.offers = offers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OffersListData)) {
            return false;
        }

        // groupId is compared by reference with !=, while the other three fields go through h_2.a.
        if (this.groupId != ((OffersListData)other).groupId) {
            return false;
        }

        if (!h_2.a(this.groupName, ((OffersListData)other).groupName)) {
            return false;
        }

        if (!h_2.a(this.groupDescription, ((OffersListData)other).groupDescription)) {
            return false;
        }

        if (!h_2.a(this.offers, ((OffersListData)other).offers)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int hash = this.groupId.hashCode();
        int hash1 = this.groupName.hashCode();
        int hash2 = this.groupDescription.hashCode();
        // Under the List contract, the list's hash depends on each OfferData.hashCode and on
        // element order, so the same offers in a different order usually hash differently.
        int hash3 = this.offers.hashCode();

        // A weighted sum with multiplier 31: groupId by 31^3, groupName by 31^2, groupDescription
        // by 31, and the offers hash unmultiplied.
        return 31 * ( 31 * ( 31 * hash + hash1) + hash2) + hash3;
    }

    /**
     * @return A description of this OffersListData.
     */
    public final String toString() {
        GroupType groupType = this.groupId;
        String groupName =  this.groupName;
        String groupDescription = this.groupDescription;
        List<OfferData> offers = this.offers;

        // The label reads groupID, matching the constructor parameter rather than the field name.
        return "OffersListData(groupID=" + groupType + ", groupName=" + groupName + ", groupDescription=" + groupDescription + ", " +
                "offers=" + offers + ')';

    }
}
