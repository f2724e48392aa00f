/*
 * Immutable view state for a first-payment screen. It holds a payment status, two int text ids,
 * five address strings and an inProgress flag. Instances come from the full constructor, from the
 * defaults constructor, or from the static copy helper, which takes a bitmask that decides, field
 * by field, whether to keep the existing state's value or take the supplied one. copyFilter uses
 * that helper for the FilterChain contract. equals and hashCode cover all nine fields.
 */
package app.firstpayment2;

import app.ui.FilterChain;

import fr.lordatix.services.firstpayment.FirstPaymentStatus;

import kotlin.jvm.internal.Intrinsics;

public final class FirstPaymentViewState implements FilterChain {
    
    public final FirstPaymentStatus firstPaymentStatus;
    
    public final int firstPaymentTextId;
    
    public final int addressHeaderTextId;
    
    public final String street;
    
    public final String flatNumber;
    
    public final String buildingName;
    
    public final String region;
    
    public final String postalCode;

    public final boolean inProgress;

    public FirstPaymentViewState() {
        // Delegates to the int constructor, which ignores its argument, so the result is the
        // all-default state.
        this(0);
    }

    public FirstPaymentViewState(boolean inProgress, FirstPaymentStatus firstPaymentStatus, 
        int firstPaymentTextId, int addressHeaderTextId, 
        String street, String flatNumber, String buildingName, 
        String region, String postalCode) {

        super();
        
        // Every reference field is null-checked here, so hashCode can call hashCode on each one
        // without guards; the ints and the boolean need no check.
        Intrinsics.checkNotNullParameter(firstPaymentStatus, "firstPaymentStatus");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(flatNumber, "flatNumber");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        
        this.inProgress = inProgress;
        this.firstPaymentStatus = firstPaymentStatus;
        this.firstPaymentTextId = firstPaymentTextId;
        this.addressHeaderTextId = addressHeaderTextId;
        this.street = street;
        this.flatNumber = flatNumber;
        this.buildingName = buildingName;
        this.region = region;
        this.postalCode = postalCode;
    }

    /**
     * The argument is never read. Each call yields inProgress false, status FIRST_PAYMENT, both
     * ids 0 and all five address strings empty.
     */
    public FirstPaymentViewState(
        int defaults) {

        this(false, FirstPaymentStatus.FIRST_PAYMENT, 0, 0, "", "", "", "", "");
    }

    /**
     * A set bit in param takes that field from entity, and a clear bit takes the argument. The
     * bits are: 1 inProgress, 2 status, 4 text id, 8 header id, 0x10 street, 0x20 flat, 0x40
     * building, 0x80 region, 0x100 postal code.
     */
    public static FirstPaymentViewState copy(
        FirstPaymentViewState entity, FirstPaymentStatus firstPaymentStatus, int firstPaymentTextId, int addressHeaderTextId,
        String street, String flatNumber, String buildingName,
        String region, String postalCode,
        int param) {
        // inProgress has no argument of its own, so when bit 1 is clear it becomes false, whatever
        // the entity holds.
        boolean inProgress = (param & 1) != 0 ? entity.inProgress : false;
        firstPaymentStatus = (param & 2) != 0 ? entity.firstPaymentStatus : firstPaymentStatus;
        firstPaymentTextId = (param & 4) != 0 ? entity.firstPaymentTextId : firstPaymentTextId;
        addressHeaderTextId = (param & 8) != 0 ? entity.addressHeaderTextId : addressHeaderTextId;
        street = (param & 0x10) != 0 ? entity.street : street;
        flatNumber = (param & 0x20) != 0 ? entity.flatNumber : flatNumber;
        buildingName = (param & 0x40) != 0 ? entity.buildingName : buildingName;
        region = (param & 0x80) != 0 ? entity.region : region;
        postalCode = (param & 0x100) != 0 ? entity.postalCode : postalCode;
        
        // These checks run after the mask is applied. A null argument therefore passes whenever
        // its bit selects the entity's value instead.
        Intrinsics.checkNotNullParameter(firstPaymentStatus, "firstPaymentStatus");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(flatNumber, "flatNumber");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        
        return new FirstPaymentViewState(inProgress, firstPaymentStatus, firstPaymentTextId, addressHeaderTextId, street, flatNumber, buildingName, region, postalCode);
    }

    @Override
    public final boolean isActive() {
        // States produced by copyFilter always report false here.
        return inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // The mask 0x1fe is binary 1 1111 1110. Bit 1 is clear, so inProgress becomes false, while
        // the eight other fields are copied from this state. Because their bits are set, none of
        // the null and 0 arguments is ever used.
        return copy(
            this, null, 0, 0,
            null, null, null, null, null, 0x1fe);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FirstPaymentViewState)) return false;
        FirstPaymentViewState that = (FirstPaymentViewState) other;

        if (this.inProgress != that.inProgress) return false;
        if (this.firstPaymentStatus != that.firstPaymentStatus) return false;
        if (this.firstPaymentTextId != that.firstPaymentTextId) return false;
        if (this.addressHeaderTextId != that.addressHeaderTextId) return false;
        // Intrinsics.areEqual is Kotlin's null-tolerant equals; in any case these fields are
        // non-null by construction.
        if (!Intrinsics.areEqual(this.street, that.street)) return false;
        if (!Intrinsics.areEqual(this.flatNumber, that.flatNumber)) return false;
        if (!Intrinsics.areEqual(this.buildingName, that.buildingName)) return false;
        if (!Intrinsics.areEqual(this.region, that.region)) return false;
        if (!Intrinsics.areEqual(this.postalCode, that.postalCode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields that equals compares, in the same order, each step
        // multiplying by 31.
        int result = inProgress ? 1 : 0;
        result = result * 31 + firstPaymentStatus.hashCode();
        result = result * 31 + firstPaymentTextId;
        result = result * 31 + addressHeaderTextId;
        result = result * 31 + street.hashCode();
        result = result * 31 + flatNumber.hashCode();
        result = result * 31 + buildingName.hashCode();
        result = result * 31 + region.hashCode();
        result = result * 31 + postalCode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text is prefixed FirstPaymentState( and lists all nine fields.
        return "FirstPaymentState(" +
                "inProgress=" + inProgress +
                ", firstPaymentStatus=" + firstPaymentStatus +
                ", firstPaymentTextId=" + firstPaymentTextId +
                ", addressHeaderTextId=" + addressHeaderTextId +
                ", street=" + street +
                ", flatNumber=" + flatNumber +
                ", buildingName=" + buildingName +
                ", region=" + region +
                ", postalCode=" + postalCode + ')';
    }
}
