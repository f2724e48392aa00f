package app.voucher

import app.request.VoucherPurchaseRequest
import domain.VouchersRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase
import java.math.BigDecimal
import java.util.Date

/**
 * The intermediate step of a voucher purchase: reserves the voucher for the given account. Gives
 * whether the purchase asks for a signature, and the reservation's expiry date.
 */
class VoucherPurchaseUseCase(
    private val vouchersRepository: VouchersRepository
) : BaseNetworkUseCase<Pair<Boolean, Date?>, VoucherPurchaseUseCase.Params>() {
    data class Params(
        val voucherOfferId: String,
        val amount: BigDecimal,
        val price: BigDecimal,
        val senderAccount: String
    )

    override suspend fun action(params: Params): Pair<Boolean, Date?> = vouchersRepository.purchaseVoucherIntermediate(
        VoucherPurchaseRequest(params.voucherOfferId, params.amount, params.price, params.senderAccount)
    )
}
