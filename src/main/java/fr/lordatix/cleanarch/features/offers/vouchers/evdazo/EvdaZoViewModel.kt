/*
 * Loads one voucher's purchase details into screen state: a voucher card, a list of price items
 * and a section describing the chosen price. initialize fetches the details in a coroutine, builds
 * the card and an unselected price list, then calls updateSelectedElement. That method flags one
 * price and copies its value, voucher and discount into the card and the section texts.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.evdazo

import androidx.activity.s_2
import app.evdazo.EvdaZoModel
import app.evdazo.EvdaZoViewState
import app.evdazo.copy
import formatting.formatToDisplayAmount
import formatting.formatToIso1888Euro
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.vouchers.GetPurchaseVoucherDetailsUseCase
import resources.StringProvider

class EvdaZoViewModel(
    private val getPurchaseVoucherDetailsUseCase: GetPurchaseVoucherDetailsUseCase,
    private val stringProvider: StringProvider
) : BaseViewModel<EvdaZoViewState>(
    EvdaZoViewState(true, VoucherCardModel(), "", "", "", emptyList())
) {
    override val errorRes: Int?
        get() = R.string.voucher_prices_title

    fun initialize(voucherId: String) = launchCoroutine {
        val voucherDetails = getPurchaseVoucherDetailsUseCase.invoke(GetPurchaseVoucherDetailsUseCase.GetPurchaseVoucherDetailsParams(voucherId))

        updateState {
            val vouchers = voucherDetails.proposedVouchers

            // A present expiration date goes through s_2.K. A null or blank result leaves the text
            // empty; otherwise the result is wrapped in voucher_expiration_text.
            var discount = voucherDetails.expirationDate?.let { date -> s_2.K(date) } ?: ""
            if (!discount.isBlank()) {
                discount = stringProvider.getFormattedString(R.string.voucher_expiration_text, discount)!!
            }
            // The card takes its value and proposedVoucher from vouchers[0], so at least one
            // proposed voucher is expected. Each price item starts unselected, labelled with its
            // formatted price plus the euro sign.
            it.copy(
                voucherCardModel = VoucherCardModel(
                    id = voucherDetails.id,
                    expirationText = discount,
                    brandName = voucherDetails.brandName,
                    iconUrl = voucherDetails.brandLogoDownload,
                    // Set any default price
                    value = "${vouchers[0].price.formatToIso1888Euro()}${stringProvider.getString(R.string.euro_sign_with_space)}",
                    legalTerms = voucherDetails.legalTerms,
                    proposedVoucher = vouchers[0]
                ),
                pricesList = vouchers.map { voucher ->
                    EvdaZoModel(
                        "${voucher.price.formatToIso1888Euro()}${stringProvider.getString(R.string.euro_sign_with_space)}",
                        voucher,
                        false
                    )
                }
            )
        }
        // Marks index 0 as selected and fills the price section from it.
        updateSelectedElement(EvdaZoFragment.DEFAULT_INDEX)
    }

    /**
     * index must lie within the current pricesList. Example: with three prices and index 1, the
     * selected flags become false, true, false, and the card and section take the second price's
     * value and voucher.
     */
    fun updateSelectedElement(index: Int) {
        // set selected on concerned element and remove selection on others
        val resetPricesList = liveState.value!!.pricesList.mapIndexed { i: Int, evdaZoModel: EvdaZoModel ->
            EvdaZoModel.withSelected(evdaZoModel, i == index)
        }
        // Taken from the list before the flags are reset. Only its value and proposedVoucher are
        // used, so its old selected flag has no effect.
        val selectedElement = liveState.value!!.pricesList[index]

        updateState {
            val currentVoucherCardModel = it.voucherCardModel
            it.copy(
                voucherCardModel = currentVoucherCardModel.copy(
                    value = selectedElement.value,
                    proposedVoucher = selectedElement.proposedVoucher
                ),
                priceSectionTitle = stringProvider.getString(R.string.voucher_prices_section_title).format(selectedElement.value),
                priceSectionPrice = "${selectedElement.proposedVoucher.value.formatToDisplayAmount()}${stringProvider.getString(R.string.euro_sign_with_space)}",
                priceSectionDiscount = stringProvider.getString(R.string.voucher_prices_section_discount).format(selectedElement.proposedVoucher.discount.formatToIso1888Euro()),
                pricesList = resetPricesList
            )
        }
    }
}
