/*
 * Base binding for a layout bound to one OfferDescriptionHeaderItem kept in mItem. The subclass
 * passes the observed-field count, which is forwarded to ViewDataBinding after reordering.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lorbevio.OfferDescriptionItem.OfferDescriptionHeaderItem;

public abstract class AbstractItemBinding extends ViewDataBinding {

  public OfferDescriptionHeaderItem mItem;

  public AbstractItemBinding(int _localFieldCount, View _root, Object _bindingComponentUncasted) {
    super(_bindingComponentUncasted, _root, _localFieldCount);
  }

  public abstract void setItem(OfferDescriptionHeaderItem item);
}
