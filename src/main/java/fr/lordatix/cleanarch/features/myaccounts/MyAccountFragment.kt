/*
 * Shows a tabbed pager of account pages. initViews asks the application for an injector and uses
 * it to fill screenManager. onViewReady then sets up the pager, links the tab bar to it and sends
 * back presses to navigateUp. The back action reads screenManager, so initViews must run before
 * any back press.
 */
package fr.lordatix.cleanarch.features.myaccounts

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.AbstractNewAccountBinding
import app.ui.AppNavigator
import app.ui.requireAppCompatActivity
import fr.lordatix.R
import app.myaccounts.di.MyAccountFragmentInjectorFactory
import app.myaccounts.di.MyAccountFragmentInjector
import fr.lordatix.cleanarch.utils.BaseFragment
import annotations.Injectable
import app.di3.Provider
import myaccount.MyAccountViewModel
import myaccount.MyAccountViewState
import app.paging.AccountsPagerAdapter
import app.tabs.TabConfigurator
import javax.inject.Inject

@Injectable
class MyAccountFragment : BaseFragment<MyAccountViewState, MyAccountViewModel, AbstractNewAccountBinding, MyAccountFragmentInjector>(R.layout.my_account_fragment),
    Provider<Any> {

    @Inject
    lateinit var screenManager: AppNavigator

    /**
     * Each call asks the application, cast to the injector factory, for a new component bound to
     * the hosting activity. The cast throws if the application does not implement that factory.
     */
    override fun get(): Any =
        (requireActivity().application as MyAccountFragmentInjectorFactory)
            .createComponent2(requireAppCompatActivity())

    override fun initViews() {
        (get() as MyAccountFragmentInjector).injectMyAccount(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        binding.viewPager.apply {
            adapter = AccountsPagerAdapter(this@MyAccountFragment)
            // Keeps two pages on each side of the visible one alive, so moving to a neighbouring
            // tab does not rebuild it.
            offscreenPageLimit = 2
        }

        TabLayoutMediator(
            binding.tabLayout, binding.viewPager,
            TabConfigurator(this, 1)
        ).attach()

        // Going up through the shared nav controller replaces the default back behaviour while
        // this view exists.
        setOnBackPressedAction { screenManager.navController.navigateUp() }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
