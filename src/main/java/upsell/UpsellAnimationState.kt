package upsell

import fr.lordatix.services.desktop.upsell.UpsellAnimationInfo

/**
 * The server's answer to the upsell animation check.
 */
class UpsellAnimationState(val info: UpsellAnimationInfo) {
    fun shouldShowUpsell(): Boolean = info.showUpsellAnimation
}
