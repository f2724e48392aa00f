/*
 * Declares an icon view, a label view and two model variables, a settings row and a menu model,
 * for a row layout that a concrete subclass fills through the two abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dashboard.items.SettingsItem;
import app.settings.SettingsPresenter;

public abstract class IconTextBinding2 extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView labelView;

  public SettingsItem.SettingsBottomSection rowModel;

  public SettingsPresenter menuModel;

  public IconTextBinding2(Object _bindingComponent, View _root, ImageView iconView, 
      TextView labelView) {
    // Zero observable slots are reserved, so no field of either model can be registered for change
    // tracking.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setRowModel(SettingsItem.SettingsBottomSection item);

  public abstract void setMenuModel(SettingsPresenter item);
}
