/*
 * Shows two lists of shared items, each with a section that is swapped for a placeholder when its
 * feature is inactive. Dependencies are injected in initViews from a component supplied by the
 * parent fragment, so the injected fields are only usable after that call. onViewReady builds one
 * adapter per list and observes the view model: state updates drive section visibility and list
 * contents, while taps on content rows post ids back into the view model's message streams. Those
 * streams are observed here and handed to the navigator. onStart records a page display event.
 */
package fr.lordatix.cleanarch.features.myaccounts.friends

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.biometric.u_2
import androidx.lifecycle.Observer
import app.databinding.AccountsBinding
import app.di3.Provider
import app.myaccounts.di.MyAccountFragmentInjector
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import javax.inject.Inject
import myaccount.MyAccountNavigator
import app.paging.SharedListAdapter
import app.sharedlist.SharedListItem
import consent2.ConsentController
import app.ui.AppNavigator
import app.ui.postValue
import app.withfriends.WithFriendsViewState

class WithFriendsFragment: BaseFragment<WithFriendsViewState, WithFriendsViewModel, AccountsBinding, MyAccountFragmentInjector>(R.layout.with_friends_fragment) {

    companion object{
        const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var myAccountsNavigator: MyAccountNavigator

    @Inject
    lateinit var eventTracker: ConsentController

    @Inject
    lateinit var screenManager: AppNavigator

    override fun initViews() {
        // The parent fragment provides the component used to inject this fragment
        val injector: MyAccountFragmentInjector = (parentFragment as Provider<MyAccountFragmentInjector>).get()
        injector.injectWithFriends(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // Tapping a content row with a non-null id posts that id to infoMessage, whose observer
        // below forwards it to showMessage; other row types and null ids are ignored.
        val moneyPotsAdapter = SharedListAdapter(
                { item ->
                    if(item is SharedListItem.SharedListItemContent){
                        item.id?.let { id -> viewModel.infoMessage.postValue(id) }
                    }
                })
        // Same pattern as above, but the id goes to errorMessage and ends up in showTitle.
        val sharedExpensesAdapter = SharedListAdapter(
                { item ->
                    if(item is SharedListItem.SharedListItemContent){
                        item.id?.let { id -> viewModel.errorMessage.postValue(id) }
                    }
                })

        binding.accountsList.apply {
            adapter = moneyPotsAdapter
        }
        binding.historyList.apply{
            adapter = sharedExpensesAdapter
        }

        binding.accountsTitle.setOnClickListener { }

        binding.withFriendsFragmentMoneypotPlaceholder.setOnClickListener { }

        binding.historyTitle.setOnClickListener { }
        binding.withFriendsFragmentSharedExpensesPlaceholder.setOnClickListener { }

        // Every emission recomputes both sections, and each placeholder is always the opposite of
        // its section: with isSharedExpensesActive false, only the shared expenses placeholder is
        // visible. The `!!` relies on liveState holding a value whenever the observer fires.
        viewModel.liveState.observe(viewLifecycleOwner, Observer{
            binding.withFriendsFragmentSharedExpensesSection.visibility = if(viewModel.liveState.value!!.isSharedExpensesActive) VISIBLE else GONE
            binding.withFriendsFragmentSharedExpensesPlaceholder.visibility = if(viewModel.liveState.value!!.isSharedExpensesActive) GONE else VISIBLE
            binding.withFriendsFragmentMoneypotSection.visibility = if(viewModel.liveState.value!!.isMoneyPotsActive) VISIBLE else GONE
            binding.withFriendsFragmentMoneypotPlaceholder.visibility = if(viewModel.liveState.value!!.isMoneyPotsActive) GONE else VISIBLE
            moneyPotsAdapter.submitList(viewModel.liveState.value!!.moneyPots)
            sharedExpensesAdapter.submitList(viewModel.liveState.value!!.sharedExpenses)
        })
        viewModel.webViewData.observe(viewLifecycleOwner, Observer {data ->
            myAccountsNavigator.showConfirmation(data.url, data.key, false)
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message -> myAccountsNavigator.showTitle(message) })
        viewModel.infoMessage.observe(viewLifecycleOwner, Observer { message -> myAccountsNavigator.showMessage(message)})

        setOnBackPressedAction {
            // Back press pops the shared navigation back stack.
            screenManager.navController.popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning to the screen from the background records another
        // display.
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, u_2.M(StaticTrackPageParameter.PAGE_WITH_FRIENDS))
    }
}
