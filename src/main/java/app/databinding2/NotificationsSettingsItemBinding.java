/*
 * Binds an empty notifications-settings list item that has no observable fields or view values.
 * setViewModel() ignores its argument and executeBindings() only clears the flags, so a rebind
 * changes no view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel;

public final class NotificationsSettingsItemBinding extends NotificationSettingsBinding {
    /**
     * Only invalidateAll() sets a bit (2), and executeBindings() clears it.
     */
    public long dirtyFlags;

    /**
     * The flags stay 0 until invalidateAll() is called. The constructor never calls it, so hasPendingBindings() reports nothing
     * pending until then.
     */
    public NotificationsSettingsItemBinding(Object bindingComponent, View view, TextView bindings) {
        super(bindingComponent, view, bindings);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever claimed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean on = true;
        // Accepts variable id 30 only; any other id returns false.
        if (30 == variableId) {
            setViewModel((NotificationsSettingsViewModel.ListItem.EmptyItem) variable);
        } else {
            on = false;
        }
        return on;
    }

    @Override
    public void setViewModel(@Nullable NotificationsSettingsViewModel.ListItem.EmptyItem authViewModel) {
    }
   // end class NotificationsSettingsItemBinding
}
