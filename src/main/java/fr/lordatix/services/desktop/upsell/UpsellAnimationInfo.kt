package fr.lordatix.services.desktop.upsell

import y8.b_2

/**
 * Whether the desktop upsell animation should be shown.
 */
public data class UpsellAnimationInfo(
    @b_2("showUpsellAnimation")
    public var showUpsellAnimation: Boolean
)
