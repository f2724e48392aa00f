/*
 * Loads one user voucher by id and turns it into a card model plus a list of copyable coupon
 * codes. initialize stores the id in the view state, and downloadVoucher later reads that id to
 * fetch the PDF. The PDF content arrives base64-encoded and is posted as raw bytes to whichever
 * event the caller passes.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails

import annotations.Injectable
import app.helpers.Base64Decoder
import formatting.formatDate
import formatting.getPrice
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.vouchers.GetUserVoucherDetailsUseCase
import fr.lordatix.domain.usecases.vouchers.GetVoucherPdfUseCase
import livedata.SingleLiveEvent
import resources.StringProvider
import app.ui.postValue
import app.ui.postUnit
import app.vouchers3.UserVoucherDetailsCopyItem
import app.vouchers3.UserVoucherDetailsViewState

@Injectable
class UserVoucherDetailsViewModel(
    val getUserVoucherDetailsUseCase: GetUserVoucherDetailsUseCase,
    val getVoucherPdfUseCase: GetVoucherPdfUseCase,
    val stringProvider: StringProvider,
) : BaseViewModel<UserVoucherDetailsViewState>(UserVoucherDetailsViewState()) {
    @JvmField val voucherPdfState = SingleLiveEvent<ByteArray>()
    @JvmField val voucherCodesState = SingleLiveEvent<ByteArray>()

    override val errorRes: Int?
        get() = R.string.voucher_details_title

    fun initialize(voucherIdToDisplay: String) {
        launchCoroutine {
            val voucher = getUserVoucherDetailsUseCase.invoke(GetUserVoucherDetailsUseCase.Params(voucherId = voucherIdToDisplay))

            // Each coupon becomes its own copy row, so the number of rows equals the number of
            // coupons.
            val copyItems = voucher.coupons.map { UserVoucherDetailsCopyItem(it) }

            updateState {
                UserVoucherDetailsViewState(
                    voucherIdToDisplay,
                    VoucherCardModel(
                        expirationText = stringProvider.getFormattedString(R.string.voucher_expiration_text, voucher.validityDate.formatDate())!!,
                        iconUrl = voucher.brandLogoDownload,
                        brandName = voucher.brandName,
                        value = voucher.value.getPrice() + stringProvider.getString(R.string.euro_sign_with_space)
                    ),
                    if (copyItems.size == 1) R.string.voucher_details_one_code_header else R.string.voucher_details_multiple_codes_header,
                    copyItems.size > 1,
                    copyItems,
                    false
                )
            }
        }
    }

    /**
     * The parameter is the event that receives the decoded bytes, so either voucherPdfState or
     * voucherCodesState can be passed.
     */
    fun downloadVoucher(size: SingleLiveEvent<ByteArray>) {
        launchCoroutine {
            // The id comes from the current state, which initialize fills, so this should only be
            // called after the details have loaded.
            val voucherInfo = getVoucherPdfUseCase.invoke(GetVoucherPdfUseCase.Params(voucherId = liveState.value!!.id))
            size.postValue(Base64Decoder.decode(voucherInfo.content))
        }
    }
}
