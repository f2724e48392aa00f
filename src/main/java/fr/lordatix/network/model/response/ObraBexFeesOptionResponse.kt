package fr.lordatix.network.model.response

/**
 * Whether fees apply to a rejected operation of the month: none, still to take, or taken.
 */
enum class ObraBexFeesOptionResponse {
    NO_FEES,
    FEES_TO_TAKE,
    FEES_TAKEN
}
