/*
 * Possible states of the 3-D Secure library, as returned by getLibState.
 */
package fr.lordatix.feature.zalrerel.model

enum class ThreeDSecureLibState {
    ACTIVATED,
    ACTIVATION_IN_PROGRESS,
    NOT_ACTIVATED,
    FAULTED,
    BROKEN,
}
