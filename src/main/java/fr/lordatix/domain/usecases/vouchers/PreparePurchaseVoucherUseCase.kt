/*
 * Fetches the accounts offered for a voucher purchase from the repository and maps each one into a
 * domain VoucherAccountInfo, keeping the order the response lists them in.
 */
package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.model.vouchers.VoucherAccountInfo
import fr.lordatix.domain.utils.BaseNetworkUseCase
import api.dto.VoucherAccountInfo2
import domain.VouchersRepository

class PreparePurchaseVoucherUseCase(
    private val vouchersRepository: VouchersRepository,
) : BaseNetworkUseCase<List<VoucherAccountInfo>, Unit>() {

    override suspend fun action(params: Unit): List<VoucherAccountInfo> {
        return vouchersRepository.purchaseVoucherPrepare()
            .accounts.map {
                it.mapToDomain()
            }.toList()
    }

    /**
     * Arguments are positional, so their order must match VoucherAccountInfo's constructor
     * parameters; reordering either side could swap fields of the same type without a compile
     * error.
     */
    private fun VoucherAccountInfo2.mapToDomain() = VoucherAccountInfo(
        this.accountNumber,
        this.currency,
        this.maskedAccountNumber,
        this.fullProductName,
        this.inventedName,
        this.balance,
        this.ownFunds,
    )
}
