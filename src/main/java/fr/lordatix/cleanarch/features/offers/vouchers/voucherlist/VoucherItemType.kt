/*
 * Names the two kinds of row a voucher list can hold.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherlist

enum class VoucherItemType {HEADER, ITEM}
