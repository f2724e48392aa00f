package fr.lordatix.cleanarch.features.offers.vouchers.voucherlist

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import fr.lordatix.R

/**
 * A null tab or a custom view that is not a TextView makes the casts throw.
 */
class VoucherTabListener(val fragment: VoucherListFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        ((tab?.customView) as TextView).setTextAppearance(R.style.LatoRegular_DarkBlue_14)
    }

    /**
     * The selected tab switches to the white style. The list is reset and reloaded only when the
     * live state differs from the view model's state.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as TextView).setTextAppearance(R.style.LatoRegular_White_14)
        // Only react when the live state differs from the view model's state
        if (fragment.viewModel.stateLiveData.value != fragment.viewModel.state) {
            // Select the top of the list
            fragment.binding.appBar.setExpanded(true, false)
            fragment.binding.voucherRecycler.scrollToPosition(0)

            fragment.viewModel.run {
                val selectedPosition = tab.position
                // The first selection after the initial load does not reload the vouchers
                if (initialLoad) {
                    initialLoad = false
                } else {
                    // The tab position indexes universes, so the tab order must match it. A null
                    // liveState value throws here.
                    val state = liveState.value!!
                    val filter = state.universes[selectedPosition].key
                    val isFirstPage = selectedPosition == 0
                    //Reload vouchers on tab change !
                    refreshJob?.cancel()
                    // The previous refresh is cancelled, so only the latest tab's reload
                    // completes.
                    refreshJob = launchCoroutine {
                        refreshVouchers(
                            filter, isFirstPage
                        )
                    }
                }
            }
        }
    }
}
