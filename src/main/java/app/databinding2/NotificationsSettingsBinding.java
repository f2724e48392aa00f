/*
 * Abstract data-binding base that exposes the notification settings RecyclerView and holds a
 * NotificationsSettingsViewModel set through a subclass setter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel;

public abstract class NotificationsSettingsBinding extends ViewDataBinding {
   public final RecyclerView settingsList;
   public NotificationsSettingsViewModel viewModel;

   public NotificationsSettingsBinding(Object bindingComponent, View root, RecyclerView settingsList) {
      // Reserves two observable local field slots for subclasses to register.
      super(bindingComponent, root, 2);
      this.settingsList = settingsList;
   }

   public abstract void setViewModel(NotificationsSettingsViewModel viewModel);
}
