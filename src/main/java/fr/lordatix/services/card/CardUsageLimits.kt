/*
 * Gson-mapped set of card usage limits, plus flags for whether limits can be changed and whether
 * internet and international transactions are enabled.
 */
package fr.lordatix.services.card

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardUsageLimits(
    @JsonFieldName("limits") val limits: List<CardUsageLimit>,
    @JsonFieldName("canChangeLimit") val canChangeLimit: Boolean,
    @JsonFieldName("contractCurrency") val contractCurrency: String?,
    @JsonFieldName("internetTransactionsEnabled") val internetTransactionsEnabled: Boolean,
    @JsonFieldName("internationalTransactionsEnabled") val internationalTransactionsEnabled: Boolean
) : Serializable
