package fr.lordatix.services.telredor

import y8.b_2

/**
 * Not Serializable, unlike the consent types in this package.
 */
data class IsExternalBankSynchronizationRunningResponse(
    @field:b_2("isBankRunning")
    val isBankRunning: Boolean
)
