/*
 * Implements the voucher repository by passing each call to the remote voucher service inside the
 * network handler's safeNetworkCall block. Most methods keep no state. Purchasing is a two-step
 * flow that shares three mutable fields. purchaseVoucherIntermediate fills them, and
 * purchaseVoucherCommit and the pendingPurchase getter read them later. The intermediate call must
 * therefore run first.
 */
package fr.lordatix.network.repositories.vouchers

import api.dto.UserVoucherDetailsResponse
import api.dto.UserVoucherFlagResponse
import api.dto.UserVouchers2
import api.dto.VoucherListResponse
import api.dto.VoucherPdfResponse
import api.dto.VoucherPurchaseCommitResponse
import api.dto.VoucherPurchaseOfferResponse
import api.dto.VoucherPurchasePrepareResponse
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import fr.lordatix.core.auth.AuthType
import app.request.SigningCredentialsRequest
import app.request.VoucherCommitFormDataRequest
import app.request.VoucherCommitRequest
import app.request.VoucherPurchaseRequest
import app.vouchers.api.VoucherService
import domain.VouchersRepository
import domain.PendingPurchase
import java.util.Date

class VouchersRepositoryImpl(
    private val remoteService: VoucherService,
    private val networkClient: NetworkHandler
) : VouchersRepository {

    /**
     * Set only when the intermediate step returns a challenge method other than NONE; it is not
     * cleared afterwards.
     */
    private var _pendingPurchase: PendingPurchase? = null

    private var _rsaAuthData: RsaAuthDataResponse? = null

    private var purchaseRequest: VoucherCommitFormDataRequest? = null

    /**
     * The !! throws a NullPointerException if no challenged intermediate purchase has run yet.
     */
    override val pendingPurchase: PendingPurchase
        get() = _pendingPurchase!!

    // Returns whether the purchase needs an auth challenge, together with the reservation's expiry date.
    override suspend fun purchaseVoucherIntermediate(voucherPurchaseRequest: VoucherPurchaseRequest): Pair<Boolean, Date?> {
        val response = networkClient.safeNetworkCall {
            remoteService.createIntermediatePurchase(voucherPurchaseRequest)
        }

        // Stored whether or not a challenge is needed, so the commit step has its form data in
        // both cases. It joins the server's reserved voucher id with the caller's offer id,
        // amount, price and sender account.
        purchaseRequest = VoucherCommitFormDataRequest(
            response.reservedVoucher.id,
            voucherPurchaseRequest.voucherOfferId,
            voucherPurchaseRequest.amount,
            voucherPurchaseRequest.price,
            voucherPurchaseRequest.senderAccount
        )
        // On this branch the response must carry rsaData with a serverChallenge; the !! asserts
        // throw if either is null.
        if (response.authChallenge.method != AuthType.NONE) {
            _rsaAuthData = response.authChallenge.rsaData
            _pendingPurchase = PendingPurchase(voucherPurchaseRequest.senderAccount, voucherPurchaseRequest.voucherOfferId, response.reservedVoucher.id, voucherPurchaseRequest.price, response.authChallenge.rsaData!!.serverChallenge!!)

            // A true first element tells the caller to get signing credentials before committing;
            // both branches return the reservation's validity date.
            return Pair(true, response.reservedVoucher.validityDate)
        } else {
            return Pair(false, response.reservedVoucher.validityDate)
        }
    }

    override suspend fun getVoucherList(
        page: Int,
        pageSize: Int,
        highlight: Boolean,
        universe: String?
    ): VoucherListResponse {
        return networkClient.safeNetworkCall {
            remoteService.getVoucherOffers(page, pageSize, highlight, universe)
        }
    }

    /**
     * Answers whether the user has vouchers by fetching only the first voucher page.
     */
    override suspend fun checkIfUserHaveVouchers(): UserVoucherFlagResponse {
        return networkClient.safeNetworkCall {
            remoteService.getFirstVoucherPage()
        }
    }

    override suspend fun getPurchaseVoucherDetails(offerId: String): VoucherPurchaseOfferResponse {
        return networkClient.safeNetworkCall {
            remoteService.getVoucherOffer(offerId)
        }
    }


    override suspend fun getUserVoucherDetails(voucherId: String): UserVoucherDetailsResponse {
        return networkClient.safeNetworkCall {
            remoteService.getVoucher(voucherId)
        }
    }

    override suspend fun purchaseVoucherPrepare(): VoucherPurchasePrepareResponse {
        return networkClient.safeNetworkCall {
            remoteService.prepareVoucherPurchase()
        }
    }

    override suspend fun purchaseVoucherCommit(signingCredentialsRequest: SigningCredentialsRequest?): VoucherPurchaseCommitResponse {
        return networkClient.safeNetworkCall {
            // Null credentials mean the no-challenge path, so no RSA data is sent. Otherwise the
            // stored challenge data is combined with the signature and secret, which requires a
            // challenged intermediate call to have run before.
            val rsaAuthData = signingCredentialsRequest?.let {
                RsaAuthDataResponse.withSignatureAndSecret(this@VouchersRepositoryImpl._rsaAuthData!!, it.signature, it.secret)
            }
            // purchaseRequest must already be set by purchaseVoucherIntermediate, or the !! throws
            // inside the safeNetworkCall block.
            remoteService.commitVoucherPurchase(
                VoucherCommitRequest(purchaseRequest!!, rsaAuthData)
            )
        }
    }

    override suspend fun downloadPdf(voucherId: String): VoucherPdfResponse {
        return networkClient.safeNetworkCall {
            remoteService.downloadVoucher(voucherId)
        }
    }

    /**
     * Fetches every voucher of the user in one request, with no paging arguments, unlike
     * getVoucherList.
     */
    override suspend fun getUserVouchers(): UserVouchers2 {
        return networkClient.safeNetworkCall {
            remoteService.getAllVouchers()
        }
    }
}
