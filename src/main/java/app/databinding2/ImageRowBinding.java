/*
 * Declares the views of a row, namely a label, a value text, three images and a LinearLayout
 * container, plus an alert header model and an event listener variable. A concrete subclass binds
 * them through setHeaderModel and setItemModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.alert.AlertItem;
import app.listener.EventListener;

public abstract class ImageRowBinding extends ViewDataBinding {

  public final TextView labelText;

  public AlertItem headerModel;

  public EventListener itemModel;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ImageView toggleIcon;

  public final LinearLayout itemLayout;

  public final TextView valueText;

  public ImageRowBinding(Object _bindingComponent, View _root, 
      TextView labelText, ImageView leftIcon, ImageView rightIcon, 
      ImageView toggleIcon, LinearLayout itemLayout, TextView valueText) {
    // One observable slot is reserved for change tracking. The constructor arguments map by name,
    // so labelText and valueText must not be swapped.
    super(_bindingComponent, _root, 1);
    this.labelText = labelText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toggleIcon = toggleIcon;
    this.itemLayout = itemLayout;
    this.valueText = valueText;
  }

  public abstract void setHeaderModel(AlertItem headerModel);
  public abstract void setItemModel(EventListener itemModel);
}
