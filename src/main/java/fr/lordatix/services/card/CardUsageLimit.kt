/*
 * One usage limit keyed by a UsageLimitId, with a mutable limit, available amount, minimum,
 * maximum and period, each nullable.
 */
package fr.lordatix.services.card

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardUsageLimit(
    @JsonFieldName("id") val id: UsageLimitId,
    var limit: BigDecimal?,
    var available: BigDecimal?,
    var minimum: BigDecimal?,
    var maximum: BigDecimal?,
    var limitPeriod: LimitPeriod?
) : Serializable
