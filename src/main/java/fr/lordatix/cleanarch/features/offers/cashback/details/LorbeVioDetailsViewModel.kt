/*
 * Loads one cashback offer through the use case and turns it into display strings held in
 * LorbeVioDetailsState, starting from a loading state. setup must be called first: it stores the
 * passed title, which the title property returns, then fetches the offer in a coroutine and
 * replaces the loading flag with the formatted fields. loadOfferTitle reads the title from that
 * loaded state afterwards, so calling it earlier finds an empty title and does nothing.
 */
package fr.lordatix.cleanarch.features.offers.cashback.details

import amount.AmountUtils
import amount.AmountUtils.dropDecimalPartIfZero
import cashbackstate.LorbeVioDetailsState
import cashbackstate.formatEndDate
import cashbackstate.formatOfferedBy
import cashbackusecase.GetLorbeVioDetailsUseCase
import formatting.isZero
import fr.lordatix.cleanarch.utils.BaseViewModel
import resources.StringProvider as ResourceProvider
import fr.lordatix.domain.model.cashback.LorbeVioType
import fr.lordatix.R
import java.text.SimpleDateFormat
import java.util.Locale

class LorbeVioDetailsViewModel(
    private val getLorbeVioDetailsUseCase: GetLorbeVioDetailsUseCase,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel<LorbeVioDetailsState>(
    initialState = LorbeVioDetailsState(isLoading = true),
) {

    override val title: String get() = titleOverride
    private var titleOverride: String = ""

    fun loadOfferTitle() {
        // The non-null assertion throws if the state holder has no value yet.
        val state = liveState.value!!
        val title = state.lorbeVioTitle
        if (title.isNotEmpty()) updateTitle(title)
    }

    fun setup(id: String, title: String) {
        // Stored before the fetch starts, so the title property already has a value while the
        // offer is loading.
        this.titleOverride = title
        launchCoroutine {
            val offer = getLorbeVioDetailsUseCase(
                param = GetLorbeVioDetailsUseCase.Params(offerId = id),
            )
            updateState {
                // An absent validity gives an empty string rather than a label. A limit of null,
                // like any limit other than 1, counts as infinite cashback. Both ONLINE and BOTH
                // mark online shopping as available.
                it.copy(
                    isLoading = false,
                    lorbeVioDetailId = offer.detailId,
                    lorbeVioTitle = offer.title,
                    lorbeVioOfferedBy = resourceProvider.getFormattedString(R.string.cashback_details_offered_by, formatOfferedBy(offer.offeredBy)),
                    lorbeVioEndDate = formatEndDate(offer.endDate),
                    lorbeVioDescription = offer.description,
                    lorbeVioConditions = offer.conditions,
                    maxCashback = resourceProvider.getFormattedString(R.string.cashback_details_max_amount, offer.maxAmount),
                    onlineShoppingAvailability = offer.offerType != LorbeVioType.OFFLINE,
                    offerType = getLabelForOfferType(offer.offerType),
                    infiniteCashback = offer.maxCashbacksPerCustomer != 1,
                    cashbackAmount = resourceProvider.getFormattedString(
                        R.string.cashback_details_cashback_use_amount,
                        dropDecimalPartIfZero(AmountUtils.formatAmount(offer.cashbackConditions)),
                    ),
                    storeCashbackAmount = !offer.cashbackConditions.isZero(),
                    maxCashbacksPerCustomer = formatMaxCashbacks(offer.maxCashbacksPerCustomer),
                    offerValidityDate = offer.validity?.let { validity ->
                        resourceProvider.getFormattedString(R.string.cashback_details_offer_validity, DATE_FORMAT.format(validity))
                    }.orEmpty(),
                )
            }
        }
    }

    private fun getLabelForOfferType(offerType: LorbeVioType): String {
        // The when has no else branch, so a new LorbeVioType value must get a label here before
        // this compiles.
        return when (offerType) {
            LorbeVioType.BOTH -> resourceProvider.getString(R.string.cashback_details_offer_type_both)
            LorbeVioType.OFFLINE -> resourceProvider.getString(R.string.cashback_details_offer_type_offline)
            LorbeVioType.ONLINE -> resourceProvider.getString(R.string.cashback_details_offer_type_online)
        }
    }

    private fun formatMaxCashbacks(maxCashbacksPerCustomer: Int?): String {
        // Null, 0 and 1 all give an empty string; for example, a limit of 3 gives the per-customer
        // text formatted with 3.
        return if (maxCashbacksPerCustomer != null && maxCashbacksPerCustomer != 0 && maxCashbacksPerCustomer != 1) {
            resourceProvider.getFormattedString(R.string.cashback_details_max_cashbacks_per_customer, maxCashbacksPerCustomer)
        } else {
            ""
        }
    }

    companion object {
        /**
         * Formats the day, the full month name and a four-digit year, with French month names.
         */
        val DATE_FORMAT = SimpleDateFormat("dd MMMM yyyy", Locale.FRANCE)
    }
}
