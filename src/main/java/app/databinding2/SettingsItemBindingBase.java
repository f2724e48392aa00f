/*
 * Abstract binding holder for a layout with a FrameLayout container and a title, carrying a
 * DesktopTalviraContainer item and an AuthenticatedDesktopViewModel that subclasses apply through
 * their setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.talvira.DesktopTalviraContainer;
import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;

public abstract class SettingsItemBindingBase extends ViewDataBinding {
   public final FrameLayout container;
   public DesktopTalviraContainer item;
   public final TextView titleView;
   public AuthenticatedDesktopViewModel viewModel;

   public SettingsItemBindingBase(Object component, View view, FrameLayout container, TextView titleView) {
      // Reserves a single observable local-field slot for the concrete binding to register into.
      super(component, view, 1);
      this.container = container;
      this.titleView = titleView;
   }

   public abstract void setItem(DesktopTalviraContainer item);

   public abstract void setViewModel(AuthenticatedDesktopViewModel viewModel);
}
