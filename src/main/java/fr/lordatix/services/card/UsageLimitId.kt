/*
 * Serializable usage limit identifier built from four optional strings; data class equality and
 * hash compare all four.
 */
package fr.lordatix.services.card

import java.io.Serializable

data class UsageLimitId(
        var code: String? = null,
        var subCode: String? = null,
        var labelCode: String? = null,
        var timestamp: String? = null
) : Serializable
