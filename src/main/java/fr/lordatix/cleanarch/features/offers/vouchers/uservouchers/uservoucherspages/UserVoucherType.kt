/*
 * Lists two kinds of voucher page entries: an item and a button.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages

enum class UserVoucherType {
    ITEM,
    BUTTON,
}
