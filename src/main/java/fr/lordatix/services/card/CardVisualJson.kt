/*
 * Describes one card design, and the JSON keys title and longDescription fill cardTitle and
 * description.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardVisualJson(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("title") val cardTitle: String,
    @JsonFieldName("longDescription") val description: String,
    @JsonFieldName("url") val url: String,
    @JsonFieldName("logoUrl") val logoUrl: String
)
