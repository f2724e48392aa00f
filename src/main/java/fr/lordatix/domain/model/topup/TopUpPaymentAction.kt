/*
 * Tells a top-up payment made with a token from a plain one.
 */
package fr.lordatix.domain.model.topup

enum class TopUpPaymentAction { PAYMENT_WITH_TOKEN, PAYMENT }
