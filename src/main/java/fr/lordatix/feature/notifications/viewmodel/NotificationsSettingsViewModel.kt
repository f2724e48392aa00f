/*
 * Turns notification-group data from the event bus into an observable list for the settings
 * screen. After register, a NotificationsState event rebuilds items, loading events switch the
 * data source's loading flag, and a GroupUpdatedEvent clears a row's progress and may open the
 * services dialog. Each NotificationItem row reports switch changes through its onSwitchChange
 * callback. That callback schedules an update task on manager.executor, and the matching
 * GroupUpdatedEvent later ends the row's progress state. The list's first element after a rebuild
 * is always EmptyItem.
 */
package fr.lordatix.feature.notifications.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.binding.ObservableString
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.mvvm.model.command.LoadingFinishedEvent
import fr.lordatix.core.mvvm.model.command.LoadingStartedEvent
import fr.lordatix.feature.notifications.view.fragment.NotifySettingsDialogFragment
import fr.lordatix.services.notificationssettings.CustomerNotificationsResponse
import factory.ArgumentFactory
import java.util.Locale
import lifecycle.Registrable
import notificationsdata.GroupUpdatedEvent
import notificationsdata.NotificationsDataSource
import notificationsdata.NotificationsState
import notificationsdata.UpdateNotificationsTask
import analytics.providers.ScreenManagerHolder
import resources.StringProvider
import app.state2.StoreBase
import app.dataflow.ActionExecutor

class NotificationsSettingsViewModel(
    private val navigator: ScreenManagerHolder,
    private val manager: NotificationsDataSource,
    private val stringProvider: StringProvider,
    private val eventBus: NmbEventBus
): BaseObservable(),
    StoreBase, StoreBase.Initializable, Registrable {

    @JvmField val items = ObservableArrayList<ListItem>()

    @JvmField val argumentFactory = ArgumentFactory(25)

    /**
     * Loading starts out true, and only a LoadingFinishedEvent sets it back to false.
     */
    override fun init() {
        manager.setLoading(true)
    }

    override fun getErrorRes(): Int? = R.string.notifications_settings_title

    /**
     * Events only reach this object between register and unregister, so the two calls should be
     * paired.
     */
    override fun register() {
        eventBus.register(this)
    }

    override fun unregister() {
        eventBus.unregister(this)
    }

    fun onEventMainThread(event: NotificationsState) {
        buildItems(event.customerNotifications)
    }

    fun onEventMainThread(event: LoadingFinishedEvent) {
        manager.setLoading(false)
    }

    fun onEventMainThread(event: LoadingStartedEvent) {
        manager.setLoading(true)
    }

    /**
     * Every row whose id matches the group key has its progress cleared. The dialog opens once per
     * matching row, and only when the event carries services; with an empty list, only the
     * progress indicator stops.
     */
    fun onEventMainThread(event: GroupUpdatedEvent) {
        items.filter {
            it is ListItem.NotificationItem && it.notificationId == event.groupKey
        }.forEach { item ->
            (item as ListItem.NotificationItem).also { notificationItem ->
                notificationItem.serviceCallInProgress.set(false)
                if(event.services.isNotEmpty()) {
                    navigator.screenManager.showDialog(NotifySettingsDialogFragment.newInstance(event.groupKey, event.services), "notifications dialog")
                }
            }
        }
    }

    /**
     * The list is rebuilt from scratch each time. For 3 responses it holds EmptyItem plus 3 rows,
     * and only the third row hides its dotted line. For an empty list it holds only EmptyItem. A
     * null groupKey throws, a null amount shows 0, and null or empty services disable the modify
     * option.
     */
    fun buildItems(customerNotifications: List<CustomerNotificationsResponse>) {
        with (items) {
            clear()
            add(ListItem.EmptyItem)
            customerNotifications.forEachIndexed{ index, notificationsResponse ->
                add(
                    ListItem.NotificationItem(
                        stringProvider = stringProvider,
                        notificationTitle = notificationsResponse.groupName.orEmpty(),
                        notificationId = notificationsResponse.groupKey!!,
                        exampleText = notificationsResponse.groupDescription.orEmpty(),
                        isModifyOptionEnable = !notificationsResponse.services.isNullOrEmpty(),
                        isSwitchEnable = ObservableBoolean(notificationsResponse.groupStatus),
                        isDottedLineVisible = index != customerNotifications.lastIndex,
                        notificationsQuantity = ObservableInt(notificationsResponse.amount ?: 0),
                        serviceCallInProgress = ObservableBoolean(false),
                        onModifyClicked = {
                            navigator.screenManager.showDialog(
                                NotifySettingsDialogFragment.newInstance(
                                    groupKey = notificationsResponse.groupKey!!,
                                    services = notificationsResponse.services.orEmpty()
                                ), "notifications dialog"
                            )
                        },
                        onSwitchChange = { groupStatus ->
                            if(groupStatus.get()) {
                                // The switch was turned on, so an update task is scheduled with
                                // the group's services.
                                manager.executor.schedule(
                                    UpdateNotificationsTask(
                                        manager,
                                        notificationsResponse.groupKey,
                                        notificationsResponse.services.orEmpty(),
                                        1
                                    )
                                )
                            } else {
                                // The switch was turned off, so an ActionExecutor is scheduled for
                                // the group key instead.
                                manager.executor.schedule(
                                    ActionExecutor(
                                        10,
                                        manager,
                                        notificationsResponse.groupKey
                                    )
                                )
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * The rows the settings list can hold: a single shared EmptyItem or one NotificationItem per
     * group.
     */
    sealed class ListItem {

        object EmptyItem: ListItem()
        /**
         * Holds a row's display values and its callbacks. Observable fields let the binding react
         * when the quantity or the switch state changes.
         */
        data class NotificationItem(
            private val stringProvider: StringProvider,
            @JvmField val notificationTitle: String,
            val notificationId: String,
            @JvmField val exampleText: String,
            @JvmField val isModifyOptionEnable: Boolean,
            @JvmField val isSwitchEnable: ObservableBoolean,
            @JvmField val isDottedLineVisible: Boolean,
            val notificationsQuantity: ObservableInt,
            @JvmField var serviceCallInProgress: ObservableBoolean,
            @JvmField val onModifyClicked: () -> Unit,
            val onSwitchChange: (ObservableBoolean) -> Unit
        ): ListItem() {

            /**
             * Derived from notificationsQuantity and kept in step with it by the callback set up
             * in init.
             */
            @JvmField val subtitle = ObservableString()
            init {
                // Fills the subtitle once so that it is shown before the quantity ever changes.
                updateSubtitle()

                notificationsQuantity.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        updateSubtitle()
                    }
                })

                isSwitchEnable.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        // Progress is marked before the callback runs, and it stays on until a
                        // GroupUpdatedEvent for this group clears it. ObservableBoolean notifies
                        // only when the value actually changes, so setting the same value again
                        // schedules nothing.
                        serviceCallInProgress.set(true)
                        onSwitchChange.invoke(sender as ObservableBoolean)
                    }
                })
            }

            /**
             * With a quantity of 3, the subtitle becomes "3 " followed by the provider's quantity
             * string for 3. The number is formatted with the default locale.
             */
            fun updateSubtitle() {
                subtitle.set(
                    (String.format(
                        Locale.getDefault(),
                        "%d %s",
                        notificationsQuantity.get(),
                        stringProvider.getQuantityString(notificationsQuantity.get())
                    ))
                )
            }

            // Printed under the generic list item name
            override fun toString(): String =
                "ListItem(stringProvider=$stringProvider, notificationTitle=$notificationTitle, " +
                    "notificationId=$notificationId, exampleText=$exampleText, " +
                    "isModifyOptionEnable=$isModifyOptionEnable, isSwitchEnable=$isSwitchEnable, " +
                    "isDottedLineVisible=$isDottedLineVisible, notificationsQuantity=$notificationsQuantity, " +
                    "serviceCallInProgress=$serviceCallInProgress, onModifyClicked=$onModifyClicked, " +
                    "onSwitchChange=$onSwitchChange)"
        }
    }
}
