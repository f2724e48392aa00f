/*
 * A full-screen dialog that edits the services of one notification group. newInstance stores the
 * group key and the service list in the arguments. onCreate injects the view model and hands both
 * values to it, onCreateView binds the view model to the layout, and onStart stretches the dialog
 * window over the whole screen. The fragment must be created through newInstance, because onCreate
 * requires the group key argument.
 */
package fr.lordatix.feature.notifications.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import databinding.NotificationsSettingsDialogBinding
import app.dialog.BaseComponentFragment
import fr.lordatix.R
import fr.lordatix.services.notificationssettings.Service
import java.io.Serializable
import javax.inject.Inject
import notifications.di.NotificationsComponent
import app.notifications.NotificationsSettingsViewModel2

class NotifySettingsDialogFragment : BaseComponentFragment<NotificationsComponent>() {

    @Inject
    lateinit var viewModel: NotificationsSettingsViewModel2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, (R.style.FullScreenDialogStyle))
        // Injection comes first because the next steps use viewModel.
        component.injectNotifySettingsDialogFragment(this)

        // The !! throws if the fragment was created without the "groupId" argument.
        val groupId = requireArguments().getString("groupId")!!
        viewModel.setSearchQuery(groupId)

        // On API 33 and above, the typed overload is used. Older versions cast with as?, so a
        // value of another type becomes null, just like a missing one.
        val servicesBundle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(
                "services", ServicesBundle::class.java
            ) else requireArguments().getSerializable("services") as? ServicesBundle
        // A null bundle leaves the view model's services unchanged.
        servicesBundle?.let { viewModel.updateServices(it.services) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: NotificationsSettingsDialogBinding = DataBindingUtil.inflate(inflater,
            R.layout.notifications_settings_dialog, container, true
        )

        // The layout's bindings read their state from, and send their actions to, this view model.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog's window exists by then. The full-screen
        // style alone does not resize it.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Wraps the list in a Serializable type so it can be stored with putSerializable and read back
     * by class.
     */
    data class ServicesBundle(
        val services: List<Service>
    ): Serializable

    companion object NotifySettingsFactory {
        /**
         * The services go in under "services" and the key under "groupId", which are the names
         * onCreate reads.
         */
        fun newInstance(groupKey: String, services: List<Service>): NotifySettingsDialogFragment =
            NotifySettingsDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("services", ServicesBundle(services))
                    putString("groupId", groupKey)
                }
            }
    }
}
