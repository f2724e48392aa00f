/*
 * Abstract binding base with one bindable item, a card replacement confirmation view model;
 * subclasses implement setItem and pass their own observed-field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pj.CardReplacementConfirmationViewModel;

public abstract class ItemBinding4 extends ViewDataBinding {
  public CardReplacementConfirmationViewModel item;

  public ItemBinding4(final int _localFieldCount, final View _root, final Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setItem(final CardReplacementConfirmationViewModel item);
}
