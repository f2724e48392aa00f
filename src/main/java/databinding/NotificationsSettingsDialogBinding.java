/*
 * Abstract binding for the notification-settings dialog with a root layout, an icon and a list.
 * The subclass passes these views to the constructor and binds a NotificationsSettingsViewModel2
 * through setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.NotificationsSettingsViewModel2;

public abstract class NotificationsSettingsDialogBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final RecyclerView itemList;
    public NotificationsSettingsViewModel2 viewModel;
    public NotificationsSettingsDialogBinding(Object binders, View root, LinearLayout rootLayout, ImageView iconView, RecyclerView itemList) {
        // Reserves one local field slot for the single observable that the subclass registers.
        super(binders, root, 1);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemList = itemList;
    }

    public abstract void setViewModel(NotificationsSettingsViewModel2 model);
}
