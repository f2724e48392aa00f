/*
 * Immutable suggestion entry pairing a unique address code with the label shown for it, both
 * required, with equality and hashing over the two fields.
 */
package kyc;

import androidx.activity.f_2;

import zu.h_2;

public final class SercaAddressItem {
    /**
     * equals compares this first; two items with the same code but different labels are not equal.
     */
    public final String uniqueAddressCode;

    public final String addressSuggestionLabel;

    /**
     * Both arguments go to h_2.f before assignment; the fields are final, so the pair never
     * changes after construction.
     */
    public SercaAddressItem(String uniqueAddressCode, String addressSuggestionLabel) {
        h_2.f(uniqueAddressCode, "uniqueAddressCode");
        h_2.f(addressSuggestionLabel, "addressSuggestionLabel");
        this.uniqueAddressCode = uniqueAddressCode;
        this.addressSuggestionLabel = addressSuggestionLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SercaAddressItem)) {
            return false;
        } else {
            SercaAddressItem that = (SercaAddressItem) other;
            if (!h_2.a(this.uniqueAddressCode, that.uniqueAddressCode)) {
                return false;
            } else {
                return h_2.a(this.addressSuggestionLabel, that.addressSuggestionLabel);
            }
        }
    }

    @Override
    public final int hashCode() {
        // uniqueAddressCode carries the weight of 31: code "1" (49) and label "x" (120) give 49 *
        // 31 + 120 = 1639.
        return this.addressSuggestionLabel.hashCode() + this.uniqueAddressCode.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SercaAddressItem(uniqueAddressCode=");
        builder.append(this.uniqueAddressCode);
        builder.append(", addressSuggestionLabel=");
        return f_2.h(builder, this.addressSuggestionLabel, ')');
    }
}
