/*
 * Section header row of the voucher list. It holds a name and always reports
 * VoucherItemType.HEADER, which the adapter maps to view type 0. Equality and hash depend on the
 * name only.
 */
package vouchers2;

import androidx.activity.f_2;

import fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherItemType;

import zu.h_2;

public final class VoucherListSectionHeader implements VoucherListItem {

    public final String name;

    public final VoucherItemType type = VoucherItemType.HEADER;

    public VoucherListSectionHeader(String str) {
        this.name = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof VoucherListSectionHeader) && h_2.a(this.name, ((VoucherListSectionHeader) other).name);
    }

    @Override // vouchers2.VoucherListItem
    public VoucherItemType getItemType() {
        return this.type;
    }

    public int hashCode() {
        // A null name, which the constructor accepts, makes this throw NullPointerException.
        return this.name.hashCode();
    }

    public String toString() {
        return f_2.h(new StringBuilder("VoucherListSectionHeader(name="), this.name, ')');
    }
}
