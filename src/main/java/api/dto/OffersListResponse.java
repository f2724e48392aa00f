/*
 * Represents a named group of offers: an id, a name, a description and a list of OfferResponse
 * items from Gson. Equality and hashing cover the three group strings and the whole list, so two
 * groups with the same id but different offers are not equal.
 */
package api.dto;

import androidx.activity.q_2;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OffersListResponse {

    @SerializedName("groupDescription")
    private String groupDescription;

    @SerializedName("groupID")
    private String groupId;

    @SerializedName("groupName")
    private String groupName;

    /**
     * Order matters for equals, since List.equals compares elements position by position.
     */
    @SerializedName("offers")
    private List<OfferResponse> offers;

    public final String getGroupDescription() {
        return this.groupDescription;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final List<OfferResponse> getOffers() {
        return this.offers;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffersListResponse)) {
            return false;
        }
        OffersListResponse offersListResponse = (OffersListResponse) other;
        if (!Intrinsics.areEqual(this.groupId, offersListResponse.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, offersListResponse.groupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupDescription, offersListResponse.groupDescription)) {
            return false;
        }
        return Intrinsics.areEqual(this.offers, offersListResponse.offers);
    }

    /**
     * groupId hash times 31 starts the value, groupName and then groupDescription go through q_2.d
     * with 31, and the offers list hash is added last. groupId and offers must be non-null, and
     * the list hash calls each offer's own hashCode.
     */
    public int hashCode() {
        return this.offers.hashCode() + q_2.d(this.groupDescription, q_2.d(this.groupName, this.groupId.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "OffersListResponse(groupID=" + this.groupId + ", groupName=" + this.groupName + ", groupDescription=" + this.groupDescription + ", offers=" + this.offers + ')';
    }
}
