/*
 * Fetches one voucher's details from the repository using the id in Params, then converts the
 * response into the domain UserVoucherDetails model. The action calls the repository first, then a
 * private extension maps the result field by field.
 */
package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.model.vouchers.UserVoucherDetails
import fr.lordatix.domain.utils.BaseNetworkUseCase
import api.dto.UserVoucherDetailsResponse
import domain.VouchersRepository

class GetUserVoucherDetailsUseCase(
    private val vouchersRepository: VouchersRepository,
) : BaseNetworkUseCase<UserVoucherDetails, GetUserVoucherDetailsUseCase.Params>() {

    data class Params(
        val voucherId: String,
    )

    override suspend fun action(params: Params): UserVoucherDetails {
        val voucherDetails =
            vouchersRepository.getUserVoucherDetails(params.voucherId)
        return voucherDetails.mapToDomain()
    }

    /**
     * Copies each field under the same name, except the response's codes, which become the
     * domain's coupons.
     */
    private fun UserVoucherDetailsResponse.mapToDomain(): UserVoucherDetails {
        return UserVoucherDetails(
            id = this.id,
            validityDate = this.validityDate,
            value = this.value,
            brandLogoDownload = this.brandLogoDownload,
            brandName = this.brandName,
            coupons = this.codes,
        )
    }
}
