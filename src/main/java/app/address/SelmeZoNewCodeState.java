/*
 * Immutable value for an address form: five string fields plus an inProgress flag that isActive
 * reports. New states come from copy, which merges a base state with replacement values under a
 * bit mask. copyFilter uses copy to clear the flag while keeping the address. equals, hashCode and
 * toString cover all six fields.
 */
package app.address;

import java.util.Objects;

import app.ui.FilterChain;

public final class SelmeZoNewCodeState implements FilterChain {

      public final boolean inProgress;
      public final String street;
      public final String flatNumber;
      public final String buildingName;
      public final String region;
      public final String postalCode;

      public SelmeZoNewCodeState() {
            this(0);
      }

      /**
       * The mask is ignored, so this always yields empty strings with inProgress true; the
       * no-argument constructor lands here with 0.
       */
      public SelmeZoNewCodeState(final int mask) {
            this("", "", "", "", "", true);
      }

      public SelmeZoNewCodeState(final String street, final String flatNumber, final String buildingName, final String region, final String postalCode, final boolean inProgress) {
            super();
            this.inProgress = inProgress;
            this.street = street;
            this.flatNumber = flatNumber;
            this.buildingName = buildingName;
            this.region = region;
            this.postalCode = postalCode;
      }

      // Each set bit of mask takes that field from the given state instead of the argument.
      public static SelmeZoNewCodeState copy(final SelmeZoNewCodeState selmeZoNewCodeState, boolean inProgress, String street, String flatNumber, String buildingName, String region, String postalCode, final int mask) {
            // Bit order is 0x1 inProgress, 0x2 street, 0x4 flatNumber, 0x8 buildingName, 0x10
            // region, 0x20 postalCode. A clear bit keeps the passed value, so callers must supply
            // a real argument for every field whose bit is unset.
            if ((mask & 0x1) != 0x0) {
                  inProgress = selmeZoNewCodeState.inProgress;
            }
            if ((mask & 0x2) != 0x0) {
                  street = selmeZoNewCodeState.street;
            }
            if ((mask & 0x4) != 0x0) {
                  flatNumber = selmeZoNewCodeState.flatNumber;
            }
            if ((mask & 0x8) != 0x0) {
                  buildingName = selmeZoNewCodeState.buildingName;
            }
            if ((mask & 0x10) != 0x0) {
                  region = selmeZoNewCodeState.region;
            }
            if ((mask & 0x20) != 0x0) {
                  postalCode = selmeZoNewCodeState.postalCode;
            }
            // The constructor takes inProgress last, unlike this method's parameter order.
            return new SelmeZoNewCodeState(street, flatNumber, buildingName, region, postalCode, inProgress);
      }

      @Override
      public final boolean isActive() {
            return this.inProgress;
      }

      @Override
      public final FilterChain copyFilter() {
            // 62 is 0x3E, the bits for all five strings but not 0x1, so the result keeps the
            // address and takes inProgress from the argument, false; the null arguments are never
            // used.
            return copy(this, false, null, null, null, null, null, 62);
      }

      @Override
      public final boolean equals(final Object o) {
            // Any mismatch breaks out of the labelled block to return false, while an identical
            // reference or a full run of checks falls through to return true.
            Label_0009: {
                  if (this != o) {
                        if (!(o instanceof SelmeZoNewCodeState)) {
                              break Label_0009;
                        }
                        final SelmeZoNewCodeState selmeZoNewCodeState = (SelmeZoNewCodeState)o;
                        if (this.inProgress != selmeZoNewCodeState.inProgress) {
                              break Label_0009;
                        }
                        if (!Objects.equals(this.street, selmeZoNewCodeState.street)) {
                              break Label_0009;
                        }
                        if (!Objects.equals(this.flatNumber, selmeZoNewCodeState.flatNumber)) {
                              break Label_0009;
                        }
                        if (!Objects.equals(this.buildingName, selmeZoNewCodeState.buildingName)) {
                              break Label_0009;
                        }
                        if (!Objects.equals(this.region, selmeZoNewCodeState.region)) {
                              break Label_0009;
                        }
                        if (!Objects.equals(this.postalCode, selmeZoNewCodeState.postalCode)) {
                              break Label_0009;
                        }
                  }
                  return true;
            }
            return false;
      }

      @Override
      public final int hashCode() {
            // Folds with multiplier 31 as
            // ((((flag*31+street)*31+flat)*31+building)*31+region)*31+postal, with flag 1 or 0.
            // Each string's hashCode is called directly, so a null field throws
            // NullPointerException here although equals accepts nulls.
            return this.postalCode.hashCode() + (this.region.hashCode() + (this.buildingName.hashCode() + (this.flatNumber.hashCode() + (this.street.hashCode() + (this.inProgress ? 1 : 0) * 31) * 31) * 31) * 31) * 31;
      }

      @Override
      public final String toString() {
            // For the default state this produces SelmeZoNewCodeState(inProgress=true, street=,
            // flatNumber=, and so on, with every string empty.
            final StringBuilder sb = new StringBuilder("SelmeZoNewCodeState(inProgress=");
            sb.append(this.inProgress);
            sb.append(", street=");
            sb.append(this.street);
            sb.append(", flatNumber=");
            sb.append(this.flatNumber);
            sb.append(", buildingName=");
            sb.append(this.buildingName);
            sb.append(", region=");
            sb.append(this.region);
            sb.append(", postalCode=");
            sb.append(this.postalCode);
            sb.append(')');
            return sb.toString();
      }
}
