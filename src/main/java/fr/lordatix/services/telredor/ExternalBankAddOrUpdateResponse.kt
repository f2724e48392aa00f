package fr.lordatix.services.telredor

import b6.c_2

/**
 * Carries only realmId, typed as a non-null Int rather than a nullable one.
 */
data class ExternalBankAddOrUpdateResponse(
    @c_2("realmId") val realmId: Int
)
