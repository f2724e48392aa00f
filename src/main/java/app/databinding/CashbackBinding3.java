/*
 * Abstract binding whose single variable is a CashbackItem held in mItem and set through setItem.
 * The local field count given first is forwarded to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.offers.cashback.CashbackItem;

public abstract class CashbackBinding3 extends ViewDataBinding {
  public static final int NO_ID = 0;
  public CashbackItem mItem;
  public CashbackBinding3(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setItem(CashbackItem Item);
}
