/*
 * Holds one nullable flag that stays null unless it is set.
 */
package fr.lordatix.services.pairing

data class PairingResponse(
    var isSimplifiedPairing: Boolean? = null
)
