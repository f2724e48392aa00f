package upsell

import upsell.api.UpsellAnimationApi

/**
 * Reads the upsell animation marker through [service].
 */
open class UpsellAnimationDataSource(@JvmField val service: UpsellAnimationApi)
