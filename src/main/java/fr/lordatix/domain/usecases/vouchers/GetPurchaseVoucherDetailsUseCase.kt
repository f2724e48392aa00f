/*
 * Fetches the purchase details of one voucher by id and maps them into a VoucherPurchaseOffer. The
 * id, brand logo, brand name, expiration date and legal terms are copied as they are, and each
 * proposed voucher becomes a ProposedVoucher with its price, value, discount and percentage
 * discount.
 */
package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.model.vouchers.ProposedVoucher
import fr.lordatix.domain.utils.BaseNetworkUseCase
import domain.VouchersRepository
import vouchers3.VoucherPurchaseOffer

class GetPurchaseVoucherDetailsUseCase(
    val vouchersRepository: VouchersRepository
) :
    BaseNetworkUseCase<VoucherPurchaseOffer, GetPurchaseVoucherDetailsUseCase.GetPurchaseVoucherDetailsParams>() {
    override suspend fun action(params: GetPurchaseVoucherDetailsParams): VoucherPurchaseOffer {
        val purchaseVoucherDetails = vouchersRepository.getPurchaseVoucherDetails(params.voucherId)

        return VoucherPurchaseOffer(
            purchaseVoucherDetails.id,
            purchaseVoucherDetails.brandLogoDownload,
            purchaseVoucherDetails.brandName,
            purchaseVoucherDetails.expirationDate,
            purchaseVoucherDetails.legalTerms,
            purchaseVoucherDetails.proposedVouchers.map {
                // The proposed vouchers keep their response order, and an empty response list
                // gives an empty list.
                ProposedVoucher(
                    price = it.price,
                    value = it.value,
                    discount = it.discount,
                    percentageDiscount = it.percentageDiscount
                )
            }
        )
    }

    data class GetPurchaseVoucherDetailsParams(
        val voucherId: String
    ) {
        /**
         * Replaces the data-class toString with a Params prefix and prints the voucher id
         * unmasked.
         */
        override fun toString(): String = "Params(voucherId=" + voucherId + ")"
    }
}
