/*
 * Voucher list entry with no data of its own; it always reports the BUTTON voucher type.
 */
package vouchers.items;

import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVoucherType;

public final class ButtonUserVoucher implements UserVoucherTypeProvider {
    public ButtonUserVoucher() {
    }

    @Override
    public final UserVoucherType getVoucherType() {
        return UserVoucherType.BUTTON;
    }
}
