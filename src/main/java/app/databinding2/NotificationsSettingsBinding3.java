/*
 * Keeps one notification setting row in step with a NotificationItem. The icon, two texts and the
 * switch's content description come straight from the item, the status text from its subtitle
 * observable, the switch's checked state from isSwitchEnable, and its enabled state from
 * serviceCallInProgress. Setters and observable callbacks only set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings later takes and clears those bits and touches only
 * the views whose inputs changed. The bits are 0x1 subtitle, 0x2 isSwitchEnable, 0x4
 * serviceCallInProgress, 0x8 settingItem and 0x10 a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import app.listeners.IndexedClickListener;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel;
import kotlin.Unit;

public final class NotificationsSettingsBinding3 extends NotificationSettingBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Pending-change bits shared by the setters, the field callbacks and executeBindings; read and
     * written only while holding the lock on this binding.
     */
    public long mDirtyFlags;

    public NotificationsSettingsBinding3(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the 7 tagged views of the layout into an array indexed by binding
        // position, and the private constructor casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private NotificationsSettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (SwitchCompat) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
        // narrows the flags to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate each view, now that every view is
        // held in a field.
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Click id 1 comes back to onItemClick as the position. The listener is created before
        // invalidateAll so that executeBindings has one to attach to detailText.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means at least one view still shows data from before the last change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Bit 0x10 alone is enough because each of
            // the masks 31, 24, 25, 26, 28 and 16 in executeBindings includes it, so every view
            // and both listeners are rebuilt.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the
        // subtitle, 1 is isSwitchEnable and 2 is serviceCallInProgress. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0: {
                return mboundView1((ObservableString) localFieldObject, fieldId);
            }
            case 1: {
                return notificationStatus((ObservableBoolean) localFieldObject, fieldId);
            }
            case 2: {
                return isCallInProgress((ObservableBoolean) localFieldObject, fieldId);
            }
        }
        return false;
    }

    // Field id 0 means that every property of the observable changed.
    private boolean isCallInProgress(ObservableBoolean localFieldObject, int fieldId) {
        // Only a whole-object change marks the bit. A change reported for a specific property id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean notificationStatus(ObservableBoolean localFieldObject, int fieldId) {
        // Marks bit 0x2, which executeBindings uses to refresh the switch's checked state and the
        // status and detail visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean mboundView1(ObservableString localFieldObject, int fieldId) {
        // Marks bit 0x1, which in executeBindings reloads the subtitle into statusText and nothing
        // else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 30 is the only id this binding accepts, and the cast throws
        // ClassCastException if the value is not a NotificationItem. Any other id returns false.
        if (30 == variableId) {
            setSettingItem((NotificationsSettingsViewModel.ListItem.NotificationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingItem(NotificationsSettingsViewModel.ListItem.NotificationItem SettingItem) {
        // Only sets bit 0x8. The observers on the old item's subtitle, isSwitchEnable and
        // serviceCallInProgress are re-registered against the new item's observables during the
        // next executeBindings.
        this.settingItem = SettingItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long onClickFunctionDirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being written sets fresh bits for the next pass instead of being lost.
            onClickFunctionDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final NotificationsSettingsViewModel.ListItem.NotificationItem NotificationItem = this.settingItem;
        boolean switchEnabled = false;
        String NotificationItemNotificationTitle = null;
        String notificationStatus = null;
        String NotificationItemExampleText = null;
        boolean isModifyEnabled = false;
        boolean notificationStatusIsEnabled = false;
        boolean NotificationItemIsDottedLineVisible = false;

        // Mask 31 covers all five input bits, and each group below runs only if one of its own
        // inputs changed. Example: a subtitle-only change leaves the flags at 0x1, so 1 & 24, 1 &
        // 26 and 1 & 28 are all zero and only the 25 group runs, updating statusText alone.
        if ((onClickFunctionDirtyFlags & 31L) != 0) {

            if ((onClickFunctionDirtyFlags & 24L) != 0) {
                if (NotificationItem != null) {
                    NotificationItemNotificationTitle = NotificationItem.notificationTitle;
                    NotificationItemExampleText = NotificationItem.exampleText;
                    NotificationItemIsDottedLineVisible = NotificationItem.isDottedLineVisible;
                }
            }
            // Mask 25 is subtitle, item or full invalidation. Registering local id 0 each time
            // keeps onFieldChange listening to whichever subtitle the current item holds.
            if ((onClickFunctionDirtyFlags & 25L) != 0) {
                ObservableString NotificationItemSubtitle = null;
                if (NotificationItem != null) {
                    NotificationItemSubtitle = NotificationItem.subtitle;
                }
                updateRegistration(0, NotificationItemSubtitle);

                if (NotificationItemSubtitle != null) {
                    notificationStatus = NotificationItemSubtitle.get();
                }
            }
            // Mask 26 is isSwitchEnable, item or full invalidation. A null item or a null
            // observable leaves the switch unchecked.
            if ((onClickFunctionDirtyFlags & 26L) != 0) {
                ObservableBoolean notificationStatusIsEnabled1 = null;
                if (NotificationItem != null) {
                    notificationStatusIsEnabled1 = NotificationItem.isSwitchEnable;
                }
                updateRegistration(1, notificationStatusIsEnabled1);

                if (notificationStatusIsEnabled1 != null) {
                    notificationStatusIsEnabled = notificationStatusIsEnabled1.get();
                }
                if ((onClickFunctionDirtyFlags & 26L) != 0) {
                    if (notificationStatusIsEnabled) {
                        // Bit 0x40 exists only in this local copy and records that the switch is
                        // on, which gates the read of isModifyOptionEnable below.
                        onClickFunctionDirtyFlags |= 0x40L;
                    } else {
                        onClickFunctionDirtyFlags |= 0x20L;
                    }
                }
            }
            // Mask 28 is serviceCallInProgress, item or full invalidation.
            if ((onClickFunctionDirtyFlags & 28L) != 0) {
                ObservableBoolean isCallInProgress1 = null;
                if (NotificationItem != null) {
                    isCallInProgress1 = NotificationItem.serviceCallInProgress;
                }
                updateRegistration(2, isCallInProgress1);

                // The switch is disabled while a service call is running
                switchEnabled = !(isCallInProgress1 != null ? isCallInProgress1.get() : false);
            }
        }
        // isModifyOptionEnable is plain state on the item with no observer, so it is re-read only
        // when this pass finds the switch on.
        if ((onClickFunctionDirtyFlags & 64L) != 0 && NotificationItem != null) {
            isModifyEnabled = NotificationItem.isModifyOptionEnable;
        }
        // Example: if only serviceCallInProgress changed, the flags are 0x4, so switchFlags is 0
        // and isModifyEnabled stays false. The visibility writes below are skipped too, so the
        // status and detail views keep their last state.
        final long switchFlags = onClickFunctionDirtyFlags & 26L;
        // The modify option is only shown while the switch is on
        if (switchFlags == 0 || !notificationStatusIsEnabled) {
            isModifyEnabled = false;
        }

        // The description text shows the notification title and the title text shows the example
        // text. The switch reuses the notification title as its accessibility description.
        if ((onClickFunctionDirtyFlags & 24L) != 0) {
            BindingAdaptersKt.setVisible(this.iconImage, NotificationItemIsDottedLineVisible);
            TextViewBindingAdapter.setText(this.titleText, NotificationItemExampleText);
            TextViewBindingAdapter.setText(this.descriptionText, NotificationItemNotificationTitle);
            this.toggleSwitch.setContentDescription(NotificationItemNotificationTitle);
        }
        // The checked state and both visibilities are written together, so the status and detail
        // views follow the switch each time it changes.
        if (switchFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, notificationStatusIsEnabled);
            BindingAdaptersKt.setVisible(this.statusText, isModifyEnabled);
            BindingAdaptersKt.setVisible(this.detailText, isModifyEnabled);
        }
        if ((onClickFunctionDirtyFlags & 28L) != 0) {
            this.toggleSwitch.setEnabled(switchEnabled);
        }
        if ((onClickFunctionDirtyFlags & 16L) != 0) {
            // Attached only on a full invalidation, since only invalidateAll sets bit 0x10.
            // Through the inverse listener, a user toggle writes isSwitchEnable, whose callback
            // sets 0x2 and feeds the checked state and visibilities back through the next pass.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, toggleNotificationSettings);
            this.detailText.setOnClickListener(clickListener);
        }
        if ((onClickFunctionDirtyFlags & 25L) != 0) {
            // statusText gets the subtitle's current value, or null when the item or its subtitle
            // is missing.
            TextViewBindingAdapter.setText(this.statusText, notificationStatus);
        }
    }

    @Override
    public final void onItemClick(View callbackArg_0, int position) {
        // The item is read at click time, so the latest one set through setSettingItem is used.
        // Position is ignored, and a null item or a null onModifyClicked makes the tap do nothing.
        NotificationsSettingsViewModel.ListItem.NotificationItem NotificationItem = this.settingItem;
        if (NotificationItem != null) {
            kotlin.jvm.functions.Function0<Unit> NotificationItemOnModifyClicked = NotificationItem.onModifyClicked;
            if (NotificationItemOnModifyClicked != null) {
                NotificationItemOnModifyClicked.invoke();
            }
        }
    }

    // Writes the switch state back to NotificationItem.isSwitchEnable
    public final InverseBindingListener toggleNotificationSettings = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch first and stores the value only if both the item and its
            // isSwitchEnable exist; otherwise the user's toggle is stored nowhere.
            boolean callbackArg0IsCheckedToggleSwitch = NotificationsSettingsBinding3.this.toggleSwitch.isChecked();
            NotificationsSettingsViewModel.ListItem.NotificationItem NotificationItem = NotificationsSettingsBinding3.this.settingItem;
            if (NotificationItem != null) {
                ObservableBoolean NotificationItemIsSwitchEnable1 = NotificationItem.isSwitchEnable;
                if (NotificationItemIsSwitchEnable1 != null) {
                    NotificationItemIsSwitchEnable1.set(callbackArg0IsCheckedToggleSwitch);
                }
            }
        }
    };

    /**
     * Created in the constructor with id 1 and attached to detailText during the full-invalidation
     * pass.
     */
    public final IndexedClickListener clickListener;
}
