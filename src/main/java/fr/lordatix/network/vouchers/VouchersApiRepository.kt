/*
 * Wraps each voucher endpoint in the network handler's safe call and maps the raw response to
 * domain types. Purchasing is a stateful two-step flow. purchaseVoucherIntermediate stores the
 * session and, when authentication is needed, the auth data and a purchase request in fields.
 * purchaseVoucherCommit then reads them back. The intermediate step must therefore succeed before
 * commit or getPurchaseRequest is called, or their non-null assertions throw.
 */
package fr.lordatix.network.vouchers

import df.PurchaseRequest
import df.VouchersRepository
import eq.VouchersService
import eq.toRequest
import eq.toSession
import fr.lordatix.domain.model.vouchers.UserVoucherDetails
import fr.lordatix.domain.model.vouchers.UserVouchers
import fr.lordatix.domain.model.vouchers.VoucherAccountInfo
import fr.lordatix.domain.model.vouchers.VoucherPdf
import fr.lordatix.domain.repositories.vouchers.VoucherPurchaseModel
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import fr.lordatix.network.mivotec.AuthType
import java.util.Date
import me.PurchaseVoucherDetails
import me.VoucherList
import me.VoucherListQuery
import oe.ConsentData
import sp.Session
import sp.SigningRequest
import sp.toPurchaseVoucherDetails
import sp.toUserVoucherDetails
import sp.toUserVouchers
import sp.toVoucherAccounts
import sp.toVoucherList
import sp.toVoucherPdf

class VouchersApiRepository(
    private val vouchersService: VouchersService,
    private val networkHandler: NetworkHandler,
) : VouchersRepository {

    /**
     * Set only by purchaseVoucherIntermediate, and only when its response requires authentication.
     */
    private var purchaseRequest: PurchaseRequest? = null
    private var authData: RsaAuthDataResponse? = null
    /**
     * Built from the intermediate request plus the returned session token; commit asserts it is
     * non-null.
     */
    private var session: Session? = null

    /**
     * Throws if no intermediate call has yet required authentication.
     */
    override fun getPurchaseRequest(): PurchaseRequest = purchaseRequest!!

    override suspend fun getUserVouchers(): UserVouchers = networkHandler.safeNetworkCall { vouchersService.getUserVouchers() }.toUserVouchers()

    override suspend fun purchaseVoucherPrepare(): List<VoucherAccountInfo> = networkHandler.safeNetworkCall { vouchersService.purchaseVoucherPrepare() }.toVoucherAccounts()

    /**
     * True only when the returned voucher list has at least one entry.
     */
    override suspend fun checkIfUserHaveVouchers(): Boolean = networkHandler.safeNetworkCall { vouchersService.checkIfUserHaveVouchers() }
        .vouchers.isNotEmpty()

    override suspend fun getPurchaseVoucherDetails(voucherId: String): PurchaseVoucherDetails =
        networkHandler.safeNetworkCall { vouchersService.getPurchaseVoucherDetails(voucherId) }
            .toPurchaseVoucherDetails()

    override suspend fun getUserVoucherDetails(voucherId: String): UserVoucherDetails =
        networkHandler.safeNetworkCall { vouchersService.getUserVoucherDetails(voucherId) }
            .toUserVoucherDetails()

    override suspend fun downloadPdf(voucherId: String): VoucherPdf = networkHandler.safeNetworkCall { vouchersService.downloadPdf(voucherId) }
        .toVoucherPdf()

    override suspend fun purchaseVoucherCommit(signingCredentials: ConsentData?): String {
        return networkHandler.safeNetworkCall {
            // Without credentials the commit carries no auth block. With them, the stored auth
            // data is copied with the consent's signature and consent ID, which needs an earlier
            // authenticated intermediate step.
            val response = signingCredentials?.let {
                authData!!.copy(
                    signature = it.signature,
                    consentId = it.consentId
                )
            }
            vouchersService.purchaseVoucherCommit(
                SigningRequest(
                    session = session!!,
                    auth = response
                )
            )
        }.result
    }

    override suspend fun getVoucherList(query: VoucherListQuery): VoucherList =
        networkHandler.safeNetworkCall {
            // The query's paging and filter fields are passed through unchanged as separate
            // service arguments.
            with(query) {
                vouchersService.getVoucherList(
                    page = page,
                    pageSize = pageSize,
                    active = active,
                    filter = filter
                )
            }
        }.toVoucherList()

    // Returns whether an authentication step is required, along with the session expiration.
    override suspend fun purchaseVoucherIntermediate(
        voucherPurchaseModel: VoucherPurchaseModel,
    ): Pair<Boolean, Date?> {
        val request = voucherPurchaseModel.toRequest()
        val response = networkHandler.safeNetworkCall { vouchersService.purchaseVoucherIntermediate(request) }
        // Stored before branching, so the session is kept whether or not authentication is
        // required.
        session = request.toSession(response.session.token)
        return if (response.auth.type != AuthType.NONE) {
            authData = response.auth.authData
            // Keeps sender account, offer ID, session token, price and auth token for
            // getPurchaseRequest; the auth data and its token must both be non-null here.
            purchaseRequest = PurchaseRequest(
                voucherPurchaseModel.senderAccount,
                voucherPurchaseModel.voucherOfferId,
                response.session.token,
                voucherPurchaseModel.price,
                response.auth.authData!!.token!!
            )
            // The expiration may be null and is returned as received in both branches.
            Pair(true, response.session.expiration)
        } else {
            Pair(false, response.session.expiration)
        }
    }
}
