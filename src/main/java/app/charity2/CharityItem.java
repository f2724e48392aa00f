/*
 * Immutable value describing one charity by id, name, description and logo URL, all of which must
 * be non-null. Two items are equal when all four strings are equal. The hash and the text form are
 * built from the same four fields in the same order.
 */
package app.charity2;

import kotlin.jvm.internal.Intrinsics;

public final class CharityItem {
    public final String charityId;
    public final String name;
    public final String description;
    public final String logoUrl;

    /**
     * Each argument is checked before any field is set, so a null throws at once. That is what
     * lets hashCode call the fields without null checks.
     */
    public CharityItem(String charityId, String name, String description, String logoUrl) {
        Intrinsics.checkNotNullParameter(charityId, "charityId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        this.charityId = charityId;
        this.name = name;
        this.description = description;
        this.logoUrl = logoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CharityItem)) return false;
        CharityItem that = (CharityItem) o;
        if (!Intrinsics.areEqual(charityId, that.charityId)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(logoUrl, that.logoUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order with multiplier 31, so swapping name and
        // description between two items changes the hash.
        int r = charityId.hashCode();
        r = r * 31 + name.hashCode();
        r = r * 31 + description.hashCode();
        r = r * 31 + logoUrl.hashCode();
        return r;
    }

    @Override
    public String toString() {
        // Produces text such as CharityItem(charityId=c1, name=N, description=D, logoUrl=U).
        StringBuilder builder = new StringBuilder("CharityItem(charityId=");
        builder.append(charityId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", logoUrl=");
        builder.append(logoUrl);
        builder.append(')');
        return builder.toString();
    }
}
