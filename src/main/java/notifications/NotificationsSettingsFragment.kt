/*
 * Settings screen for notifications that inflates notifications_settings_fragment and exposes its
 * NotificationsSettingsViewModel to the layout binding.
 */
package notifications

import app.base.fragment.BaseFragment2
import app.databinding2.NotificationsSettingsBinding
import fr.lordatix.R
import fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel
import notifications.di.NotificationsComponent

class NotificationsSettingsFragment : BaseFragment2<NotificationsSettingsViewModel>() {
    override fun getLayoutId(): Int = R.layout.notifications_settings_fragment

    /**
     * Injection through NotificationsComponent runs before the view model is assigned to the
     * binding variable.
     */
    override fun initViews() {
        (getComponent() as NotificationsComponent).injectNotificationsSettingsFragment(this)
        (binding as NotificationsSettingsBinding).viewModel = viewModel
    }
}
