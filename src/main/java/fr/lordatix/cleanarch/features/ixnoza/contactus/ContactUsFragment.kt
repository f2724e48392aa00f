/*
 * Hosts the contact-us pages in a tabbed ViewPager and supplies the dependency component both to
 * itself and to the page fragments, which fetch it through the Provider interface. onViewReady
 * reads two flags from the arguments, which must be present. The first flag is handed to the pager
 * adapter and also decides whether back goes home. The second flag selects the second page at
 * start.
 */
package fr.lordatix.cleanarch.features.ixnoza.contactus

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import app.zenlato.ContactUsPagerAdapter
import app.zenlato.ContactUsViewModel
import app.zenlato.ContactUsViewState
import app.zenlato.TabConfigurator
import app.databinding.TabPagerBaseBinding
import dependency.ComponentHolder
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.ixnoza.di.IxnoZaComponent
import app.ixnoza.di.IxnoZaComponentFactory
import app.ui.requireAppCompatActivity

@ComponentHolder
class ContactUsFragment : BaseFragment<ContactUsViewState, ContactUsViewModel, TabPagerBaseBinding, IxnoZaComponent>(
    R.layout.contact_us_fragment
), Provider<IxnoZaComponent> {

    /**
     * Each call goes back to the Application, which must implement IxnoZaComponentFactory, and
     * asks it for a component tied to the hosting AppCompatActivity.
     */
    override fun get(): IxnoZaComponent = (requireActivity().application as IxnoZaComponentFactory)
        .createComponent(requireAppCompatActivity())

    override fun initViews() {
        get().injectContactUsFragment(this)
    }

    override fun onViewReady(view: View) {
        val shouldReturnToDashboard = requireArguments().getBoolean("shouldReturnToDashboard", false)
        val shouldOpenPhoneTab = requireArguments().getBoolean("shouldOpenPhoneTab", false)

        val pagerAdapter = ContactUsPagerAdapter(
            this,
            shouldReturnToDashboard
        )

        binding.viewPager.adapter = pagerAdapter
        // Keeps up to two pages on each side of the current page alive instead of recreating them.
        binding.viewPager.offscreenPageLimit = 2

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabConfigurator(DEFAULT_VALUE, this)
        ).attach()

        if (shouldOpenPhoneTab) {
            // Moves to index 1 without a scroll animation; this runs after attach, so the tab
            // selection follows the page.
            binding.viewPager.setCurrentItem(1, false)
        }

        if (shouldReturnToDashboard) {
            setOnBackPressedAction {
                viewModel.navigateHome()
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
