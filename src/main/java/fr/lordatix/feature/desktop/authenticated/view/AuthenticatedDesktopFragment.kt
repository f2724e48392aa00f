/*
 * Shows the signed-in dashboard: it injects its dependencies, binds three view models to the
 * layout, fills three lists from their live states and passes one-shot events to observer classes
 * built around the fragment. The toolbar and background colours depend on the offer type in the
 * login info. Injected fields can only be used once initViews has run, so the view setup in
 * onViewReady relies on injection having happened first. Between onStart and onStop the fragment
 * registers those view models that implement Registrable and attaches a story-dismiss listener to
 * the web bridge, then undoes both when it stops.
 */
package fr.lordatix.feature.desktop.authenticated.view

import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import annotations.ModuleMarker
import com.google.android.material.appbar.AppBarLayout
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.app.AppState
import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel
import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.BottomSheetState
import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.DesktopBridaVikViewModel
import fr.lordatix.services.login.OfferTypeResponse
import app.webbridge.WebBridgeListener
import app.desktop.di.AuthenticatedDesktopComponent
import javax.inject.Inject
import lifecycle.Registrable
import app.ui.findComponentHolder
import ui.AppBarScrollHelper.fadeToolbarOnScroll
import ui.showMessage
import app.feature.desktop.ExitAppObserver
import app.feature.desktop.FragmentBooleanObserver
import app.feature.desktop.OffersNavigationObserver
import app.dialog.ConfirmDialogFragment
import app.feature.desktop.OfferActions
import app.feature.desktop.PairObserver
import app.feature.desktop.SchedulingObserver
import app.feature.desktop.StoryWidgetObserver
import app.offerdetails.OfferNavigator
import app.desktop.adapters.DashboardAccountAdapter
import app.desktop.adapters.MoneyPotsAdapter
import app.desktop.adapters.TransactionAdapter
import app.desktop.dialogs.AuthenticatedDesktopViewState
import consent2.ConsentController
import navigation2.FragmentNavigator
import app.desktop.DesktopTransactionsViewModel
import app.elbelia.TalviraBridge
import app.databinding2.AuthenticatedDesktopBinding2
import talvira.navigation.TalviraStoryListener

@ModuleMarker
class AuthenticatedDesktopFragment :
    BaseFragment<
            AuthenticatedDesktopViewState,
            AuthenticatedDesktopViewModel,
            AuthenticatedDesktopBinding2,
            AuthenticatedDesktopComponent>(R.layout.desktop_auth_fragment), Registrable {

    @Inject
    lateinit var talviraDelegate: WebBridgeListener

    @Inject
    lateinit var eventTracker: ConsentController

    @Inject
    lateinit var applicationState: AppState

    @Inject
    lateinit var bridaVikViewModel: DesktopBridaVikViewModel

    @Inject
    lateinit var transactionsViewModel: DesktopTransactionsViewModel

    @Inject
    lateinit var screenManager: FragmentNavigator

    @Inject
    lateinit var dashboardHelper: OfferNavigator

    /**
     * Not injected: onViewReady creates this adapter and attaches it to secondList, with clicks
     * routed to the BridaVik view model.
     */
    lateinit var dashboardTransactionsAdapter: TransactionAdapter

    lateinit var dashboardBanksAdapter: DashboardAccountAdapter

    lateinit var dashboardMoneyPotsAdapter: MoneyPotsAdapter

    @Inject
    lateinit var talviraNavigator: TalviraStoryListener

    @Inject
    lateinit var potsController: OfferActions

    /**
     * Registered when the fragment is constructed, because activity-result launchers must be
     * registered before the fragment starts. The callback is empty, so the permission result is
     * never used here.
     */
    @JvmField val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
        }

    /**
     * A colour resource id, not a colour value: OFFER_1 gives sky_blue and every other offer type
     * gives separator_dark_blue. The banner observer falls back to this when the banner should not
     * be red.
     */
    override val backgroundColor
        get() = when (applicationState.loginInfo.offerType) {
            OfferTypeResponse.OFFER_1 -> R.color.sky_blue
            else -> R.color.separator_dark_blue
        }

    override fun initViews() {

        // The !! throws if no component holder is found. The inject call fills every @Inject
        // field, so it must come before any use of them.
        findComponentHolder<AuthenticatedDesktopComponent>(this)!!.get().injectAuthenticatedFragment(this)
    }

    override fun onViewReady(view: View) {

        super.onViewReady(view)

        // Handle behavior on scroll
        val toolBar: AppBarLayout = binding.appBar
        // Same offer-to-colour mapping as backgroundColor, resolved to a colour value for the
        // toolbar.
        val toolbarColor = when (applicationState.loginInfo.offerType) {
            OfferTypeResponse.OFFER_1 -> resources.getColor(R.color.sky_blue, null)
            else -> resources.getColor(R.color.separator_dark_blue, null)
        }

        // The toolbar, the resolved colour, the scroll view and the fixed 326 are passed as they
        // are to the shared scroll helper.
        fadeToolbarOnScroll(
            toolBar,
            toolbarColor,
            binding.scrollView,
            326,
        )

        with(binding) {
            desktopViewModel = viewModel
            // Redirection extras are read from the hosting activity's intent. The label is applied
            // only when the target key is present, and it may be null.
            val targetContextKey = requireActivity().intent.extras?.getString("REDIRECTION_TARGET_KEY")
            val contextId = requireActivity().intent.extras?.getString("REDIRECTION_CONTEXT_KEY")
            if (targetContextKey != null) {
                viewModel.selectedAlias = targetContextKey
                viewModel.selectedAliasLabel = contextId
                // Removing both extras once they are used means a later onViewReady in the same
                // activity does not select the alias again.
                requireActivity().intent.removeExtra("REDIRECTION_TARGET_KEY")
                requireActivity().intent.removeExtra("REDIRECTION_CONTEXT_KEY")
            }

            // A true value shows the message in bright_red. A false value uses backgroundColor, so
            // the colour still follows the offer type.
            viewModel.bannerVisible.observe(viewLifecycleOwner) { shouldBeRed ->
                if (shouldBeRed) {
                    showMessage(R.color.bright_red)
                } else {
                    showMessage(backgroundColor)
                }
            }

            // These set the layout's data-binding variables, so the layout's bound expressions
            // read from these view models.
            setBridaVikViewModel(this@AuthenticatedDesktopFragment.bridaVikViewModel)
            setSummary(transactionsViewModel)

            dashboardTransactionsAdapter = TransactionAdapter(
                this@AuthenticatedDesktopFragment.bridaVikViewModel::onTransactionsListItemClicked
            ).also {
                secondList.adapter = it
            }

            dashboardBanksAdapter = DashboardAccountAdapter(
                this@AuthenticatedDesktopFragment.bridaVikViewModel::onListItemClicked
            ).also {
                recyclerView.adapter = it
            }

            viewModel.liveState.observe(viewLifecycleOwner) { state ->
                binding.bridaVikBinding.root.isVisible = state.isTalviraVisible
            }

            // Each BridaVik state replaces both lists as a whole: accounts with external banks in
            // recyclerView, and the latest transactions in secondList.
            this@AuthenticatedDesktopFragment.bridaVikViewModel.liveState.observe(viewLifecycleOwner) {
                dashboardBanksAdapter.submitList(it.accountsAndExternalBanks)
                dashboardTransactionsAdapter.submitList(it.lastTransactions)
            }

            // This observes the same liveState as the observer above and also pushes the state's
            // money pots into thirdList.
            viewModel.liveState.observe(viewLifecycleOwner) { state ->
                binding.bridaVikBinding.root.isVisible = state.isTalviraVisible
                dashboardMoneyPotsAdapter.submitList(state.moneyPots)
            }

            // Each event stream is handled by an observer class that holds the fragment. What
            // happens on each event is decided there, not here.
            viewModel.dialogDismissedEvents.observe(viewLifecycleOwner, ExitAppObserver<ConfirmDialogFragment.DialogDismissedEvent>(this@AuthenticatedDesktopFragment))

            viewModel.notificationPermissionEvent.observe(viewLifecycleOwner, FragmentBooleanObserver<Boolean>(this@AuthenticatedDesktopFragment))

            viewModel.accountAliasEvent.observe(viewLifecycleOwner, PairObserver<Pair<String?, String?>>(this@AuthenticatedDesktopFragment))

            viewModel.refreshAliasEvent.observe(viewLifecycleOwner, SchedulingObserver<Unit>(this@AuthenticatedDesktopFragment))

            viewModel.unreadMessagesEvent.observe(viewLifecycleOwner) {
                // Used to update Alert Center badge
                binding.appBar.findViewById<TextView>(R.id.alert_center_badge)?.run {
                    // The count comes from applicationState, not from the event itself. For
                    // example, 0 hides the badge, 42 shows "42" and 150 shows "99+". If the badge
                    // view is not in the app bar, the safe call skips all of this.
                    val pendingCount = applicationState.pendingCount
                    when {
                        pendingCount == 0 -> visibility = View.GONE
                        pendingCount < 100 -> {
                            text = pendingCount.toString()
                            visibility = View.VISIBLE
                        }
                        else -> {
                            text = "99+"
                            visibility = View.VISIBLE
                        }
                    }
                }
            }


            this@AuthenticatedDesktopFragment.bridaVikViewModel.apply {
                storyEvent.observe(
                    viewLifecycleOwner,
                    StoryWidgetObserver<String>(this@AuthenticatedDesktopFragment),
                )

                refreshEvent.observe(viewLifecycleOwner, OffersNavigationObserver<Unit>(this@AuthenticatedDesktopFragment))
                // Bottom-sheet state changes from the BridaVik view model go to
                // BridavikStateObserver, which is built around this fragment.
                bottomSheetEvent.observe(viewLifecycleOwner, BridavikStateObserver<BottomSheetState>(this@AuthenticatedDesktopFragment))
            }

            /* Scroll back to initial position (0,0) */
            scrollView.smoothScrollBy(
                INITIAL_STATE - scrollView.scrollX,
                INITIAL_STATE - scrollView.scrollY
            )

            // Any money-pot item click goes to the same navigateToMoneyPots call, whichever item
            // was clicked.
            dashboardMoneyPotsAdapter = MoneyPotsAdapter { viewModel.navigateToMoneyPots() }.also {
                thirdList.adapter = it
            }

        }
    }

    /**
     * Runs on every start: it registers the view models, attaches the story-dismiss listener, logs
     * a dashboard page display and then lets the view model handle its dialogs.
     */
    override fun onStart() {
        super.onStart()
        register()
        (talviraDelegate as TalviraBridge).setConfigListener(talviraNavigator::trackStoryDismiss)
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, listOf(StaticTrackPageParameter.PAGE_DASHBOARD))
        viewModel.handleDialogs()
    }

    /**
     * Mirrors onStart: it unregisters the view models and clears the bridge listener so the bridge
     * no longer calls into the story navigator while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        unregister()
        (talviraDelegate as TalviraBridge).setConfigListener(null)
    }

    /**
     * Each view model is registered only if it implements Registrable. The safe cast silently
     * skips any that do not. unregister below applies the same checks to the same three view
     * models.
     */
    override fun register() {
        (viewModel as? Registrable)?.register()
        (bridaVikViewModel as? Registrable)?.register()
        (transactionsViewModel as? Registrable)?.register()
    }

    override fun unregister() {
        (viewModel as? Registrable)?.unregister()
        (bridaVikViewModel as? Registrable)?.unregister()
        (transactionsViewModel as? Registrable)?.unregister()
    }

    companion object {
        /**
         * The target scroll offset on both axes. The scroll delta is this value minus the current
         * offset, so a scrollY of 400 gives a delta of -400.
         */
        private const val INITIAL_STATE = 0
    }

}
