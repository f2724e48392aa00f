/*
 * Common type of every voucher list row; the adapter picks the row layout from getItemType.
 */
package vouchers2;

import fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherItemType;

public interface VoucherListItem {
    VoucherItemType getItemType();
}
