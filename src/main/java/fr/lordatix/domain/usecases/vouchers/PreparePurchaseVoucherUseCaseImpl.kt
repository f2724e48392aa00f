/*
 * Returns the repository's first voucher account; an empty result makes first() throw
 * NoSuchElementException rather than return null.
 */
package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.model.vouchers.VoucherAccountInfo
import vouchers.VouchersRepository

class PreparePurchaseVoucherUseCaseImpl(
    private val vouchersRepository: VouchersRepository,
) : PreparePurchaseVoucherUseCase {
    override suspend fun invoke(): VoucherAccountInfo = vouchersRepository.getVoucherAccounts().first()
}
