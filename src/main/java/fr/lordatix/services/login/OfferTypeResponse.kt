/*
 * No annotations here, so Gson would match each offer by its exact constant name.
 */
package fr.lordatix.services.login

enum class OfferTypeResponse {
    OFFER_1,
    OFFER_2
}
