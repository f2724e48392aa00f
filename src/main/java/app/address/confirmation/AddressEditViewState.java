/*
 * Immutable snapshot of the address-edit screen: a progress flag, the first-payment flag and seven
 * address strings. New snapshots come from copy$default, where a bitmask decides field by field
 * whether the old or the passed value survives. AddressEditViewModel builds all its states this
 * way. copyFilter gives the same state with inProgress cleared, and isActive reports inProgress.
 * equals, hashCode and toString cover all nine fields.
 */
package app.address.confirmation;

import androidx.activity.f_2;
import androidx.activity.q_2;

import app.ui.FilterChain;

import zu.h_2;

public final class AddressEditViewState implements FilterChain {
    public final boolean inProgress;
    public final String country;
    public final String postalCode;
    public final String town;
    public final String street;
    public final String flatNumber;
    public final String buildingName;
    public final String region;
    public final boolean openedFromFirstPayment;

    public AddressEditViewState() {
        // The int argument is never read, so this constructor and the one below both give the
        // all-empty state with both flags false.
        this(0);
    }

    public AddressEditViewState(int i) {
        this(false, false, "", "", "", "", "", "", "");
    }

    /**
     * Argument order puts both booleans first, which differs from the field declaration order.
     */
    public AddressEditViewState(boolean inProgress, boolean openedFromFirstPayment, String country, String postalCode, String town, String street, String flatNumber, String buildingName, String region) {
        h_2.f(country, "country");
        h_2.f(postalCode, "postalCode");
        h_2.f(town, "town");
        h_2.f(street, "street");
        h_2.f(flatNumber, "flatNumber");
        h_2.f(buildingName, "buildingName");
        h_2.f(region, "region");
        this.inProgress = inProgress;
        this.openedFromFirstPayment = openedFromFirstPayment;
        this.country = country;
        this.postalCode = postalCode;
        this.town = town;
        this.street = street;
        this.flatNumber = flatNumber;
        this.buildingName = buildingName;
        this.region = region;
    }

    // Each set bit of mask keeps the matching field of the given state instead of the passed value.
    public static AddressEditViewState copy$default(AddressEditViewState addressEditViewState, boolean inProgress, boolean openedFromFirstPayment, String country, String postalCode, String town, String street, String flatNumber, String buildingName, String region, int mask) {
        // Bit values in order: 1 inProgress, 2 openedFromFirstPayment, 4 country, 8 postalCode, 16
        // town, 32 street, 64 flatNumber, 128 buildingName, 256 region. 511 keeps everything, and
        // 0 takes every passed value.
        boolean newInProgress = (mask & 1) != 0 ? addressEditViewState.inProgress : inProgress;
        boolean newOpenedFromFirstPayment = (mask & 2) != 0 ? addressEditViewState.openedFromFirstPayment : openedFromFirstPayment;
        String newCountry = (mask & 4) != 0 ? addressEditViewState.country : country;
        String newPostalCode = (mask & 8) != 0 ? addressEditViewState.postalCode : postalCode;
        String newTown = (mask & 16) != 0 ? addressEditViewState.town : town;
        String newStreet = (mask & 32) != 0 ? addressEditViewState.street : street;
        String newFlatNumber = (mask & 64) != 0 ? addressEditViewState.flatNumber : flatNumber;
        String newBuildingName = (mask & 128) != 0 ? addressEditViewState.buildingName : buildingName;
        String newRegion = (mask & 256) != 0 ? addressEditViewState.region : region;
        h_2.f(newCountry, "country");
        h_2.f(newPostalCode, "postalCode");
        h_2.f(newTown, "town");
        h_2.f(newStreet, "street");
        h_2.f(newFlatNumber, "flatNumber");
        h_2.f(newBuildingName, "buildingName");
        h_2.f(newRegion, "region");
        return new AddressEditViewState(newInProgress, newOpenedFromFirstPayment, newCountry, newPostalCode, newTown, newStreet, newFlatNumber, newBuildingName, newRegion);
    }

    @Override
    public final FilterChain copyFilter() {
        // 510 is 511 without bit 1, so every field is kept except inProgress, which takes the
        // passed false.
        return copy$default(this, false, false, null, null, null, null, null, null, null, 510);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressEditViewState)) {
            return false;
        }
        AddressEditViewState addressEditViewState = (AddressEditViewState) other;
        // Both booleans and all seven strings must match, so states that differ only in progress
        // are unequal.
        return this.inProgress == addressEditViewState.inProgress && this.openedFromFirstPayment == addressEditViewState.openedFromFirstPayment && h_2.a(this.country, addressEditViewState.country) && h_2.a(this.postalCode, addressEditViewState.postalCode) && h_2.a(this.town, addressEditViewState.town) && h_2.a(this.street, addressEditViewState.street) && h_2.a(this.flatNumber, addressEditViewState.flatNumber) && h_2.a(this.buildingName, addressEditViewState.buildingName) && h_2.a(this.region, addressEditViewState.region);
    }

    @Override
    public final int hashCode() {
        // inProgress contributes 0 or 31 before openedFromFirstPayment is added and the sum
        // multiplied again.
        int hash = (this.inProgress ? 1 : 0) * 31;
        hash = (hash + (this.openedFromFirstPayment ? 1 : 0)) * 31;
        hash = q_2.d(this.country, hash, 31);
        hash = q_2.d(this.postalCode, hash, 31);
        hash = q_2.d(this.town, hash, 31);
        hash = q_2.d(this.street, hash, 31);
        hash = q_2.d(this.flatNumber, hash, 31);
        hash = q_2.d(this.buildingName, hash, 31);
        // region is folded in last, without a trailing multiply by 31.
        return this.region.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("AddressEditViewState(inProgress=").append(this.inProgress)
                .append(", openedFromFirstPayment=").append(this.openedFromFirstPayment).append(", country=").append(this.country)
                .append(", postalCode=").append(this.postalCode).append(", town=").append(this.town).append(", street=")
                .append(this.street).append(", flatNumber=").append(this.flatNumber).append(", buildingName=")
                .append(this.buildingName).append(", region="), this.region, ')');
    }
}
