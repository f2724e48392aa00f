/*
 * Describes one charity as four strings read by Gson: id, name, description and logo URL. Getters
 * expose each one, and equals, hashCode and toString all cover the four fields in declaration
 * order.
 */
package api.dto;

public final class Charity {
    @com.google.gson.annotations.SerializedName("charityId")
    private String charityId;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("description")
    private String description;
    @com.google.gson.annotations.SerializedName("logoUrl")
    private String logoUrl;

    public final String getCharityId() {
        return this.charityId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Charity)) {
            return false;
        }

        final Charity castedOther = (Charity) other;
        // The id is compared first, then name, description and logo URL, stopping at the first
        // difference. Two entries with the same id but a different name are therefore unequal.
        if (!zu.h_2.a(this.charityId, castedOther.charityId)) {
            return false;
        }
        if (!zu.h_2.a(this.name, castedOther.name)) {
            return false;
        }
        if (!zu.h_2.a(this.description, castedOther.description)) {
            return false;
        }
        if (!zu.h_2.a(this.logoUrl, castedOther.logoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // charityId and logoUrl are dereferenced directly, so either one being null throws
        // NullPointerException. name and description pass through the helper calls between them,
        // each given the running value and 31.
        final int hashCode = this.charityId.hashCode() * 31;
        final int hashCode2 = androidx.activity.q_2.d(this.name, hashCode, 31);
        final int hashCode3 = androidx.activity.q_2.d(this.description, hashCode2, 31);
        return this.logoUrl.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        // The printed label is CharityResponse.
        final StringBuilder stringBuilder = new StringBuilder("CharityResponse(charityId=");
        stringBuilder.append(this.charityId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", logoUrl=");

        return androidx.activity.f_2.h(stringBuilder, this.logoUrl, ')');
    }
}
