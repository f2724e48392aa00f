package upsell

/**
 * Whether the upsell animation was checked for this user, and the check itself: its outcome
 * arrives on the event bus as an [UpsellEvent].
 */
interface UpsellManager {
    fun isUpsellChecked(): Boolean
    fun setUpsellChecked(checked: Boolean)
    fun requestUpsellCheck()
    fun onUpsellDialogDisplayed()
}
