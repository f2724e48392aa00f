/*
 * Answers whether the user has any voucher by asking the repository and testing whether its
 * returned voucher list is non-empty.
 */
package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.utils.BaseNetworkUseCase
import domain.VouchersRepository

class CheckIfUserHaveVouchersUseCase(
    private val vouchersRepository: VouchersRepository,
) : BaseNetworkUseCase<Boolean, Unit>() {

    override suspend fun action(params: Unit): Boolean {
        return vouchersRepository.checkIfUserHaveVouchers()
            .vouchers.isNotEmpty()
    }
}
