package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.UserVouchersViewModel;

/**
 * Base for the user vouchers screen with a TabLayout and a ViewPager2. The view model comes in
 * through setViewModel.
 */
public abstract class UserVouchersBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  
  public final ViewPager2 viewPager;
  
  public UserVouchersBinding(Object paramObject, View paramView, TabLayout paramTabLayout, ViewPager2 paramViewPager2) {
    super(paramObject, paramView, 0);
    this.tabLayout = paramTabLayout;
    this.viewPager = paramViewPager2;
  }
  
  public abstract void setViewModel(UserVouchersViewModel paramUserVouchersViewModel);
}
