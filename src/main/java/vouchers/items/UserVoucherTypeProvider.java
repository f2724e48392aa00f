/*
 * Common interface for voucher list entries, each reporting which UserVoucherType it is.
 */
package vouchers.items;

import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVoucherType;

public interface UserVoucherTypeProvider {
    UserVoucherType getVoucherType();
}
