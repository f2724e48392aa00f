/*
 * Carries one standing order as sent in the intermediate request: recipient, amount, title, source
 * account, repeat settings and two optional ids, each under its annotated JSON name.
 */
package fr.lordatix.services.standingorder

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as JsonFieldName

data class StandingOrderIntermediateRequest
private constructor(
    @field:JsonFieldName("recipientData") val recipientData: RecipientData,
    @field:JsonFieldName("amount") val amount: BigDecimal?,
    @field:JsonFieldName("currency") val currency: String,
    @field:JsonFieldName("standingOrderTitle") val standingOrderTitle: String,
            @field:JsonFieldName("accountFromListCoowner")
    val accountFromListCoowner: AccountFromListCoowner,
            @field:JsonFieldName("standingOrderRepeatFor")
     val standingOrderRepeatFor: StandingOrderRepeatFor?,
            @field:JsonFieldName("modelId") private val modelId: String?,
    @field:JsonFieldName("moduleId") private val moduleId: String?
) : Serializable {

    // The public constructor passes "EUR" as the currency, so callers do not supply one. amount,
    // the repeat settings and both ids may be null.
    constructor(
        recipientData: RecipientData,
        amount: BigDecimal?,
        standingOrderTitle: String,
        accountFromListCoowner: AccountFromListCoowner,
        standingOrderRepeatFor: StandingOrderRepeatFor?,
        modelId: String?,
        moduleId: String?
    ) : this(recipientData, amount, "EUR", standingOrderTitle, accountFromListCoowner, standingOrderRepeatFor,
        modelId, moduleId)
}
