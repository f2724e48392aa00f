/*
 * Declares a binding base for one OfferDescriptionTextItem, which the subclass stores through
 * setModel. The int is passed through as the superclass's observable slot count, and the binding
 * component comes last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lorbevio.OfferDescriptionItem.OfferDescriptionTextItem;

public abstract class SingleModelBinding extends ViewDataBinding {
  public OfferDescriptionTextItem model;
  
  public SingleModelBinding(int paramInt, View paramView, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setModel(OfferDescriptionTextItem paramOfferDescriptionTextItem);
}
