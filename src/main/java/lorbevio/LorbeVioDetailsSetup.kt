/*
 * Builds every display value from the fetched offer before the single updateState call, taking
 * texts from the resource provider; nullable fields, the maximum cashbacks and the validity date,
 * turn into empty strings rather than null.
 */
package lorbevio

import fr.lordatix.R
import fr.lordatix.domain.model.cashback.LorbeVioType
import fr.lordatix.domain.usecases.cashback.GetLorbeVioDetailsUseCase

/**
 * Shows the caller's title at once, then loads the offer and replaces the loading state with its
 * details in one update.
 */
fun LorbeVioDetailsViewModel.setup(id: String, title: String) {
    this.title = title
    launchCoroutine {
        val offer = LorbeVioDetailsUseCase(GetLorbeVioDetailsUseCase.Params(id))
        val strings = resourceProvider
        // The when has no else branch, so a new LorbeVioType value stops this from compiling until
        // it is mapped.
        val offerType = when (offer.offerType) {
            LorbeVioType.BOTH -> strings.getString(R.string.cashback_details_offer_type_both)
            LorbeVioType.OFFLINE -> strings.getString(R.string.cashback_details_offer_type_offline)
            LorbeVioType.ONLINE -> strings.getString(R.string.cashback_details_offer_type_online)
        }
        // 0 and 1 cashback per customer need no text.
        val maxCashbacks = offer.maxCashbacksPerCustomer
        // Each entry gives a header item then a text item, so two entries yield four items in that
        // order.
        val items = offer.descriptionList.flatMap {
            listOf(OfferDescriptionItem.OfferDescriptionHeaderItem(it.title), OfferDescriptionItem.OfferDescriptionTextItem(it.description))
        }
        updateState {
            // stripTrailingZeros().toPlainString() shows 5.50 as 5.5 and 10.00 as 10, never in
            // exponent form; the conditions flag is false for a zero amount, and the max text
            // needs a non-null count above 1, such as 3.
            LorbeVioDetailsViewState.copy(
                false, offer.redirectionUrl, offer.pictureDownload, offer.brandLogoDownload, offer.brandName,
                offer.redirectionUrl.isNotEmpty(), offer.domain, offerType, false,
                strings.getFormattedString(R.string.cashback_offer_details_discount, offer.cashbackRate.stripTrailingZeros().toPlainString()),
                strings.getFormattedString(R.string.cashback_details_cashback_use_amount, offer.cashbackConditions.stripTrailingZeros().toPlainString(), "€"),
                offer.cashbackConditions.signum() != 0,
                if (maxCashbacks != null && maxCashbacks > 1) strings.getFormattedString(R.string.cashback_details_max_cashbacks_per_customer, maxCashbacks) else "",
                offer.validityOfOffer?.let { strings.getFormattedString(R.string.cashback_details_offer_validity, LorbeVioDetailsViewModel.DATE_FORMAT.format(it)) }.orEmpty(),
                items
            )
        }
    }
}
