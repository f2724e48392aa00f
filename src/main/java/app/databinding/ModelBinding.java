/*
 * Declares a binding base holding one OffersSectionUpsellFooter model, which subclasses set
 * through setModel. The constructor passes its int through as the observable slot count and takes
 * the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import offers.OffersSectionUpsellFooter;

public abstract class ModelBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  
  public OffersSectionUpsellFooter model;
  
  public ModelBinding(int paramInt, View paramView, Object paramObject) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setModel(OffersSectionUpsellFooter paramOffersSectionUpsellFooter);
}
