package upsell

/**
 * Posted on the event bus once the upsell animation check has run.
 */
class UpsellEvent(val status: UpsellAnimationState)
