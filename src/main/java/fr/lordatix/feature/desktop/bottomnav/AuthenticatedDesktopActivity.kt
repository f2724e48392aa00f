/*
 * Runs the signed-in desktop screen: a navigation host with a bottom bar of tabs, a contact FAB
 * and an action bar whose title background follows the visible fragment. The companion helpers
 * start the activity with a tab and an optional offers target as extras. onSafeCreate injects,
 * sets the layout, then setupNavigation loads the graph, hides the bar, wires tab clicks and back
 * handling, and navigates to the requested tab. DestinationChangedListener then calls back into
 * hideBottomBar, showFab, hideFab and setHomeUpEnabled on each destination change. The
 * navController, the running slide animator and the restore flag are shared by these paths.
 */
package fr.lordatix.feature.desktop.bottomnav

import app.navigation6.FragmentNavigationHost
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.di3.Provider
import app.feature.desktop.LogoutDialogView
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BackHandledFragment
import fr.lordatix.consenttracker.StaticTrackClickParameter
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.feature.contact.view.ContactActivity
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment
import fr.lordatix.feature.showcase.ShowcaseFragment
import app.desktop.di.AuthenticatedDesktopComponent
import app.desktop.di.ActivityModule
import java.lang.ref.WeakReference
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.launch
import nd.ActionBarBuilder
import mvpbase.BaseActivity
import oi.ToolbarHost
import p7.TalviraNavigationMap
import p7.SessionState
import pb.NavigationHost
import pb.SessionHost
import navigation2.FragmentNavigator
import app.activitymapping.ActivityMapper
import fr.lordatix.common.activities.DialogHelper
import consent2.ConsentController
import vi.TitleHost

class AuthenticatedDesktopActivity :
    BaseActivity(),
    ToolbarHost,
    NavigationHost,
    TitleHost,
    SessionHost,
    FragmentNavigationHost,
    LogoutDialogView,
    Provider<AuthenticatedDesktopComponent> {
    
    /**
     * Sent as a Serializable intent extra; setupNavigation maps each value to one host
     * destination, OFFERS going through openOffersWithTarget instead.
     */
    enum class SelectedTab {
        DASHBOARD,
        TRANSFERS,
        OFFERS,
        CARDS,
        SHOWCASE
    }

    companion object {
        /**
         * Extra keys written by launchWithExtras and read back in setupNavigation and
         * openOffersWithTarget.
         */
        private const val SELECTED_TAB_KEY = "SELECTED_TAB"
        private const val TALVIRA_TARGET_KEY = "TALVIRA_TARGET_KEY"
        
        /**
         * Starts a new instance from the navigator's activity with TRANSFERS and no offers target.
         */
        fun openTransfers(screenManager: FragmentNavigator) {
            val transfersIntent = launchWithExtras(SelectedTab.TRANSFERS, null, screenManager)
            screenManager.activity.startActivity(transfersIntent)
        }
        
        fun openCards(screenManager: FragmentNavigator) {
            val cardsIntent = launchWithExtras(SelectedTab.CARDS, null, screenManager)
            screenManager.activity.startActivity(cardsIntent)
        }
        
        /**
         * The target is only read when the tab is OFFERS.
         */
        fun openOffers(screenManager: FragmentNavigator, target: TalviraTarget? = null) {
            val offersIntent = launchWithExtras(SelectedTab.OFFERS, target, screenManager)
            screenManager.activity.startActivity(offersIntent)
        }
        
        /**
         * A null target is still put under its key, and openOffersWithTarget then picks the
         * no-target directions.
         */
        private fun launchWithExtras(
            tab: SelectedTab,
            target: TalviraTarget?,
            screenManager: FragmentNavigator
        ): Intent = Intent(screenManager.activity, AuthenticatedDesktopActivity::class.java).apply {
            putExtra(SELECTED_TAB_KEY, tab)
            putExtra(TALVIRA_TARGET_KEY, target)
        }
    }
    
    /**
     * Lateinit: both the FAB click and trackNavigation read it, so it must be set before either
     * can fire.
     */
    lateinit var eventTracker: ConsentController
    
    /**
     * Internal so DestinationChangedListener can unregister itself through it; assigned in
     * setupNavigation.
     */
    internal lateinit var navController: NavController
    private lateinit var actionBarBuilder: ActionBarBuilder
    /**
     * Looked up from the ServiceLocator on every access, not cached.
     */
    private val dialogHelper: DialogHelper get() = ServiceLocator.get(DialogHelper::class.java)
    
    private var authenticatedDesktopComponent: AuthenticatedDesktopComponent? = null
    /**
     * Builds the component once from the application component plus the module from
     * presenterFactory; later calls return the same instance, so replacing presenterFactory after
     * the first call has no effect.
     */
    override fun get(): AuthenticatedDesktopComponent {
        if (authenticatedDesktopComponent == null) {
            authenticatedDesktopComponent = NeoApplication.AppHelper.from(this)
                .appComponent
                .plus(presenterFactory.convert(this))
        }
        return authenticatedDesktopComponent!!
    }
    
    /**
     * A var with a default that wraps this activity in an ActivityModule; get() reads it on first
     * call, during onSafeCreate.
     */
    var presenterFactory: ActivityMapper<ActivityModule, AuthenticatedDesktopActivity> =
        ActivityMapper { ActivityModule(it) }
    
    /**
     * Looked up on every access; the non-null assertion throws if the layout has not been set yet.
     */
    private val desktopFab: FloatingActionButton
        get() = findViewById<FloatingActionButton>(R.id.desktopFab)!!
    private val bottomView: FancyBottomView get() = findViewById<FancyBottomView>(R.id.fancy_bottom_view)!!
    private var bottomViewHeight: Float = 0f
    /**
     * Holds the latest slide so animateBottomView can cancel it before starting another.
     */
    private var bottomViewAnimator: Animator? = null
    /**
     * True when recreated from saved state; the tab coroutine in setupNavigation then skips intent
     * navigation.
     */
    private var isRestoredInstance = false
    
    /**
     * Order matters: setContentView must run before setupNavigation because the bar and FAB
     * getters use findViewById, and isRestoredInstance must be set before setupNavigation launches
     * its coroutine.
     */
    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        injectDependencies()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        
        actionBarBuilder = ActionBarBuilder(this)
        setContentView(R.layout.authenticated_desktop_activity)
        
        bottomViewHeight = bottomView.height.toFloat()
        isRestoredInstance = savedInstanceState != null
        setupNavigation()
    }
    
    private fun injectDependencies() {
        get().injectActivity(this)
    }
    
    /**
     * Takes the last fragment of the manager and, if it is a NavHostFragment, its last child
     * instead; an empty list gives null.
     */
    private fun getCurrentFragment(fragmentManager: FragmentManager): Fragment? {
        val fragments = fragmentManager.fragments
        var currentFragment = fragments.lastOrNull()
        if (currentFragment is NavHostFragment) {
            val nestedFragments = currentFragment.childFragmentManager.fragments
            currentFragment = nestedFragments.lastOrNull()
        }
        return currentFragment
    }
    
    override fun showDialog() {
        dialogHelper.showExitDialog(this)
    }

    override fun showLogoutDialog() {
        dialogHelper.showLogoutDialog(this)
    }
    
    /**
     * Every start slides the bar out; it only returns through showBottomBar.
     */
    override fun onSafeStart() {
        super.onSafeStart()
        animateBottomView(false)
    }
    
    /**
     * Slides the bar between translationY 0 (shown) and the sum of the dimen_56 and dimen_16 pixel
     * sizes (hidden); e.g. 168 px and 48 px give a hidden offset of 216. It starts from the
     * current translationY, so a reversed slide continues from where the last one stopped.
     */
    private fun animateBottomView(shouldShow: Boolean) {
        val bottomMargin: Int = resources.getDimensionPixelSize(R.dimen.dimen_56)
        val bottomPadding: Int = resources.getDimensionPixelSize(R.dimen.dimen_16)
        
        val startValue = bottomView.translationY
        val endValue = if (shouldShow) 0 else bottomMargin + bottomPadding
        
        val animator = ObjectAnimator.ofFloat(
            bottomView,
            "translationY",
            startValue,
            endValue.toFloat()
        ).apply {
            duration = 300 // Set a specific duration in milliseconds
            // Hiding sets GONE only when the slide ends; showing sets VISIBLE as soon as it
            // starts, so the bar is visible for the whole slide in.
            addListener(if (!shouldShow) object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    bottomView.visibility = View.GONE
                }
                
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            } else object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    bottomView.visibility = View.VISIBLE
                }
                
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        
        // A slide still running is stopped first, so the hide started in onSafeStart cannot end
        // after a tab's show and leave the bar gone.
        bottomViewAnimator?.cancel()
        // Cancelling an Animator also fires its onAnimationEnd, so a cancelled hide sets GONE
        // before this show's onAnimationStart sets VISIBLE again.
        bottomViewAnimator = animator
        animator.start()
    }
    
    override fun onSessionEnded() {
        SessionState.handleSessionEnded(this)
    }
    
    /**
     * Enabling also shows the action bar, but disabling does not hide it; nothing happens without
     * an action bar.
     */
    override fun setHomeUpEnabled(enabled: Boolean) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enabled)
            if (enabled) {
                show()
            }
        }
    }
    
    /**
     * Since a show sets VISIBLE at its start, a second call during the slide is skipped instead of
     * restarting it.
     */
    override fun showBottomBar() {
        setHomeUpEnabled(false)
        if (bottomView.visibility != View.VISIBLE) {
            animateBottomView(true)
        }
    }
    
    /**
     * A hide keeps VISIBLE until it ends, so calling this again mid-slide restarts the hide from
     * the current offset and hides the FAB again.
     */
    override fun hideBottomBar() {
        setHomeUpEnabled(true)
        if (bottomView.visibility == View.VISIBLE) {
            animateBottomView(false)
            hideFab()
        }
    }
    
    override fun setActionBarTitle(host: Any, @StringRes titleId: Int) {
        val stringTitle = getString(titleId)
        applyTitle(host, stringTitle)
    }
    
    /**
     * The background is chosen from the fragment currently shown in the nested manager, not from
     * host.
     */
    override fun applyTitle(host: Any, title: String) {
        val fragmentManager = getCurrentFragmentManager()
        val currentFragment = getCurrentFragment(fragmentManager)
        actionBarBuilder.build(title, getActionBarBackground(currentFragment))
    }
    
    /**
     * Only the dashboard and showcase fragments get a logo background; any other fragment, or
     * none, gives 0.
     */
    private fun getActionBarBackground(currentFragment: Fragment?): Int = when (currentFragment) {
        is AuthenticatedDesktopFragment -> R.drawable.action_bar_background_with_logo_dashboard
        is ShowcaseFragment -> R.drawable.action_bar_background_with_logo_showcase
        else -> 0
    }
    
    /**
     * Throws if no fragment has the host id, and fragments[0] throws if the NavHostFragment has no
     * child yet.
     */
    override fun getCurrentFragmentManager(): FragmentManager {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.authenticatedDesktopNavHostFragment) as Fragment
        return if (navHostFragment is NavHostFragment) {
            // there is an extra host inside, so we use the manager of its first child
            navHostFragment.childFragmentManager.fragments[0].childFragmentManager
        } else {
            navHostFragment.childFragmentManager
        }
    }
    
    /**
     * Runs once from onSafeCreate, after the layout is set.
     */
    protected fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.authenticatedDesktopNavHostFragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.xml.desktop_nav_graph)
        
        val startY = bottomView.y
        val bottomMargin = bottomView.resources.getDimensionPixelSize(R.dimen.dimen_56)
        val bottomPadding = bottomView.resources.getDimensionPixelSize(R.dimen.dimen_16)
        
        // Setting y also sets translationY, so the bar starts at the same offset that
        // animateBottomView uses for hidden, and the hide in onSafeStart then ends where it began.
        bottomView.y = startY + (bottomMargin + bottomPadding)
        bottomView.visibility = View.GONE
        
        // The Boolean from navigateToMenuItem is ignored here.
        bottomView.onItemClickedListener = object : FancyBottomView.OnItemClickedListener {
            override fun onItemClicked(itemId: Int) {
                navigateToMenuItem(itemId, navController)
            }
        }
        // The bar is passed weakly so the listener alone does not keep it alive.
        navController.addOnDestinationChangedListener(DestinationChangedListener(WeakReference(bottomView), this))
        
        setDefaultBackPressedBehaviour()
        
        desktopFab.setOnClickListener {
            eventTracker.trackEvent(
                TrackEvent.CLICK_NAVIGATION,
                listOf(StaticTrackPageParameter.PAGE_DASHBOARD, StaticTrackClickParameter.CLICK_CONTACT_BUBBLE)
            )
            startActivity(Intent(this, ContactActivity::class.java))
        }
        
        bottomView.findViewTreeLifecycleOwner()
        
        // When the extra is missing or of another type, selectedTab is null and no navigation
        // happens, leaving the graph's start destination.
        lifecycleScope.launch(CoroutineDispatchers.main) {
            // A restored instance keeps its saved back stack, so the tab is not navigated again
            if (isRestoredInstance) return@launch
            // Retrieve the selectedTab from the intent using the companion object constant
            val intent: Intent = intent
            // From API 33 the typed getter is used; the older path casts with as?, which yields
            // null for a value of another type.
            val selectedTab: SelectedTab? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(SELECTED_TAB_KEY, SelectedTab::class.java)
            } else {
                @Suppress("deprecation")
                intent.getSerializableExtra(SELECTED_TAB_KEY) as? SelectedTab
            }
            
            when (selectedTab) {
                SelectedTab.DASHBOARD -> {
                    navigateToDestination(R.id.authenticated_desktop_host_fragment)
                }
                SelectedTab.TRANSFERS -> {
                    navigateToDestination(R.id.transfers_host_fragment)
                }
                SelectedTab.OFFERS -> {
                    openOffersWithTarget()
                }
                SelectedTab.CARDS -> {
                    navigateToDestination(R.id.cards_host_fragment)
                }
                SelectedTab.SHOWCASE -> {
                    navigateToDestination(R.id.showcase_host_fragment)
                }
                else -> { /* no-op */
                }
            }
        }
    }
    
    /**
     * Passes true to selectItem; DestinationChangedListener then calls selectItem again with false
     * for the new destination.
     */
    private fun navigateToDestination(i: Int) {
        navController.navigate(i)
        bottomView.selectItem(i, true)
    }
    
    /**
     * Directions come from TalviraNavigationMap, but the offers tab is always the one marked,
     * whatever the target.
     */
    private fun openOffersWithTarget() {
        val target: TalviraTarget? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(TALVIRA_TARGET_KEY, TalviraTarget::class.java)
        } else {
            @Suppress("deprecation")
            intent.getSerializableExtra(TALVIRA_TARGET_KEY) as? TalviraTarget
        }
        val navDirections = if (target != null) {
            TalviraNavigationMap.directionsFor(target, hasTarget = true)
        } else {
            TalviraNavigationMap.directionsFor(hasTarget = false)
        }
        navController.navigate(navDirections)
        bottomView.selectItem(R.id.offers_host_fragment, true)
    }
    
    /**
     * Single-top plus popping up to the dashboard host (kept) stops tabs from piling up:
     * dashboard, then cards, then offers leaves dashboard and offers, so back returns to the
     * dashboard.
     */
    private fun navigateToMenuItem(
        menuItem: Int,
        navController: NavController
    ): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
        var animResId = 0
        var animResPoppedId = 0
        val currentDestination = navController.currentDestination!!
        val navGraph = currentDestination.parent!!
        val firstDestination: NavDestination? = navGraph.findNode(menuItem)
        // Activity destinations get anim resources and fragment destinations animator resources;
        // an id not found in the graph gives null and takes the fragment branch.
        if (firstDestination is ActivityNavigator.Destination) {
            animResId = R.anim.fade_in
            animResPoppedId = R.anim.fade_out
            options.setEnterAnim(R.anim.fade_in).setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(animResId).setPopExitAnim(animResPoppedId)
        } else {
            animResId = R.animator.fade_in_animator
            animResPoppedId = R.animator.fade_out_animator
            options.setEnterAnim(R.animator.fade_in_animator).setExitAnim(R.animator.fade_out_animator)
                .setPopEnterAnim(animResId).setPopExitAnim(animResPoppedId)
        }
        
        options.setPopUpTo(R.id.authenticated_desktop_host_fragment, false)
        
        // Tracking happens before navigating, so a click whose navigation fails is still tracked.
        trackNavigation(menuItem)
        
        // navigate throws IllegalArgumentException for an id it cannot reach; that is reported as
        // false.
        return try {
            navController.navigate(
                /* resId = */ menuItem,
                /* args = */ null,
                /* navOptions = */ options.build()
            )
            // Return true only if the destination we've navigated to matches the MenuItem
            navController.currentDestination?.let { hasDestination(it, menuItem) } ?: false
        } catch (e: IllegalArgumentException) {
            false
        }
    }
    
    /**
     * Walks from the destination up through its parent graphs, so reaching a destination nested
     * under the tab's graph id still counts as a match.
     */
    private fun hasDestination(destination: NavDestination, menuItem: Int): Boolean =
        generateSequence(destination) { it.parent }
            .any { it.id == menuItem }
    
    /**
     * Ids not listed here send no event.
     */
    private fun trackNavigation(menuItem: Int) {
        when (menuItem) {
            R.id.authenticated_desktop_host_fragment -> eventTracker.trackEvent(
                TrackEvent.CLICK_NAVIGATION,
                listOf(StaticTrackClickParameter.CLICK_DASHBOARD, StaticTrackPageParameter.PAGE_DASHBOARD)
            )
            R.id.cards_host_fragment -> eventTracker.trackEvent(
                TrackEvent.CLICK_NAVIGATION,
                listOf(StaticTrackClickParameter.CLICK_CARDS, StaticTrackPageParameter.PAGE_CARDS)
            )
            R.id.offers_host_fragment -> eventTracker.trackEvent(
                TrackEvent.CLICK_NAVIGATION,
                listOf(StaticTrackClickParameter.CLICK_SERVICES, StaticTrackPageParameter.PAGE_SERVICES)
            )
            R.id.showcase_host_fragment -> eventTracker.trackEvent(
                TrackEvent.CLICK_NAVIGATION,
                listOf(StaticTrackClickParameter.CLICK_SHOWCASE, StaticTrackPageParameter.PAGE_SHOWCASE)
            )
            R.id.transfers_host_fragment -> eventTracker.trackEvent(
                TrackEvent.CLICK_NAVIGATION,
                listOf(StaticTrackClickParameter.CLICK_TRANSFERS, StaticTrackPageParameter.PAGE_TRANSFERS)
            )
        }
    }
    
    /**
     * Only acts when the FAB is shown: the behavior is paused and detached, and the params set
     * back so the change applies, before the animated hide.
     */
    internal fun hideFab() {
        if (desktopFab.isShown) {
            val params = desktopFab.layoutParams as CoordinatorLayout.LayoutParams
            (params.behavior as? DashboardFabBehavior)?.setPaused(true)
            params.setBehavior(null)
            desktopFab.layoutParams = params
            DashboardFabBehavior.beforeHide(desktopFab)
            desktopFab.hide() // hide with animation
        }
    }
    
    /**
     * A fresh, unpaused behavior is attached on every show instead of reusing the detached one.
     */
    internal fun showFab() {
        if (!desktopFab.isShown) {
            val params = desktopFab.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = DashboardFabBehavior().apply { setPaused(false) }
            params.setBehavior(behavior)
            desktopFab.layoutParams = params
            DashboardFabBehavior.beforeShow(desktopFab)
            desktopFab.show()
        }
    }
    
    /**
     * For the up button, the current fragment first gets onUpPressed when it is a
     * BackHandledFragment, otherwise its own NavController navigates up; only if neither handles
     * it does the activity's controller try, and then super runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val fragment = getCurrentFragment(getCurrentFragmentManager())
            val handled = (fragment as? BackHandledFragment)?.onUpPressed() ?: (fragment?.findNavController()
                ?.navigateUp() ?: false)
            if (!handled && getNavController().navigateUp()) {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    /**
     * Looks the controller up from the host view on every call.
     */
    override fun getNavController(): NavController =
        Navigation.findNavController(this, R.id.authenticatedDesktopNavHostFragment)
    
    /**
     * The callback is tied to this activity's lifecycle: with no entry below the current one, back
     * shows the exit dialog instead of leaving; otherwise it pops one entry.
     */
    private fun setDefaultBackPressedBehaviour() {
        onBackPressedDispatcher.addCallback(this) {
            if (navController.previousBackStackEntry == null) {
                dialogHelper.showExitDialog(this@AuthenticatedDesktopActivity)
            } else {
                navController.popBackStack()
            }
        }
    }
}
