/*
 * Declares the gift voucher calls as suspend functions: offers listed by page with a highlight
 * flag and optional universe, one offer's details, a purchase in steps, and the customer's own
 * vouchers with their details and PDFs.
 */
package domain

import api.dto.UserVoucherDetailsResponse
import api.dto.UserVoucherFlagResponse
import api.dto.UserVouchers2
import api.dto.VoucherListResponse
import api.dto.VoucherPdfResponse
import api.dto.VoucherPurchaseCommitResponse
import api.dto.VoucherPurchaseOfferResponse
import api.dto.VoucherPurchasePrepareResponse
import app.request.SigningCredentialsRequest
import app.request.VoucherPurchaseRequest
import java.util.Date

/** Gift vouchers: the offers, a purchase in two signed steps, and the customer's vouchers. */
interface VouchersRepository {
    /**
     * Neither purchaseVoucherPrepare nor purchaseVoucherCommit takes an offer or voucher id,
     * unlike the other calls, so this pending state is what ties the two steps together.
     */
    val pendingPurchase: PendingPurchase

    suspend fun purchaseVoucherIntermediate(voucherPurchaseRequest: VoucherPurchaseRequest): Pair<Boolean, Date?>

    suspend fun getVoucherList(page: Int, pageSize: Int, highlight: Boolean, universe: String?): VoucherListResponse

    suspend fun checkIfUserHaveVouchers(): UserVoucherFlagResponse

    suspend fun getPurchaseVoucherDetails(offerId: String): VoucherPurchaseOfferResponse

    suspend fun getUserVoucherDetails(voucherId: String): UserVoucherDetailsResponse

    suspend fun purchaseVoucherPrepare(): VoucherPurchasePrepareResponse

    suspend fun purchaseVoucherCommit(signingCredentialsRequest: SigningCredentialsRequest?): VoucherPurchaseCommitResponse

    suspend fun downloadPdf(voucherId: String): VoucherPdfResponse

    suspend fun getUserVouchers(): UserVouchers2
}
