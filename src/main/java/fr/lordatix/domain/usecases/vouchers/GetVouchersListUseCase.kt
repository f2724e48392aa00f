/*
 * Fetches one page of voucher offers using the filter's page, page size, highlighted flag and
 * universe, then maps the response into a VoucherList. Highlighted and regular offers become
 * Voucher objects, and the paging summary becomes a VoucherPageSummary. Each universe entry
 * becomes a VoucherUniverse, and every list keeps its response order.
 */
package fr.lordatix.domain.usecases.vouchers

import fr.lordatix.domain.utils.BaseNetworkUseCase
import domain.VouchersRepository
import vouchers3.Voucher
import vouchers3.VoucherList
import vouchers3.VoucherPageSummary
import vouchers3.VoucherUniverse
import vouchers3.VouchersSearchFilter

class GetVouchersListUseCase(
    val vouchersRepository: VouchersRepository
) : BaseNetworkUseCase<VoucherList, GetVouchersListUseCase.GetVouchersListParams>() {

    override suspend fun action(params: GetVouchersListParams): VoucherList {

        // These arguments are passed by position, so their order must match getVoucherList's
        // parameters.
        val vouchersListResponse = vouchersRepository.getVoucherList(
            params.vouchersSearchFilter.page,
            params.vouchersSearchFilter.perPage,
            params.vouchersSearchFilter.showHighlighted,
            params.vouchersSearchFilter.universe
        )

        return VoucherList(
            vouchersListResponse.highlightedOffers.map {
                // A null brand logo becomes an empty string. The id, brand name and maximum rate
                // are copied unchanged.
                Voucher(
                    it.id,
                    it.brandLogoDownload ?: "",
                    it.brandName,
                    it.maxRate
                )
            },
            vouchersListResponse.offers.map {
                // This is the same mapping as for the highlighted offers, so any change must be
                // made to both.
                Voucher(
                    it.id,
                    it.brandLogoDownload ?: "",
                    it.brandName,
                    it.maxRate
                )
            },
            VoucherPageSummary(
                vouchersListResponse.pagingSummary.page,
                vouchersListResponse.pagingSummary.perPage,
                vouchersListResponse.pagingSummary.numberOfOffers
            ),
            vouchersListResponse.universes.map {
                VoucherUniverse(
                    it.entryKey,
                    it.entryValue
                )
            }
        )
    }

    data class GetVouchersListParams(
        val vouchersSearchFilter: VouchersSearchFilter
    ) {
        override fun toString(): String = "Params(vouchersSearchFilter=" + vouchersSearchFilter + ")"
    }
}
