/*
 * Reads one Boolean flag from the JSON key isBankRunning.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as b_2

data class IsExternalBankSynchronizationRunningResponse(
    @field:b_2("isBankRunning")
    val isBankRunning: Boolean
)
