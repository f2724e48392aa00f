/*
 * Keeps the alert list screen in step with alert lists from the event bus, which reach it only
 * between register and unregister. Each list is copied into alertsList, shown as a fresh merged
 * list ending in a footer, and scanned for AlertItems that are not dismissed. That count is stored
 * and pushed to the application state. init schedules a tag-11 callback on the view model's
 * command executor, then publishes the model's current messages.
 */
package app.brirelix;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.alert.AlertItem;
import app.alert.BaseAlertItem;
import app.alert.FooterAlertItem;
import app.alerts.SellaLorViewModel;
import app.dispatch.TaggedCallback;
import app.state2.StoreBase;
import annotations.Injectable;
import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import lifecycle.Registrable;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import navigation2.FragmentNavigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Injectable
public final class SellaLorListPresenter implements StoreBase, StoreBase.Initializable, Registrable {

    /**
     * Count from the last delivered list only; it stays 0 until one arrives.
     */
    public int unreadCount;

    @NonNull
    public final NmbEventBus eventBus;

    @NonNull
    public final SellaLorViewModel sellaLorManager;

    @NonNull
    public final SellaLorNavigator navigator;

    @NonNull
    public final FragmentNavigator screenManager;

    @NonNull
    public final AppState applicationState;

    /**
     * Holds a copy of the last delivered list; it is cleared and refilled per event, so entries
     * never carry over.
     */
    @NonNull
    public final ArrayList alertsList;

    @NonNull
    public final MergeObservableList<BaseAlertItem> alertsRelay;

    /**
     * Starts false and is only ever set to true here, on the first delivered list, even when that
     * list is empty.
     */
    @NonNull
    public final ObservableBoolean hasAlerts;

    @NonNull
    public final TaggedCallback refreshAction;

    public SellaLorListPresenter(
            @NonNull NmbEventBus eventBus,
            @NonNull SellaLorViewModel sellaLorManager,
            @NonNull SellaLorNavigator sellaLorNavigator,
            @NonNull FragmentNavigator screenManager,
            @NonNull AppState applicationState
    ) {
        this.eventBus = eventBus;

        this.sellaLorManager = sellaLorManager;

        this.navigator = sellaLorNavigator;

        this.screenManager = screenManager;

        this.applicationState = applicationState;

        this.alertsList = new ArrayList();

        this.alertsRelay = new MergeObservableList<>();

        this.hasAlerts = new ObservableBoolean();

        this.refreshAction = new TaggedCallback(
                12,
                this);
    }

    /**
     * Clears the relay before inserting, so repeated calls never stack footers: three alerts give
     * four relay items with the footer last, and an empty list gives only the footer.
     */
    public final void setAlerts(@NonNull List<? extends BaseAlertItem> alerts) {
        // The alerts go into a new list, so later clearing of alertsList does not change what the
        // relay shows.
        ObservableArrayList list = new ObservableArrayList();
        list.addAll((Collection) alerts);
        MergeObservableList<BaseAlertItem> relay = this.alertsRelay;
        relay.removeAll();
        relay.insertList(list);
        FooterAlertItem footerAlertItem = new FooterAlertItem();
        relay.insertItem(footerAlertItem);
    }

    @Override
    public final void init() {
        SellaLorViewModel manager = this.sellaLorManager;
        TaggedCallback fetchTask = new TaggedCallback(11, manager);
        manager.commandExecutor.schedule(fetchTask);
        SellaLorViewModel.publishMessages(manager.messages);
    }

    @NonNull
    @Override
    public Integer getErrorRes() {
        return R.string.alert_center_label;
    }

    public final void onEventMainThread(@NonNull List<AlertItem> alertsOnList) {
        ArrayList alerts_list = this.alertsList;
        alerts_list.clear();
        alerts_list.addAll((Collection) alertsOnList);
        this.setAlerts(alertsList);
        this.hasAlerts.set(true);

        // count the alerts that have not been read yet
        int unread = 0;

        // Anything not an AlertItem, such as a plain BaseAlertItem, is skipped; with five
        // AlertItems of which two are dismissed, the count is 3.
        for (BaseAlertItem item : (ArrayList<BaseAlertItem>) alertsList) {

            if (item instanceof AlertItem && !((AlertItem) item).dismissed) {
                ++unread;
            }
        }

        this.unreadCount = unread;
        this.applicationState.setPendingCount(unreadCount);
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }


}
