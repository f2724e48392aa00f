/*
 * Pairs a numeric repeat period type with its display label, stored under the keys type and label.
 */
package fr.lordatix.services.standingorder

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

class RepeatTypePeriod
constructor(
        @field:JsonFieldName("type") val type: Int,
        @field:JsonFieldName("label") val label: String) : Serializable
