/*
 * Fragment for the notifications info layout. It injects itself through NotificationsComponent and
 * sets the binding's state variable to its FirstLaunchInitializer view model.
 */
package notifications

import app.base.fragment.BaseFragment2
import app.databinding2.StateBinding
import app.notifications.FirstLaunchInitializer
import fr.lordatix.R
import notifications.di.NotificationsComponent

class NotificationsInfoFragment : BaseFragment2<FirstLaunchInitializer>() {
    override fun getLayoutId(): Int = R.layout.notifications_info_fragment

    override fun initViews() {
        (getComponent() as NotificationsComponent).injectNotificationsInfoFragment(this)
        (binding as StateBinding).state = viewModel
    }
}
