/*
 * Bundles what one offer's detail screen needs into one serializable value: its product type,
 * nullable title, identifiers, button text, redirection warning and link, a required image URL,
 * two action types and a list of header-and-description sections.
 */
package fr.lordatix.domain.model.offers

import java.io.Serializable

data class OfferDetailsData(
    val offerProductType: OfferProductType,
    val title: String?,
    val offerID: String?,
    val imageUrl: String,
    val buttonText: String?,
    val redirectionWarningTitle: String?,
    val redirectionWarningDescription: String?,
    val redirectionUrl: String?,
    val productCode: String?,
    val productSubcode: String?,
    val navigationActionType: OffersActionType,
    val offerDetailsActionType: OffersActionType,
    val modelList: List<OfferDetailsModel>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
