package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.model.vouchers.UserVoucher
import fr.lordatix.domain.model.vouchers.UserVouchers
import fr.lordatix.domain.utils.BaseNetworkUseCase
import api.dto.UserVoucherResponse
import api.dto.UserVouchersResponse
import xs.VouchersRepository

class GetUserVouchersUseCase(
    private val vouchersRepository: VouchersRepository,
) : BaseNetworkUseCase<UserVouchers, Unit>() {

    override suspend fun action(params: Unit): UserVouchers {
        return vouchersRepository.getUserVouchers()
            .mapToDomain()
    }

    private fun UserVouchersResponse.mapToDomain(): UserVouchers {
        // A missing logo URL becomes an empty string, so UserVoucher.brandLogoUrl never holds
        // null.
        fun UserVoucherResponse.voucherMapToDomain() = UserVoucher(
            voucherId = this.voucherId,
            brandLogoUrl = this.brandLogoUrl ?: "",
            brandName = this.brandName,
            voucherValue = this.voucherValue,
            validityDate = this.validityDate,
        )
        // The ongoing and expired lists are mapped separately, keeping each list's order and size;
        // an empty list stays empty.
        return UserVouchers(
            ongoingVouchers = this.ongoingVouchers.map(UserVoucherResponse::voucherMapToDomain),
            belveRen = this.belveRen.map(UserVoucherResponse::voucherMapToDomain),
        )
    }
}
