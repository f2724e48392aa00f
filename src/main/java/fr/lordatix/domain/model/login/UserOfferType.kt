/*
 * Lists the two user offer types used by the login model.
 */
package fr.lordatix.domain.model.login

enum class UserOfferType { OFFER_1, OFFER_2 }
