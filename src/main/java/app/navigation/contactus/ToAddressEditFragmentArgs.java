/*
 * Navigation directions for R.id.toAddressEditFragment carrying seven address strings and the
 * openedFromFirstPayment flag as bundle arguments. Every string may be null; equals compares all
 * eight values with null-safe checks, and hashCode folds them in the same order with multiplier
 * 31, treating null as 0. The constructor's parameter order, country, postalCode, town, street,
 * flatNumber, buildingName, region, matches the bundle order, not the field declaration order.
 */
package app.navigation.contactus;

import android.os.Bundle;

import fr.lordatix.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ToAddressEditFragmentArgs implements NavDirections {
    public final String buildingName;
    public final String country;
    public final String flatNumber;
    public final boolean openedFromFirstPayment;
    public final String postalCode;
    public final String region;
    public final String street;
    public final String town;

    public ToAddressEditFragmentArgs(String country, String postalCode, String town, String street, String flatNumber, String buildingName, String region) {
        this.country = country;
        this.postalCode = postalCode;
        this.town = town;
        this.street = street;
        this.flatNumber = flatNumber;
        this.buildingName = buildingName;
        this.region = region;
        // No constructor parameter sets this, so every instance carries true into the bundle and
        // into equals and hashCode.
        this.openedFromFirstPayment = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToAddressEditFragmentArgs)) {
            return false;
        }
        ToAddressEditFragmentArgs toAddressEditFragmentArgs = (ToAddressEditFragmentArgs) obj;
        // Eight comparisons in all; a null field equals only a null field.
        return Intrinsics.areEqual(this.country, toAddressEditFragmentArgs.country) && Intrinsics.areEqual(this.postalCode, toAddressEditFragmentArgs.postalCode) && Intrinsics.areEqual(this.town, toAddressEditFragmentArgs.town) && Intrinsics.areEqual(this.street, toAddressEditFragmentArgs.street) && Intrinsics.areEqual(this.flatNumber, toAddressEditFragmentArgs.flatNumber) && Intrinsics.areEqual(this.buildingName, toAddressEditFragmentArgs.buildingName) && Intrinsics.areEqual(this.region, toAddressEditFragmentArgs.region) && this.openedFromFirstPayment == toAddressEditFragmentArgs.openedFromFirstPayment;
    }

    @Override
    public final int getActionId() {
        return R.id.toAddressEditFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("country", this.country);
        bundle.putString("postalCode", this.postalCode);
        bundle.putString("town", this.town);
        bundle.putString("street", this.street);
        bundle.putString("flatNumber", this.flatNumber);
        bundle.putString("buildingName", this.buildingName);
        bundle.putString("region", this.region);
        // The flag is stored as a boolean after the seven string keys, each of which may hold
        // null.
        bundle.putBoolean("openedFromFirstPayment", this.openedFromFirstPayment);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // country, postalCode, town and street hash as 0 when they are null, matching equals.
        int streetHash = ((((((((this.country == null ? 0 : this.country.hashCode()) * 31) + (this.postalCode == null ? 0 : this.postalCode.hashCode())) * 31) + (this.town == null ? 0 : this.town.hashCode())) * 31) + (this.street == null ? 0 : this.street.hashCode())) * 31);
        String str = this.flatNumber;
        // Stays 0 when region is null, so a null region adds nothing before the final fold.
        int regionHash = 0;
        int hashCode = (streetHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.buildingName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.region;
        if (str3 != null) {
            regionHash = str3.hashCode();
        }
        // For all strings null and the flag true, every step above is 0, so the result is 0 * 31 +
        // 1 = 1.
        return ((hashCode2 + regionHash) * 31) + (this.openedFromFirstPayment ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Starts with the destination name ToAddressEditFragment and lists the fields in
        // constructor order.
        StringBuilder sb = new StringBuilder("ToAddressEditFragment(country=");
        sb.append(this.country);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(", town=");
        sb.append(this.town);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", flatNumber=");
        sb.append(this.flatNumber);
        sb.append(", buildingName=");
        sb.append(this.buildingName);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", openedFromFirstPayment=");
        sb.append(this.openedFromFirstPayment);
        sb.append(')');
        return sb.toString();
    }
}
