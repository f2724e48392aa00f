/*
 * Shows three history tabs over one pager, with the pager and the tab strip both fed from one
 * adapter so a tab's position equals its page index. get() builds the screen's component on first
 * use and caches it, and onSafeCreate injects through it before anything reads the injected
 * fields. A swipe moves the selected tab, and onTabSelected moves the pager to a tab's position.
 * The tutorial is placed over the tabs only on a first creation, never on a restore.
 */
package fr.lordatix.feature.fenrera.view.activity

import android.os.Bundle
import app.activitymapping.ActivityMapper
import app.di3.Provider
import app.fenrera.FenreRaPagerAdapter
import app.fenrera.FenreRaTutorialFragment
import app.fenrera.di.ActivityModule
import app.fenrera.di.FenreRaComponent
import app.history.HistoryViewModel
import com.google.android.material.tabs.TabLayout
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.settings.NmbSharedPreferences
import fr.lordatix.feature.fenrera.view.widget.CustomViewPager
import mvpbase.BaseMvpActivity
import ui.fenrera.HistoryTabSelectionListener
import ui.fenrera.ScreenManagerModule
import ui.fenrera.ViewModelHolder
import javax.inject.Inject

/**
 * The history analysis screen: expenses, incomes and balance tabs over one pager. Until the start
 * prompt has been accepted ("PFM starting attempts" still true), the tutorial covers the tabs.
 */
class FenreRaActivity : BaseMvpActivity(), Provider<FenreRaComponent>, ViewModelHolder {
    /**
     * Null until get() first runs; get() then keeps the component here, so the activity and its
     * fragments share one instance.
     */
    private var fenreRaComponent: FenreRaComponent? = null

    /**
     * Set by injectActivity in onSafeCreate; as a lateinit, reading it before then throws.
     */
    @Inject lateinit var fenreRaNavigator: ScreenManagerModule

    @Inject lateinit var sharedPreferences: NmbSharedPreferences

    /** The toolbar title of each tab, in the pager's order. */
    lateinit var sectionTitles: Array<String>

    /** Built on the first call, then shared by the activity and its fragments. */
    override fun get(): FenreRaComponent = fenreRaComponent
        ?: NeoApplication.AppHelper.from(this).appComponent
            .plus(ACTIVITY_FACTORY.convert(this)).also { fenreRaComponent = it }

    override fun getLayoutResId(): Int = R.layout.history_analysis_activity

    /**
     * Goes through get(), so it builds the component if nothing has asked for it yet.
     */
    override fun getAnalysisPresenter(): HistoryViewModel = get().presenter

    override fun getHistoryState(): ScreenManagerModule = fenreRaNavigator

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        get().injectActivity(this)
        // The adapter takes the injected navigator, so it is created only after the injection call
        // above.
        val adapter = FenreRaPagerAdapter(this, fenreRaNavigator)
        // Each title is resolved from the adapter's string id at the same index as its page; three
        // pages give a three-entry array.
        sectionTitles = Array(adapter.count) { getString(adapter.tabTitles[it]) }
        // The !! throws at once if the layout has no view with this id.
        val pager = findViewById<CustomViewPager>(R.id.pager)!!
        val tabs = findViewById<TabLayout>(R.id.sliding_tabs)!!
        pager.adapter = adapter
        // Tabs are added in adapter order, which keeps each tab's position equal to its page
        // index, as onTabSelected needs.
        for (position in 0 until adapter.count) {
            tabs.addTab(tabs.newTab().setIcon(adapter.tabIcons[position]).setText(adapter.tabTitles[position]))
        }
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.addOnTabSelectedListener(HistoryTabSelectionListener(this))
        // Starts on page 0's title; with zero pages the array is empty and this index throws.
        setToolbarTitle(sectionTitles[0])
        // A missing key reads as true, so the tutorial shows until the key is stored as false;
        // savedInstanceState is non-null on recreation, which keeps a restored screen from adding
        // it again.
        if (savedInstanceState == null && sharedPreferences.getBoolean("PFM starting attempts", true)) {
            fenreRaNavigator.screenManager.replaceFragment(FenreRaTutorialFragment(), R.id.container)
        }
    }

    fun setToolbarTitle(title: String) {
        presenter.actionBarHelper.setTitleText(title)
    }

    companion object {
        /**
         * Exposed as a static field so Java code can reach it without the companion.
         */
        @JvmField
        val ACTIVITY_FACTORY: ActivityMapper<ActivityModule, FenreRaActivity> =
            ActivityMapper<ActivityModule, FenreRaActivity> { ActivityModule(it) }

        /** Shows the selected tab's page. */
        @JvmStatic
        fun onTabSelected(activity: FenreRaActivity, tab: TabLayout.Tab) {
            // The tab's position maps straight to a page because the tabs were added in page
            // order.
            activity.findViewById<CustomViewPager>(R.id.pager)!!.currentItem = tab.position
        }
    }
}
