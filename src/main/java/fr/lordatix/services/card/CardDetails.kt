/*
 * Serializable detail record for one card, with cardholder and card names, type, visual and
 * insurance URLs, debt and blockage amounts, and blocking and premium flags.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Dates are stored two ways: expirationDate stays a raw string, while cardStatusChangeDate is a
 * java.util.Date, so its JSON form depends on how the Gson instance handles dates.
 */
data class CardDetails(
        @b_2("blockageSum") val blockageSum: BigDecimal,
        @b_2("cardholderName") val cardholderName: String,
        @b_2("cardName") val cardName: String,
        @b_2("cardType") val cardType: String,
        @b_2("cardVisualUrl") val cardVisualUrl: String,
        @b_2("totalDebt") val totalDebt: BigDecimal,
        @b_2("isTemporaryBlocked") val isTemporaryBlocked: Boolean,
        @b_2("expirationDate") val expirationDate: String,
        @b_2("insuranceTermsAndConditionsURL") val insuranceTermsAndConditionsURL: String,
        @b_2("insuranceClaimsURL") val insuranceClaimsURL: String,
        @b_2("textOverlayColor") val textOverlayColor: String,
        @b_2("isPremium") val isPremium: Boolean,
        @b_2("cardStatusChangeDate") val cardStatusChangeDate: Date
) : Serializable
