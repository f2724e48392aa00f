/*
 * Declares a binding base for a voucher list screen. It holds an app bar, tabs and a RecyclerView,
 * plus a VoucherListViewModel field named voucherList, with setViewModel left abstract for
 * subclasses. The 1 passed to the superclass reserves one observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherListViewModel;

public abstract class VoucherListBinding extends ViewDataBinding {
  public final AppBarLayout appBar;
  
  public final TabLayout tabs;
  
  public final RecyclerView voucherRecycler;
  
  public VoucherListViewModel voucherList;
  
  /**
   * The recycler comes before the tabs in the parameters, the reverse of the field declarations.
   */
  public VoucherListBinding(Object bindingComponent, View root, AppBarLayout appBar, RecyclerView voucherRecycler, TabLayout tabs) {
    super(bindingComponent, root, 1);
    this.appBar = appBar;
    this.voucherRecycler = voucherRecycler;
    this.tabs = tabs;
  }
  
  public abstract void setViewModel(VoucherListViewModel paramVoucherListViewModel);
}
