/*
 * Loan bar display cases that Gson maps from the string codes "0" to "3"; Gson yields null for any
 * other code.
 */
package fr.lordatix.services.desktop

import com.google.gson.annotations.SerializedName as ApiValue

enum class LoanBarScenario {
    @ApiValue("0") NOT_SUBSCRIBED_BUT_ELIGIBLE,
    @ApiValue("1") SUBSCRIBED_AND_ELIGIBLE,
    @ApiValue("2") HIDDEN,
    @ApiValue("3") SUBSCRIBED_BUT_NOT_ELIGIBLE
}
