/*
 * Declares a binding base for a tabbed voucher screen. It holds a TabLayout, a ViewPager2 and an
 * abstract setter for a UserVouchersViewModel. The 0 passed to the superclass reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.UserVouchersViewModel;

public abstract class UserVouchersBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  
  public final ViewPager2 viewPager;
  
  public UserVouchersBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
    super(bindingComponent, root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
  
  public abstract void setViewModel(UserVouchersViewModel paramUserVouchersViewModel);
}
