/*
 * Ties each consent status to a numeric string code, "0" through "5", kept private to the enum.
 */
package fr.lordatix.domain.model.offers

enum class ConsentStatusData(private val value: String) {
    PENDING_AUTHORIZATION("0"),
    PARTIALLY_AUTHORIZED("1"),
    VALID("2"),
    REJECTED("3"),
    REVOKED("4"),
    EXPIRED("5"),
}
