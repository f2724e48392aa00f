/*
 * Binds the operations fragment layout, which holds a TabLayout and a ViewPager2, and offers
 * inflate as the way to create it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;

public abstract class OperationsFragmentBinding extends ViewDataBinding {

  public static final int defaultVariant = 0;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public OperationsFragmentBinding(Object _bindingComponent, View _root, TabLayout tabLayout, 
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager2;
  }

  /**
   * DataBindingUtil inflates R.layout.operations_fragment and returns the binding mapped to that
   * layout. The root is added to parent only when attachToParent is true and parent is given.
   */
  public static OperationsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.operations_fragment, parent, attachToParent);
  }
}
