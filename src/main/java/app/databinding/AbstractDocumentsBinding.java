/*
 * Base binding that exposes a TabLayout and a ViewPager2 from its layout, both handed in by the
 * subclass constructor. It adds an abstract setter for a DocumentsViewModel variable named tabs
 * and declares no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.documents2.DocumentsViewModel;

public abstract class AbstractDocumentsBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public AbstractDocumentsBinding(Object _bindingComponentUncasted, View _root, TabLayout _tabLayout, ViewPager2 _viewPager) {
    super(_bindingComponentUncasted, _root, 0);
    this.tabLayout = _tabLayout;
    this.viewPager = _viewPager;
  }

  public abstract void setTabs(DocumentsViewModel tabs);
}
