/*
 * Voucher entry row of the voucher list. It holds an id, brand name, description, icon URL and a
 * highlight flag, and always reports VoucherItemType.ITEM, so the adapter shows it with the item
 * layout (view type 1). equals and hashCode cover the five data fields but not type, which is the
 * same for every instance.
 */
package vouchers2;

import androidx.activity.q_2;

import fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherItemType;

import zu.h_2;

public final class VoucherListSectionItem implements VoucherListItem {

    public final String brandName;

    public final String description;

    public final String iconUrl;

    public final String id;
    public final boolean shouldBeHighlighted;

    public final VoucherItemType type;

    /**
     * description is the only string parameter not passed to h_2.f.
     */
    public VoucherListSectionItem(String id, String brandName, String description, String iconUrl, boolean shouldBeHighlighted) {
        h_2.f(id, "id");
        h_2.f(brandName, "brandName");
        h_2.f(iconUrl, "iconUrl");
        this.id = id;
        this.brandName = brandName;
        this.description = description;
        this.iconUrl = iconUrl;
        this.shouldBeHighlighted = shouldBeHighlighted;
        this.type = VoucherItemType.ITEM;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoucherListSectionItem)) {
            return false;
        }
        VoucherListSectionItem voucherListSectionItem = (VoucherListSectionItem) other;
        return h_2.a(this.id, voucherListSectionItem.id) && h_2.a(this.brandName, voucherListSectionItem.brandName) && h_2.a(this.description, voucherListSectionItem.description) && h_2.a(this.iconUrl, voucherListSectionItem.iconUrl) && this.shouldBeHighlighted == voucherListSectionItem.shouldBeHighlighted;
    }

    @Override // vouchers2.VoucherListItem
    public VoucherItemType getItemType() {
        return this.type;
    }

    public int hashCode() {
        // Starts from id.hashCode() * 31 and folds in brandName, description and iconUrl through
        // q_2.d in that order, passing 31 at each step; the highlight flag then adds 1 when true
        // and nothing when false.
        int iReturnItem = q_2.d(this.iconUrl, q_2.d(this.description, q_2.d(this.brandName, this.id.hashCode() * 31, 31), 31), 31);
        boolean z = this.shouldBeHighlighted;
        int i = z ? 1 : 0;
        if (i != 0) {
            return iReturnItem + 1;
        }
        return iReturnItem + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("VoucherListSectionItem(id=");
        sb.append(this.id);
        sb.append(", brandName=");
        sb.append(this.brandName);
        // The printed label is desc even though the field is named description.
        sb.append(", desc=");
        sb.append(this.description);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", shouldBeHighlighted=");
        return q_2.m(sb, this.shouldBeHighlighted, ')');
    }
}
