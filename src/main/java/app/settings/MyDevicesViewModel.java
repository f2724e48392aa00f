/*
 * Holds the state of the paired-devices screen: a header text, a bindable item list and a
 * has-devices flag. init hands a handler built from the repository to its command executor, and
 * the results come back as bus events to the onEventMainThread overloads. The model receives these
 * events only while registered, between register and unregister. A clear result is turned into a
 * refresh event posted on the same bus, which in turn fires refreshEvent for the view.
 */
package app.settings;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import annotations.Injectable;

import app.support.ClearDeviceResult;
import app.support.DelegatingHandler;
import app.support.DevicesRefreshEvent;
import app.support.MyDevicesDependencies;

import app.ui.FragmentUtilsKt;


import dashboard.items.MyDevicesItem;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.settings.MyDevicesListEvent;
import fr.lordatix.services.settings.PairedDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.Registrable;

import livedata.SingleLiveEvent;

import app.state2.StoreBase;

import kotlin.Unit;

@Injectable
public final class MyDevicesViewModel implements StoreBase, StoreBase.Initializable, Registrable {
    public final MyDevicesDependencies repository;

    public final NmbEventBus eventBus;
    public final ObservableArrayList<MyDevicesItem> devices;
    public final ObservableString headerText;
    public final ObservableBoolean hasDevices;
    /**
     * The view observes this signal; it carries no data and is posted each time a
     * DevicesRefreshEvent arrives.
     */
    public final SingleLiveEvent<Unit> refreshEvent;

    public MyDevicesViewModel(MyDevicesDependencies repository, NmbEventBus eventBus) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.repository = repository;
        this.eventBus = eventBus;
        this.devices = new ObservableArrayList<>();
        this.headerText = new ObservableString();
        this.hasDevices = new ObservableBoolean(false);
        this.refreshEvent = new SingleLiveEvent<>();
    }

    public final void onEventMainThread(MyDevicesListEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.updateDevices(event);
    }

    /** The device is blocked at the bank and cleared here: the list changed. */
    public final void onEventMainThread(ClearDeviceResult result) {
        // Re-posting through the bus routes the clear result into the DevicesRefreshEvent handler
        // below, provided this model is still registered.
        eventBus.post(new DevicesRefreshEvent());
    }

    public final void onEventMainThread(DevicesRefreshEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentUtilsKt.postUnit(this.refreshEvent);
    }

    private void updateDevices(MyDevicesListEvent event) {

        String title = event.getResponse().getCurrentDevice().getDeviceName();
        this.headerText.set(title);
        List<PairedDevice> responseDevices = event.getResponse().getPairedDevices();
        Iterable<PairedDevice> deviceIterable = (Iterable) responseDevices;
        Collection<MyDevicesItem> items = new ArrayList<>(responseDevices.size());

        int index = 0;
        for (PairedDevice device : deviceIterable) {
            // Only the final device gets isLast true; with three devices the flags are false,
            // false, true.
            boolean isLast = index == responseDevices.size() - 1;
            items.add(new MyDevicesItem(device.getDeviceName(), isLast));
            ++index;
        }

        // Items are appended to whatever devices already holds; the list is not cleared first.
        this.devices.addAll((List) items);
        // An empty response still sets the header but leaves hasDevices false.
        boolean notEmpty = !((Collection) event.getResponse().getPairedDevices()).isEmpty();
        this.hasDevices.set(notEmpty);
    }

    @Override
    public void init() {
        MyDevicesDependencies repository = this.repository;
        // loads the paired devices off the main thread
        DelegatingHandler handler = new DelegatingHandler(0, repository);
        repository.commandExecutor.execute(handler);
    }

    @Override
    public Integer getErrorRes() {
        // Returns the screen title string resource.
        return R.string.settings_my_devices_title;
    }

    @Override
    public void register() {
        this.eventBus.register(this);
    }

    @Override
    public void unregister() {
        this.eventBus.unregister(this);
    }
}
