/*
 * Hosts a tabbed documents screen. onViewReady fills a ViewPager2 from DocumentsPagerAdapter, may
 * jump to the second page, and then ties the pager to the tab strip through TabLayoutMediator and
 * TabConfigurator.
 */
package app.documents2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractDocumentsBinding
import app.statements.StatementsComponent
import app.ui.getComponent
import com.google.android.material.tabs.TabLayoutMediator
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

class DocumentsFragment : BaseFragment<
        DocumentsViewState,
        DocumentsViewModel,
        AbstractDocumentsBinding,
        StatementsComponent>(
    R.layout.documents_fragment
) {

        override fun initViews() {
                getComponent<StatementsComponent>().injectPresenter(this)
        }

        override fun onViewReady(view: View) {
                super.onViewReady(view)

                loaderView?.visibility = View.GONE

                val viewPager = binding.viewPager
                // Swiping is turned off, so pages change only through the tabs or through code
                // such as the jump below.
                viewPager.isUserInputEnabled = false
                viewPager.adapter = DocumentsPagerAdapter(requireActivity())
                // Keeps up to two pages on each side of the current one alive instead of
                // recreating them.
                viewPager.offscreenPageLimit = 2

                // The hosting activity may ask to open directly on the contracts tab
                val startBundle = requireActivity().intent.extras
                // getBoolean returns false when the key is absent, so only an explicit true extra
                // selects page index 1.
                if(startBundle != null && startBundle.getBoolean("start_with_contracts_tab")) {
                        viewPager.currentItem = 1
                }

                (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
                TabLayoutMediator(
                        binding.tabLayout,
                        binding.viewPager,
                        TabConfigurator(this)
                ).attach()
        }

}
