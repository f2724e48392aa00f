/*
 * Adds two TabLayout helpers. One runs a callback when a tab becomes selected. The other links the
 * tabs to a ViewPager2 and lets the caller set up each tab by position.
 */
package fr.lordatix.core.extensions

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

fun TabLayout.setOnTabSelectedAction(
    actions: (TabLayout.Tab) -> Unit
) {
    // Each call adds another listener, and earlier ones stay registered.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { actions(it) }
        }

        // Reselecting a tab does not trigger the action.
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }
    })
}

fun TabLayout.setupWithViewPager(
    viewPager: ViewPager2,
    tabAtPositionActions: ((TabLayout.Tab, Int) -> Unit) = { _: TabLayout.Tab, _: Int -> }
) {
    // attach() builds the tabs from the pager; the default callback leaves them unconfigured.
    TabLayoutMediator(this, viewPager) { tab: TabLayout.Tab, position: Int ->
        tabAtPositionActions(tab, position)
    }.attach()
}
