package fr.lordatix.services.desktop.upsell

import com.google.gson.annotations.SerializedName as b_2

/**
 * Whether the desktop upsell animation should be shown.
 */
public data class UpsellAnimationInfo(
    @b_2("showUpsellAnimation")
    public var showUpsellAnimation: Boolean
)
