/*
 * Abstract binding base for a charity row with a title, an icon and a subtitle, holding the
 * CharityItem and the click ItemCallback that a subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.CharityItem;
import app.loading.ItemCallback;

public abstract class ItemWithIconBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public CharityItem item;

  /**
   * Starts null; a subclass fills it through setClickListener.
   */
  public ItemCallback<CharityItem> clickListener;

  public ItemWithIconBinding(Object _bindingComponent, View _root, TextView titleView,
      ImageView iconView, TextView subtitleView) {
    // Reserves no local field slots, so nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(CharityItem Item);

  public abstract void setClickListener(ItemCallback<CharityItem> ClickListener);
}
