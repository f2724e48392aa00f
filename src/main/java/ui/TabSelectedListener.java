/*
 * Adapts a Kotlin function into a TabLayout listener that runs only when a tab is selected.
 * Reselection and unselection are ignored.
 */
package ui;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final Function1<TabLayout.Tab, Unit> listener;

    public TabSelectedListener(Function1<? super TabLayout.Tab, Unit> onTabSelected) {
        // The unchecked cast narrows the wildcard, so the stored function can be called with a
        // Tab.
        this.listener = (Function1<TabLayout.Tab, Unit>) onTabSelected;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Null tabs are skipped, so the function only ever receives a non-null Tab.
        if (tab != null) {
            listener.invoke(tab);
        }
    }
}
