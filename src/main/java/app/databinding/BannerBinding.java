/*
 * Abstract binding for a banner with title, subtitle, divider and icon views. It also holds six
 * variables: the two texts, the loading, visible and enabled flags, and a click Runnable, each set
 * through the abstract setters a concrete subclass implements. The constructor tracks no
 * observable fields, so the views change only through those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding extends ViewDataBinding {
  public String mTitle;
  public String mSubtitle;
  public boolean mLoading;
  public boolean mVisible;
  public Runnable mClickAction;
  public boolean mEnabled;
  public final TextView titleView;
  public final TextView subtitleView;
  public final View divider;
  public final ImageView iconView;
  public BannerBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView, View divider, ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.iconView = iconView;
  }
  public abstract void setTitle(String Title);
  public abstract void setSubtitle(String Subtitle);
  public abstract void setLoading(boolean Loading);
  public abstract void setVisible(boolean Visible);
  public abstract void setClickAction(Runnable ClickAction);
  public abstract void setEnabled(boolean Enabled);
}
