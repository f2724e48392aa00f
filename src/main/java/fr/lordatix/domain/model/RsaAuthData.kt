/*
 * Immutable, serializable holder of a server challenge with its optional signature and secret, a
 * counter and a date.
 */
package fr.lordatix.domain.model

import java.io.Serializable
import java.util.Date

data class RsaAuthData(
    val serverChallenge : String,
    val signature: String?,
    val secret : String?,
    val transCounter : Int,
    val date: Date) : Serializable {
    companion object {
        private const val serialVersionUID = 10L
    }
}
