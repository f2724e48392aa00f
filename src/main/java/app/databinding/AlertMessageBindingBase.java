/*
 * Abstract binding base holding an alert row's icon, title, subtitle and value views, with no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AlertMessageBindingBase extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView valueView;

  public AlertMessageBindingBase(View _root, ImageView iconView, TextView titleView,
      TextView subtitleView, TextView valueView, Object _bindingComponent) {
    // Passes 0 as the local field count, so nothing is observed; this constructor takes the root
    // view first, but super takes the binding component first.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
