/*
 * Crowdfunding screen that supplies its layout, registers itself with the component, and binds the
 * view model into the layout.
 */
package crowdfunding2

import android.animation.LayoutTransition
import app.base.fragment.BaseFragment2
import app.databinding2.ListBinding3
import crowdfunding.CrowdfundingComponent
import crowdfunding3.CrowdfundingListViewModel
import fr.lordatix.R

class CrowdfundingFragment : BaseFragment2<CrowdfundingListViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.crowdfunding_fragment
    }

    override fun initViews() {
        (getComponent() as CrowdfundingComponent).setModule(this)

        val binding = this.binding as ListBinding3
        // Turns off nested scrolling on the list, so it does not start nested scrolls of its own.
        binding.itemList.isNestedScrollingEnabled = false
        binding.setSummary(viewModel)
        // CHANGING is off by default in LayoutTransition. Enabling it also animates size changes
        // inside contentLayout, not only views being added or removed.
        binding.contentLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

}
