/*
 * Downloads the PDF for the voucher id in Params through the repository and wraps the response's
 * pdf value in the domain VoucherPdf model.
 */
package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.model.vouchers.VoucherPdf
import fr.lordatix.domain.utils.BaseNetworkUseCase
import api.dto.VoucherPdfResponse
import domain.VouchersRepository

class GetVoucherPdfUseCase(
    private val vouchersRepository: VouchersRepository,
) : BaseNetworkUseCase<VoucherPdf, GetVoucherPdfUseCase.Params>() {


    data class Params(
        val voucherId: String,
    )

    override suspend fun action(params: Params): VoucherPdf {
        val pdf: VoucherPdfResponse =  vouchersRepository.downloadPdf(params.voucherId)
        return pdf.mapToDomain()
    }
    /**
     * Passes pdf by position, so it binds to VoucherPdf's first constructor parameter.
     */
    private fun VoucherPdfResponse.mapToDomain() = VoucherPdf(
        this.pdf
    )
}
