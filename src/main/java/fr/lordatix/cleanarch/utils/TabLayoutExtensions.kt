/*
 * Extension helpers for TabLayout: one forwards only tab-selection events to a lambda, and the
 * other binds the tabs to a ViewPager2 through TabLayoutMediator, calling a lambda for each tab
 * position.
 */
package fr.lordatix.cleanarch.utils

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun TabLayout.addOnTabSelectedAction(actions: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is skipped, so actions only ever receives a non-null tab.
            tab?.let(actions)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    })
}

fun TabLayout.setupWithViewPager(viewPager: ViewPager2, tabAtPositionActions: (tab: TabLayout.Tab, position: Int) -> Unit = { _, _ -> }) {
    TabLayoutMediator(this, viewPager) { tab, position ->
        tabAtPositionActions(tab, position)
    }.attach()
}
