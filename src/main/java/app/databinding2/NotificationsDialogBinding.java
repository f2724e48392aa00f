/*
 * Binds a notifications settings dialog to its view model. A recycler list shows the view model's
 * observable services through its item binding; a click on the root layout saves the edited
 * thresholds, and a click on the icon dismisses the dialog. Setting the view model, or a change in
 * the services list, sets dirty bits under a lock and requests a rebind. executeBindings then
 * reads the view model once and pushes the click runnables and the list adapter to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.NotificationsSettingsViewModel2;
import notificationsdata.NotificationsDataSource;
import notificationsdata.UpdateNotificationsTask;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import databinding.NotificationsSettingsDialogBinding;
import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.notificationssettings.Service;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class NotificationsDialogBinding extends NotificationsSettingsDialogBinding {

    /**
     * Maps a view id to its slot in the bindings array; the title has no binding tag, so it is
     * found by id at index 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created on first need in executeBindings and then reused; only its value field is re-pointed
     * at the current view model.
     */
    public ServiceListUpdater updateTask;

    /**
     * Created and reused the same way as updateTask; its run only dismisses the dialog.
     */
    public NotificationsLogger logTask;

    // Dirty flag
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.notification_dialog_title, 4);
    }

    public NotificationsDialogBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects five views: indices 0 to 3 come from binding tags and index 4 from
        // sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationsDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[2]);
        rootLayout.setTag(null);
        iconView.setTag(null);
        itemList.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a change in the services list, 0x2 a new view model and 0x4 a full rebind.
            // This replaces the initial -1, so the first pass sees only 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false, so the caller knows nothing
        // was set.
        if (35 == variableId) {
            setViewModel((NotificationsSettingsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NotificationsSettingsViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the services list registered in executeBindings; no other slot is
                // in use.
                return onChangeViewModelServices((ObservableList<NotificationsSettingsViewModel2.ServiceItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServices(ObservableList<NotificationsSettingsViewModel2.ServiceItem> ViewModelServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationsSettingsViewModel2 viewModel = this.viewModel;
        ServiceListUpdater viewModelUpdate = null;
        ItemBinding<NotificationsSettingsViewModel2.ServiceItem> viewModelItemBinding;
        ObservableArrayList viewModelServices;
        NotificationsLogger viewModelLogger;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.services
                    viewModelServices = viewModel.services;
                } else {
                    viewModelItemBinding = null;
                    viewModelServices = null;
                }
                // Re-registers slot 0 on the current list, so a null view model drops the watch on
                // any earlier list.
                updateRegistration(0, viewModelServices);

                // The runnables are touched only when the view model changed or everything is
                // invalid; a services change alone (0x1) leaves the click handlers as they are.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelUpdate = updateTask;
                    if (viewModelUpdate == null) {
                        viewModelUpdate = new ServiceListUpdater();
                        updateTask = viewModelUpdate;
                    }
                    viewModelUpdate.value = viewModel;
                    viewModelLogger = logTask;
                    if (viewModelLogger == null) {
                        viewModelLogger = new NotificationsLogger();
                        logTask = viewModelLogger;
                    }
                    viewModelLogger.value = viewModel;
                } else {
                    viewModelLogger = null;
                }
        } else {
            viewModelItemBinding = null;
            viewModelServices = null;
            viewModelLogger = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.rootLayout, viewModelUpdate);
            BindingAdaptersKt.setOnClickRunnable(this.iconView, viewModelLogger);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is refreshed on any dirty bit, including a change in the services list
            // alone.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelServices, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static final class NotificationsLogger implements Runnable {
        public NotificationsSettingsViewModel2 value;

        @Override
        public final void run() {
            value.navigator.screenManager.dismissDialog("notifications dialog");
        }
    }

    public static final class ServiceListUpdater implements Runnable {
        public NotificationsSettingsViewModel2 value;

        @Override
        public final void run() {
            // Builds one Service for each non-null item, then dismisses the dialog and hands the
            // list to an UpdateNotificationsTask on the data source's executor.
            NotificationsSettingsViewModel2 viewModel = value;
            ArrayList<Service> services = new ArrayList<>();
            // Turns every edited item into a service, an empty threshold counting as zero
            for (NotificationsSettingsViewModel2.ServiceItem item : viewModel.services) {
                if (item != null) {
                    if (item.amountText.get().length() == 0) {
                        item.amountText.set("0");
                    }
                    String code = item.serviceKey;
                    String label = item.notificationName;
                    BigDecimal primaryThreshold;
                    if (item.isActive) {
                        // A comma is replaced by a dot before removeFormatting and parsing, so an
                        // entry typed as 12,50 reaches removeFormatting as 12.50.
                        String amount = Utils.removeFormatting(StringsKt.replace(item.amountText.get(), ",", ".", false));
                        try {
                            primaryThreshold = new BigDecimal(amount);
                        } catch (NumberFormatException e) {
                            // An unparsable amount ends run at once: the dialog stays open and no
                            // update is sent, not even for items already converted.
                            return;
                        }
                    } else {
                        // An inactive item sends a zero primary threshold, whatever text it holds.
                        primaryThreshold = BigDecimal.ZERO;
                    }
                    boolean primaryEnabled = item.isActive;
                    BigDecimal secondaryThreshold;
                    if (item.isLocked) {
                        // The secondary threshold is parsed from the same amountText, and only
                        // when the item is locked.
                        String amount = Utils.removeFormatting(StringsKt.replace(item.amountText.get(), ",", ".", false));
                        try {
                            secondaryThreshold = new BigDecimal(amount);
                        } catch (NumberFormatException e) {
                            return;
                        }
                    } else {
                        secondaryThreshold = BigDecimal.ZERO;
                    }
                    boolean secondaryEnabled = item.isLocked;
                    services.add(new Service(code, label, primaryThreshold, primaryEnabled, secondaryThreshold, secondaryEnabled));
                }
            }
            // The update is queued only after dismissDialog has been called.
            viewModel.navigator.screenManager.dismissDialog("notifications dialog");
            String groupKey = viewModel.searchQuery;
            NotificationsDataSource dataSource = viewModel.manager;
            // viewModel.searchQuery is passed as the group key, together with the collected
            // services.
            UpdateNotificationsTask task = new UpdateNotificationsTask(dataSource, groupKey, services, 0);
            dataSource.executor.execute(task);
        }
    }

}
