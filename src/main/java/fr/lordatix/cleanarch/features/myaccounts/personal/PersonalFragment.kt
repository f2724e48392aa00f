/*
 * Shows the personal accounts screen: two lists, a header, a footer, a savings area and an upsell
 * banner, all driven by the view model. The parent fragment injects its dependencies first, and
 * the views are then bound to the view model's state and event streams. Each state emission
 * rewrites every bound view, and each one-off event opens details, an error or a confirmation
 * dialog through the injected navigator. A page-display event is tracked each time the fragment
 * starts.
 */
package fr.lordatix.cleanarch.features.myaccounts.personal

import android.view.View
import androidx.biometric.u_2
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.databinding.PersonalFragmentBinding
import app.paging.SharedListAdapter
import app.personal.PersonalActionClickListener
import app.personal.PersonalButtonClickListener
import app.personal.PersonalViewState
import app.personal.UpsellBannerClickListener
import app.ui.AppNavigator
import app.ui.newInfoDialog
import consent2.ConsentController
import dispatchers.Reloadable
import fr.lordatix.R
import app.myaccounts.di.MyAccountFragmentInjector
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import app.di3.Provider
import javax.inject.Inject
import myaccount.MyAccountNavigator

/**
 * Fragment showing the personal accounts overview:
 * - aggregated external bank accounts
 * - WeStart accounts
 * - savings balance
 *
 * It shows an upsell banner too when the view state asks for it.
 */
class PersonalFragment :
    BaseFragment<PersonalViewState, PersonalViewModel, PersonalFragmentBinding, MyAccountFragmentInjector>(R.layout.personal_fragment) {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    @Inject
    lateinit var screenManager: AppNavigator

    @Inject
    lateinit var eventTracker: ConsentController

    @Inject
    lateinit var consentStore: Reloadable

    @Inject
    lateinit var myAccountsNavigator: MyAccountNavigator

    /**
     * The parent fragment must implement Provider<MyAccountFragmentInjector> or this unchecked
     * cast throws ClassCastException. The lateinit fields above are only set by injectPersonal, so
     * reading them before this call throws UninitializedPropertyAccessException.
     */
    override fun initViews() {
        (parentFragment as Provider<MyAccountFragmentInjector>)
            .get().injectPersonal(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // Each adapter forwards item clicks to its own view model handler. New adapters are built
        // on every call, so they live only as long as this view.
        val externalBanksAdapter = SharedListAdapter(viewModel::onExternalBanksItemClicked)
        val weStartAccountsAdapter = SharedListAdapter(viewModel::onWeStartAccountItemClicked)

        with(binding) {
            // setting up the recycler 'My accounts'
            accountsList.adapter = externalBanksAdapter
            offersList.adapter = weStartAccountsAdapter

            // Each listener class is built with this fragment and an index of 0, 1 or 2. The same
            // index appears under different classes, so only the class and the index together tell
            // these views apart.
            headerLayout.setOnClickListener(PersonalActionClickListener(this@PersonalFragment, 0))
            contentLayout.setOnClickListener(PersonalButtonClickListener(this@PersonalFragment, 0))
            upsellBanner.setOnClickListener(UpsellBannerClickListener(this@PersonalFragment, 0))
            placeholder.setOnClickListener(PersonalActionClickListener(this@PersonalFragment, 1))
            offersPlaceholder.setOnClickListener(PersonalButtonClickListener(this@PersonalFragment, 1))
            retryButton.setOnClickListener(UpsellBannerClickListener(this@PersonalFragment, 1))
            footerTitle.setOnClickListener(PersonalActionClickListener(this@PersonalFragment, 2))
            offersTitle.setOnClickListener(PersonalButtonClickListener(this@PersonalFragment, 2))
            // live state
            val liveState = viewModel.liveState
            // The lambda ignores its argument and rereads liveState.value. Each !! throws
            // NullPointerException if the value is null when the observer runs.
            liveState.observe(viewLifecycleOwner, Observer {
                // Each placeholder is the exact opposite of its layout. For example,
                // isWeStartActive = true shows offersLayout and hides offersPlaceholder.
                offersPlaceholder.isVisible = !liveState.value!!.isWeStartActive
                placeholder.isVisible = !liveState.value!!.isAggregated

                offersLayout.isVisible = liveState.value!!.isWeStartActive
                footerLayout.isVisible = liveState.value!!.isAggregated

                emptyTitleView.text = getString(liveState.value!!.mainAccountTitleRes)
                titleView.text = liveState.value!!.totalBalance
                headerLayout.isVisible = liveState.value!!.isMainAccountVisible
                errorView.text = liveState.value!!.savingsBalance
                // Either the savings balance or the retry button is visible, never both.
                errorView.isVisible = liveState.value!!.isSavingActivated
                retryButton.isVisible = !liveState.value!!.isSavingActivated
                upsellBanner.isVisible = liveState.value!!.isUpsellBannerVisible
                upsellTitle.isVisible = liveState.value!!.isUpsellBannerVisible
                // When upsellBannerInfo is null, the banner keeps whatever price, conditions and
                // disclaimer it showed before.
                liveState.value!!.upsellBannerInfo?.let { info ->
                    // This is where we update upsell banner's view
                    upsellBanner.upsellPrice = info.upsellBannerCurrentPrice
                    // Null conditions are shown as an empty string.
                    upsellBanner.upsellConditions = info.upsellBannerConditions ?: ""
                    upsellTitle.text = info.upsellBannerDisclaimer
                }
                // Both lists are resubmitted on every state emission, not only when they change.
                externalBanksAdapter.submitList(liveState.value!!.externalBanks)
                weStartAccountsAdapter.submitList(liveState.value!!.weStartAccounts)
            })
            // The event value is destructured into an account id and a product id, and both are
            // passed on with a fixed true flag.
            viewModel.pairEvent.observe(
                viewLifecycleOwner,
                Observer { (accountId, productId) ->
                    myAccountsNavigator.showDetails(accountId, productId, true)
                }
            )
            viewModel.messageEvent.observe(
                viewLifecycleOwner,
                Observer {
                    myAccountsNavigator.showError(it)
                }
            )

            // The three selected values are held until the user confirms. Only OK forwards them to
            // showDialog; cancel just dismisses the dialog.
            viewModel.externalBankSelection.observe(
                viewLifecycleOwner,
                Observer { (first, second, third) ->
                    newInfoDialog(
                        getString(R.string.my_account_redirection_confirmation_dialog_message),
                        getString(R.string.my_account_redirection_confirmation_dialog_title),
                        null,
                        getString(R.string.my_account_ok_button)
                    ).apply {
                            setOnOkListener {
                                myAccountsNavigator.showDialog(first, second, third)
                            }
                            setOnCancelListener { dismiss() }
                    }.show(childFragmentManager)
                }
            )

            setOnBackPressedAction {
                screenManager.navController.navigateUp()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so the page display is
        // tracked on every return, not just once.
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, u_2.M(StaticTrackPageParameter.PAGE_PERSONAL))
    }
}
