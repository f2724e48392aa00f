/*
 * Commits a voucher purchase through the repository and returns the repository's string result.
 * When a PIN is supplied, the stored purchase details are first signed with it, and the resulting
 * signed request goes along with the commit.
 */
package fr.lordatix.domain.usecases.vouchers

import db.SignedRequest
import signing.SignParametersUseCase
import signing.formatAmount
import vouchers.VouchersRepository

class CommitPurchaseVoucherUseCaseImpl(
    private val vouchersRepository: VouchersRepository,
    private val signParametersUseCase: SignParametersUseCase,
) : CommitPurchaseVoucherUseCase {
    override suspend fun invoke(pin: CharArray?): String {
        // Without a PIN the purchase is committed unsigned
        val signedRequest: SignedRequest? =
            pin?.let {
                val baseString: String = vouchersRepository.getPurchaseDetails().transactionId
                // The fields are signed in a fixed order: the transaction id as the base string,
                // then the product id, the account id and the amount as returned by formatAmount;
                // changing the order or the format changes the signed request.
                val additionalParameters: List<String> =
                    listOf(
                        vouchersRepository.getPurchaseDetails().productId,
                        vouchersRepository.getPurchaseDetails().accountId,
                        formatAmount(vouchersRepository.getPurchaseDetails().amount),
                    )
                signParametersUseCase.sign(it, baseString, additionalParameters)
            }
        return vouchersRepository.commitPurchaseVoucher(signedRequest)
    }
}
