/*
 * Holds one blockade entry mapped from the JSON names amount, comment and operationDate; all
 * three, the amount and date included, stay nullable strings.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

class HistoryBlockade {

    @JsonFieldName("amount")
    private var amount: String? = null

    @JsonFieldName("comment")
    private var comment: String? = null

    @JsonFieldName("operationDate")
    private var operationDate: String? = null

}
