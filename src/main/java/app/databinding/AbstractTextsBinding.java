/*
 * Base binding for a card with an image, a title, a subtitle and a footer, bound to one
 * OffersSectionItem held in mData. Subclasses implement setData, and no observed fields are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import offers.OffersSectionItem;

public abstract class AbstractTextsBinding extends ViewDataBinding {

  public OffersSectionItem mData;

  public final ImageView imageView;

  public final TextView footerView;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Parameters arrive as title, subtitle, image, footer, while the fields are assigned in another
   * order; only the parameter order matters to subclasses.
   */
  public AbstractTextsBinding(Object _bindingComponentUncasted, View _root, TextView _titleView, TextView _subtitleView, ImageView _imageView, TextView _footerView) {
    super(_bindingComponentUncasted, _root, 0);
    this.imageView = _imageView;
    this.footerView = _footerView;
    this.subtitleView = _subtitleView;
    this.titleView = _titleView;
  }

  public abstract void setData(OffersSectionItem data);

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
