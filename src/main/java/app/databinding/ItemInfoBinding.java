/*
 * Abstract binding exposing an info row, with no variables and no observed fields. The row is a
 * ConstraintLayout root holding title, subtitle and value texts and an icon. The constructor takes
 * the views in a different order from the fields, icon first and binding component last, and three
 * of them are TextViews, so arguments must follow the parameter list exactly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final ConstraintLayout root;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  public final TextView valueView;
  public ItemInfoBinding(View _root, ImageView iconView, TextView titleView, TextView subtitleView,
      TextView valueView, ConstraintLayout root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.valueView = valueView;
  }
}
