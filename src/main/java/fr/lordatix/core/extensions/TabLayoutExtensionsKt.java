/*
 * Connects a TabLayout to a ViewPager2 through a TabLayoutMediator, with tab setup taken from a
 * shared singleton action object; attach() builds the tabs and keeps them in step with the pager's
 * pages.
 */
package fr.lordatix.core.extensions;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.zenlato.TabConfigurator;

import zu.h_2;

public final class TabLayoutExtensionsKt {

    public static void setupWithViewPager(TabLayout layout, ViewPager2 pager) {
        TabLayoutExtensionsKt$setupWithViewPager$1 tabAtPositionActions = TabLayoutExtensionsKt$setupWithViewPager$1.INSTANCE;
        h_2.f(tabAtPositionActions, "tabAtPositionActions");

        new TabLayoutMediator(layout, pager, new TabConfigurator(1, tabAtPositionActions)).attach();
    }
}
