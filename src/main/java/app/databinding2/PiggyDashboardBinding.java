/*
 * Keeps a piggy-bank dashboard screen in step with a PiggyBankDashboardViewModel and an
 * ItemBinding for its settings rows. Setters and observable callbacks each OR a bit into
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose inputs changed. The view model's isSuspended flag decides which button
 * shows, what the primary button says and whether the settings area is visible, and its items list
 * feeds the settings RecyclerView. Two reusable Runnables hold the current view model and act as
 * click handlers, so taps go back through its manager's command executor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.TaggedCallback;
import app.eventstore.PurgeTask;
import app.piggybank.PiggyBankPresenterFactory;
import app.piggybank.settings.MyPiggyDashboardSettingsItem;
import app.piggybank.settings.PiggyBankDashboardViewModel;
import app.piggybank.settings.PiggyBankModifyAction;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.core.dictionary.BpmDictionaryEntry;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class PiggyDashboardBinding extends SplitScreenBinding {

    /**
     * Maps four layout view ids to binding slots 6 through 9.
     */
    public static final SparseIntArray dashboardViewIds = new SparseIntArray();

    static {
        dashboardViewIds.put(R.id.piggy_dashboard_header_text_view, 6);
        dashboardViewIds.put(R.id.piggy_disabled_icon, 7);
        dashboardViewIds.put(R.id.piggy_dashboard_not_active, 8);
        dashboardViewIds.put(R.id.piggy_settings_background, 9);
    }

    /**
     * Kept across passes and re-pointed at the current header, so a rebind creates a click handler
     * only when none exists yet.
     */
    public ModifyRunnable modifyRunnable;

    public ActivateRunnable activateRunnable;

    /**
     * Bit set of pending changes: 0x1 isSuspended changed, 0x2 the header's items list changed,
     * 0x4 items set, 0x8 header set, 0x10 full invalidation. It starts at 0, so nothing is pending
     * until a setter or invalidateAll runs. Bits 0x20 and 0x40 are set only on the local copy
     * inside executeBindings.
     */
    public long dirtyFlags;

    /**
     * Passes every view straight to the superclass and sets no dirty bits.
     */
    public PiggyDashboardBinding(final Object events,
                                 final View binder,
                                 final ConstraintLayout mapper,
                                 final LinearLayout extendedFab,
                                 final Button android,
                                 final Button variables,
                                 final View data,
                                 final RecyclerView context) {

        super(events, binder, mapper, extendedFab, android, variables, data, context);
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock keeps a bit raised by another thread mid-pass for
        // the next pass instead of wiping it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ItemBinding<MyPiggyDashboardSettingsItem> items = this.mItems;
        final PiggyBankDashboardViewModel header = this.mHeader;

        ActivateRunnable activateRunnable = null;
        ModifyRunnable modifyRunnable = null;
        boolean textViewBooleanFlag0 = false;
        boolean textViewBooleanGetBooleanFlag0 = false;
        int secondaryButtonActiveButtonNotActiveButtonHeaderIsSuspendedTextView = 0;
        int modifyButtonText = 0;
        ObservableArrayList headerItems = null;

        // 0x1f is the union of all five input bits, so the header is read only when at least one
        // of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Click handlers depend only on which header is bound, so only the header setter (0x8)
            // or a full invalidation (0x10) refreshes them. With a null header both stay null, and
            // null is what reaches the buttons below.
            if (((dirtyFlags & 0x18L) != 0) && (header != null)) {

                activateRunnable = this.activateRunnable;
                if (activateRunnable == null) {
                    activateRunnable = new ActivateRunnable();
                    this.activateRunnable = activateRunnable;
                }
                activateRunnable.viewModel = header;

                modifyRunnable = this.modifyRunnable;
                if (modifyRunnable == null) {
                    modifyRunnable = new ModifyRunnable();
                    this.modifyRunnable = modifyRunnable;
                }
                modifyRunnable.viewModel = header;
            }

            if ((dirtyFlags & 0x19L) != 0) {

                ObservableBoolean isSuspended = null;

                if (header != null) {
                    isSuspended = header.isSuspended;
                }

                // Watches the current isSuspended under local id 0, so its changes come back
                // through onFieldChange case 0 as bit 0x1.
                updateRegistration(0, isSuspended);

                if (isSuspended != null) {
                    textViewBooleanGetBooleanFlag0 = isSuspended.get();
                }

                // Records the suspended state as a derived bit, 0x40 for suspended and 0x20 for
                // active, which steers the string choice below.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (textViewBooleanGetBooleanFlag0) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // Inverse flag, used for the secondary button's visibility.
                textViewBooleanFlag0 = !textViewBooleanGetBooleanFlag0;
            }

            // The adapter needs the header's list whenever the list changes (0x2), the row
            // ItemBinding changes (0x4), the header changes or everything is invalidated.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (header != null) {
                    headerItems = header.items;
                }

                // Registered under local id 1, so list changes arrive as bit 0x2.
                updateRegistration(1, headerItems);
            }
        }

        if((dirtyFlags & 0x40L) != 0) {
            secondaryButtonActiveButtonNotActiveButtonHeaderIsSuspendedTextView = R.string.piggy_bank_dashboard_reactive_button;
        }
        else {
            secondaryButtonActiveButtonNotActiveButtonHeaderIsSuspendedTextView = 0;
        }

        if ((dirtyFlags & 0x20L) != 0) {

            modifyButtonText = R.string.piggy_bank_dashboard_modify_button;
        }
        else {

            modifyButtonText = 0;
        }

        // Example: setting a header whose isSuspended is true gives flags 0x8, then 0x48. The 0x40
        // branch picks the reactive string, modifyButtonText stays 0, and this block keeps the
        // reactive string. With isSuspended false the flags become 0x28, modifyButtonText gets the
        // modify string and it replaces the 0 here.
        if ((dirtyFlags & 0x19L) != 0) {

            if (!textViewBooleanGetBooleanFlag0) {
                secondaryButtonActiveButtonNotActiveButtonHeaderIsSuspendedTextView = modifyButtonText;
            }
        }
        else {
            secondaryButtonActiveButtonNotActiveButtonHeaderIsSuspendedTextView = 0;
        }

        // When suspended, the settings layout and divider are shown, the secondary button is
        // hidden and the primary button shows the reactive-button string. When active it is the
        // reverse, with the modify string.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdaptersKt.setVisible(this.settingsLayout, textViewBooleanGetBooleanFlag0);

            this.primaryButton.setText(secondaryButtonActiveButtonNotActiveButtonHeaderIsSuspendedTextView);

            BindingAdaptersKt.setVisible(this.secondaryButton, textViewBooleanFlag0);

            BindingAdaptersKt.setVisible(this.dividerView, textViewBooleanGetBooleanFlag0);
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The primary button runs ModifyRunnable and the secondary button runs
            // ActivateRunnable.
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, modifyRunnable);

            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, activateRunnable);
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            // Rebinds the settings list with the current row ItemBinding and the header's list;
            // either may be null.
            BindingRecyclerViewAdapters.setAdapter(this.settingsList, items, headerItems, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        // Ids other than 31 and 55 return false, so the caller knows this binding did not take the
        // value.
        boolean result = true;

        if (31 == variableId) {
            setItems((ItemBinding<MyPiggyDashboardSettingsItem>) variable);
        }
        else if (55 == variableId) {
            setHeader((PiggyBankDashboardViewModel) variable);
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public void setItems(final ItemBinding<MyPiggyDashboardSettingsItem> items) {

        // Stores the value, marks bit 0x4 and requests a rebind; the views change only when
        // executeBindings runs.
        this.mItems = items;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(31);

        requestRebind();
    }

    @Override
    public void setHeader(final PiggyBankDashboardViewModel header) {

        // Marks 0x8, which falls inside the masks for the click handlers, the suspended state and
        // the list on the next pass.
        this.mHeader = header;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(55);

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // Any set bit not yet consumed by executeBindings counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Replaces rather than ORs the bits: 0x10 alone falls within every input mask checked
            // in executeBindings, so all views are rebound.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // Marks the binding dirty when one of the registered observables changes.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        boolean result = true;

        switch (localFieldId) {
            case 0: {
                final ObservableBoolean headerIsSuspended = (ObservableBoolean) object;
                result = false;
                // Only a notification with field id 0 sets a bit; any other id returns false and
                // leaves the flags alone.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        result = true;
                    }
                }
                break;
            }
            case 1: {
                final androidx.databinding.ObservableList headerItems = (androidx.databinding.ObservableList) object;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        result = true;
                    }
                }
                break;
            }
            default: {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Click handler for the primary button. When the header is suspended, it clears isSuspended
     * and submits a TaggedCallback without showing a loader. Otherwise it wraps the view model in
     * a PiggyBankModifyAction and submits a PurgeTask through the executor's plain execute.
     * viewModel must be set before run, because it is dereferenced without a check.
     */
    public static final class ModifyRunnable implements Runnable {
        public PiggyBankDashboardViewModel viewModel;

        public ModifyRunnable() {}

        @Override
        public void run() {

            final PiggyBankDashboardViewModel runnable = this.viewModel;
            final ObservableBoolean viewModel = runnable.isSuspended;
            final PiggyBankPresenterFactory getRunnables = runnable.manager;

            // The flag is set to false before the task is submitted; a binding watching it
            // receives bit 0x1 and swaps the buttons back.
            if (viewModel.get()) {
                viewModel.set(false);
                final TaggedCallback task = new TaggedCallback(27, getRunnables);
                getRunnables.commandExecutor.executeWithoutShowingLoader(task);
            }
            else {
                final PiggyBankModifyAction modifyAction = new PiggyBankModifyAction(runnable);
                final BpmDictionaryEntry entry = BpmDictionaryEntry.PIGGY_BANK_MODIFY;
                final PurgeTask callback = new PurgeTask(getRunnables, 4, entry, modifyAction);
                getRunnables.commandExecutor.execute(callback);
            }
        }
    }

    /**
     * Click handler for the secondary button. It marks the view model suspended, then submits the
     * same kind of TaggedCallback as ModifyRunnable's suspended branch, without showing a loader.
     */
    public static final class ActivateRunnable implements Runnable {
        public PiggyBankDashboardViewModel viewModel;

        public ActivateRunnable() {}

        @Override
        public void run() {

            final PiggyBankDashboardViewModel runnable = this.viewModel;

            runnable.isSuspended.set(true);

            final PiggyBankPresenterFactory manager = runnable.manager;
            final TaggedCallback task = new TaggedCallback(27, manager);
            manager.commandExecutor.executeWithoutShowingLoader(task);
        }
    }
}
