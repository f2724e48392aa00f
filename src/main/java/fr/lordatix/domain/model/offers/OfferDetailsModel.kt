/*
 * Holds one header-and-description section of an offer's details, serializable.
 */
package fr.lordatix.domain.model.offers

import java.io.Serializable

data class OfferDetailsModel(
    val header: String,
    val description: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
