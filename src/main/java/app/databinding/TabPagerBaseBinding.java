/*
 * Base binding that exposes a TabLayout and a ViewPager2 from the inflated layout. It has no
 * variables and, as the zero field count shows, no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    
    
    public TabPagerBaseBinding(Object _bindingComponent, View root, TabLayout tabLayout,
        ViewPager2 viewPager) {
        super(_bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
