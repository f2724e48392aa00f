package fr.lordatix.domain.model.vouchers

/** A purchased voucher's PDF, Base64 encoded as the bank sends it. */
data class VoucherPdf(val content: String)
