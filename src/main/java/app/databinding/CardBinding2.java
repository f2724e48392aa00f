/*
 * Abstract binding whose single variable is a VoucherListSectionHeader, set through setItem. The
 * local field count comes first and is forwarded as the base constructor's third argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vouchers2.VoucherListSectionHeader;

public abstract class CardBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;
  public VoucherListSectionHeader mItem;
  public CardBinding2(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setItem(VoucherListSectionHeader Item);
}
