/*
 * Hosts a tab screen whose pager moves only through its tabs. initViews hands the fragment to the
 * component's onDetailRequested. onViewReady hides the loader, sets a TabPagerAdapter with swiping
 * turned off, and links the tabs to the pages.
 */
package app.tabs

import android.view.View
import app.callbacks.ResultVisitor
import app.databinding.TabsBinding
import app.ui.getComponent
import com.google.android.material.tabs.TabLayoutMediator
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

class CharityFragment : BaseFragment<CharityViewState, CharityViewModel, TabsBinding, ResultVisitor> (R.layout.charity_fragment) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun initViews() {
        (getComponent() as ResultVisitor).onDetailRequested(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        loaderView?.visibility = View.GONE

        binding.viewPager.run{
           isUserInputEnabled = false
           adapter = TabPagerAdapter(requireActivity())
           offscreenPageLimit = 2
        }

        // attach needs the pager's adapter to be set already, so this call must come after the run
        // block.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(this, 0)).attach()
    }
}
