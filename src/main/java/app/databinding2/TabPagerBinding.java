package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

  public static final int defaultVariant = 0;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, TabLayout tabLayout, 
      ViewPager2 viewPager2) {
    // Zero observable slots: this binding has no model variable and only holds the tab strip and
    // the pager.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager2;
  }
}
