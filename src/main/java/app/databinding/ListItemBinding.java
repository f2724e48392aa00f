/*
 * Abstract binding with one variable, an AliasErrorViewModel held in mOffer and set through
 * setOffer. The local field count is forwarded to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import aliaserror.AliasErrorViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
  public AliasErrorViewModel mOffer;
  public ListItemBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setOffer(AliasErrorViewModel Offer);
}
