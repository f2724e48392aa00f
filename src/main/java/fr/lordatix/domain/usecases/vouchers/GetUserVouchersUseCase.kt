/*
 * Loads the user's vouchers from the repository and splits them into ongoing and expired domain
 * lists. Both lists go through one local mapper, so every voucher is converted the same way
 * whichever group it is in.
 */
package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.model.vouchers.UserVoucher
import fr.lordatix.domain.model.vouchers.UserVouchers
import fr.lordatix.domain.utils.BaseNetworkUseCase
import api.dto.UserVoucher2
import api.dto.UserVouchers2
import domain.VouchersRepository

class GetUserVouchersUseCase(
    private val vouchersRepository: VouchersRepository,
) : BaseNetworkUseCase<UserVouchers, Unit>() {

    override suspend fun action(params: Unit): UserVouchers {
        return vouchersRepository.getUserVouchers()
            .mapToDomain()
    }

    private fun UserVouchers2.mapToDomain(): UserVouchers {
        // Renames voucherId to id and voucherValue to value; a null brandLogoUrl becomes an empty
        // string, so the domain field gets a string here.
        fun UserVoucher2.voucherMapToDomain() = UserVoucher(
            id = this.voucherId,
            brandLogoDownload = this.brandLogoUrl ?: "",
            brandName = this.brandName,
            value = this.voucherValue,
            validityDate = this.validityDate,
        )
        return UserVouchers(
            ongoing = this.ongoingVouchers.map(UserVoucher2::voucherMapToDomain),
            expired = this.belveRen.map(UserVoucher2::voucherMapToDomain),
        )
    }
}
