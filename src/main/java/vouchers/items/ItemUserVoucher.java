/*
 * A voucher list entry that carries the voucher id, icon URL, label, price and brand name as text,
 * plus an enabled flag; it always reports the ITEM voucher type.
 */
package vouchers.items;

import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVoucherType;

import zu.h_2;

public final class ItemUserVoucher implements UserVoucherTypeProvider {
    public final String brandName;
    public final boolean enabled;
    public final String iconUrl;
    public final String label;
    public final String price;
    public final String voucherId;

    public ItemUserVoucher(String id, String iconUrl, String label, String price, String brandName, boolean enabled) {
        h_2.f(id, "id");
        h_2.f(iconUrl, "iconUrl");
        h_2.f(price, "price");
        h_2.f(brandName, "brandName");
        // The id argument is stored as voucherId; label is the one string the constructor does not
        // pass to h_2.f.
        this.voucherId = id;
        this.iconUrl = iconUrl;
        this.label = label;
        this.price = price;
        this.brandName = brandName;
        this.enabled = enabled;
    }

    @Override
    public final UserVoucherType getVoucherType() {
        return UserVoucherType.ITEM;
    }
}
