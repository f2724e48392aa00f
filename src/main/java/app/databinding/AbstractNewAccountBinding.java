/*
 * Base binding that only exposes the TabLayout and ViewPager2 of its layout. It declares no
 * variables and no observed fields, so subclasses have nothing to set beyond these two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractNewAccountBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public AbstractNewAccountBinding(Object _bindingComponentUncasted, View _root, TabLayout _tabLayout, ViewPager2 _viewPager) {
    super(_bindingComponentUncasted, _root, 0);
    this.tabLayout = _tabLayout;
    this.viewPager = _viewPager;
  }
}
