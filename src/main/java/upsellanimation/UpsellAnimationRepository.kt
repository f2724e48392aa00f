package upsellanimation

import fr.lordatix.core.mvvm.model.command.Command
import fr.lordatix.core.mvvm.model.command.CommandExecutor
import fr.lordatix.core.settings.NmbSharedPreferences
import upsell.UpsellAnimationDataSource
import upsell.UpsellAnimationState
import upsell.UpsellEvent
import upsell.UpsellManager
import upsell.api.UpsellAnimationApi

/**
 * Runs the upsell animation check on [executor] and keeps whether it was done in [preferences].
 * The check's result is posted as an [UpsellEvent]; showing the animation marks it seen on the
 * server.
 */
class UpsellAnimationRepository(
    val executor: CommandExecutor,
    service: UpsellAnimationApi,
    val preferences: NmbSharedPreferences
) : UpsellAnimationDataSource(service), UpsellManager {

    override fun isUpsellChecked(): Boolean = preferences.getBoolean(UPSELL_CHECKED_KEY, false)

    override fun setUpsellChecked(checked: Boolean) {
        preferences.edit().putBoolean(UPSELL_CHECKED_KEY, checked).apply()
    }

    override fun requestUpsellCheck() {
        executor.execute(Command { UpsellEvent(UpsellAnimationState(service.getAnimationInfo().execute())) })
    }

    override fun onUpsellDialogDisplayed() {
        executor.executeWithoutShowingLoader(Command { service.setUpsellAnimationSeen().execute() })
    }

    companion object {
        const val UPSELL_CHECKED_KEY = "upsell_animation_checked"
    }
}
