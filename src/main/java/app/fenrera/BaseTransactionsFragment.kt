/*
 * Shows one analysis tab's list of transactions for the month, group and category chosen in the
 * host activity, and keeps the selected row in step with events posted on the event bus. initViews
 * reads those choices from the host, builds a search filter into a HistoryPresenter and launches a
 * load task. Results come back through the HistoryCallbacks methods, where subclasses call
 * setUpAdapter to install the list. The event handlers act on the row at selectedPosition, which
 * setUpAdapter resets to -1. register and unregister pair the fragment with the bus, so events
 * reach it only between those calls.
 */
package app.fenrera

import android.view.View
import androidx.activity.b_2
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.t0_2
import app.base.fragment.BaseFragment2
import app.dialog2.DialogLauncher
import app.dispatch.TaggedCallback
import app.feature.history.HistoryFilterWithIndex
import app.history.ColorIndex
import app.history.HistoryViewModel
import app.history.ui.CategoryTreeHolder
import app.history.ui.FlagHolder
import app.history.ui.HistoryCallbacks
import app.history.ui.HistoryInfoLoadTask
import app.history.ui.ReloadEvent
import app.history.ui.TransactionAdapter
import app.history.ui.TransactionRowModel
import app.history.ui.TransactionLoadTask
import app.fenrera.di.FenreRaComponent
import app.navigation.contactus.SectionedSumListAdapter
import app.segmentedbutton.DispatchingCallback
import app.state2.StoreBase
import fr.lordatix.R
import fr.lordatix.activities.history.HistoryActivityData
import fr.lordatix.activities.history.HistoryDetailsActivity
import fr.lordatix.activities.history.HistoryFilter
import fr.lordatix.activities.history.HistoryPresenter
import fr.lordatix.common.Constants
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.core.app.AppState
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.feature.fenrera.view.widget.CustomViewPager
import fr.lordatix.services.history.SearchFilterBuilder
import fr.lordatix.services.history.Transaction
import fr.lordatix.services.history.UserSearchFilters
import fr.lordatix.services.fenrera.TransactionGroup
import fr.lordatix.widget.MListView
import logging.AppLogger
import ui.fenrera.ScreenManagerModule
import ui.fenrera.ViewModelHolder
import java.io.Serializable
import java.math.BigDecimal
import java.util.Collections

/**
 * Subclasses supply the layout, the bus instance through injection, and onAmountRangeChanged;
 * BINDING is the concrete binding type that onBind receives.
 */
abstract class BaseTransactionsFragment<T : StoreBase, BINDING : ViewDataBinding> : BaseFragment2<T>(), HistoryCallbacks {

    /**
     * Created in initViews with this fragment as its view; it holds the filter and the transaction
     * being edited.
     */
    var historyController: HistoryPresenter? = null
    var adapter: TransactionAdapter<TransactionRowModel>? = null
    /**
     * Taken from the host activity; it supplies the month, group and category, and its caches are
     * cleared after a category is picked.
     */
    var analysisState: HistoryViewModel? = null
    var navigator: ScreenManagerModule? = null
    /**
     * Index of the row that the category events act on; -1 means no row, and setUpAdapter sets it
     * back to -1 for each new list.
     */
    var selectedPosition = -1

    abstract val mEventBus: NmbEventBus

    abstract fun inject(component: FenreRaComponent)

    /**
     * Looked up on every access from the activity rather than from this fragment's view, so the
     * host layout must hold an MListView with android.R.id.list.
     */
    protected val listView: MListView
        get() = requireActivity().findViewById<View>(android.R.id.list) as MListView

    /**
     * Reports true as soon as setUpAdapter has run, whatever filter is set.
     */
    override fun hasActiveFilter(): Boolean = (adapter != null)

    /**
     * inject must run first because it fills the lateinit mEventBus that register() uses. The host
     * must be a ViewModelHolder (the analysis activity), or the cast throws.
     */
    override fun initViews() {
        inject(getComponent<FenreRaComponent>())
        val analysisView = requireActivity() as ViewModelHolder
        navigator = analysisView.historyState
        historyController = HistoryPresenter(this)
        analysisState = analysisView.analysisPresenter

        if (historyController != null) {
            // These !! calls need the host's analysisPresenter to be non-null by the time
            // initViews runs.
            val month = analysisState!!.month
            val group = analysisState!!.group
            val category = analysisState!!.page

            historyController?.transactionGroup = group
            historyController?.activityData = HistoryActivityData()
            historyController?.activityData!!.filter = HistoryFilter(historyController!!.dateProvider)
            val builder = SearchFilterBuilder()
            builder.setResultsPerPage(ServiceLocator.get(Constants::class.java).transactionsPerPage)

            builder.hideUncertainTransactions()

            // Period covers the whole selected month, first to last day
            builder.setPeriodFrom(month.toLocalDate(1).toDate())
            // For example, February in a leap year gives the 1st to the 29th, and a 30-day month
            // ends on the 30th.
            builder.setPeriodTo(month.toLocalDate(1).dayOfMonth().withMaximumValue().toDate())
            builder.takeAllProducts()
            // When the category is 1445 no category restriction is added, so the list spans every
            // category.
            if (category != 1445) {
                builder.setCategoryOrSubcategoryIds(Collections.singletonList(category))
            }
            // Each group sets a sign-bounded amount range: incomes from 0 to Integer.MAX_VALUE
            // (2147483647), expenses from Integer.MIN_VALUE to 0, balance across both. Any other
            // group keeps the builder's own defaults for types and amounts.
            when (group) {
                TransactionGroup.INCOMES -> {
                    builder.setShowIrrelevantTransactions(false)
                    builder.showCreditTransactionTypes()
                    builder.setAmountTo(BigDecimal.valueOf(Integer.MAX_VALUE.toLong()))
                    builder.setAmountFrom(BigDecimal.ZERO)
                }
                TransactionGroup.EXPENSES -> {
                    builder.setShowIrrelevantTransactions(false)
                    builder.showDebitTransactionTypes()
                    builder.setAmountTo(BigDecimal.ZERO)
                    builder.setAmountFrom(BigDecimal.valueOf(Integer.MIN_VALUE.toLong()))
                }
                TransactionGroup.BALANCE -> {
                    builder.setShowIrrelevantTransactions(false)
                    builder.showCreditTransactionTypes()
                    builder.showDebitTransactionTypes()
                    builder.setAmountFrom(BigDecimal.valueOf(Integer.MIN_VALUE.toLong()))
                    builder.setAmountTo(BigDecimal.valueOf(Integer.MAX_VALUE.toLong()))
                }
                // Uses the full amount range but shows only savings and investment movements, with
                // incomes and expenses hidden.
                TransactionGroup.SAVING_INVESTMENTS -> {
                    builder.setShowIrrelevantTransactions(false)
                    builder.setShowSavingsAndInvestments(true)
                    builder.hideIncomeAndExpenses()
                    builder.setAmountFrom(BigDecimal.valueOf(Integer.MIN_VALUE.toLong()))
                    builder.setAmountTo(BigDecimal.valueOf(Integer.MAX_VALUE.toLong()))
                }
                else -> {}
            }
            // The built filter and the empty product and tag lists must be in place before the
            // load task below reads activityData.
            historyController?.activityData!!.filter.searchFilter = builder.build()
            historyController?.activityData!!.filter.searchFilters = UserSearchFilters()
            historyController?.activityData!!.filter.searchFilters.products = Collections.emptyList()
            historyController?.activityData!!.filter.searchFilters.tags = Collections.emptyList()
            // The task runs through DialogLauncher on the presenter's activity; its results return
            // through the HistoryCallbacks methods.
            val callback = b_2(7, historyController!!)
            DialogLauncher.launch(
                historyController!!.view.getActivity(),
                HistoryInfoLoadTask(historyController!!, callback)
            )
        }

        binding!!.setVariable(35, viewModel)
        // Subclasses get the typed binding here to adjust views before any rows arrive.
        onBind(binding as BINDING)

        // The tabs are hidden and swiping is disabled so the user stays on this list;
        // SavingsInvestmentsFragment shows the tabs again. The !! throws if the host layout lacks
        // either view.
        val slidingTabs = requireActivity().findViewById<View>(R.id.sliding_tabs)!!
        slidingTabs.visibility = View.GONE
        val pager = requireActivity().findViewById<CustomViewPager>(R.id.pager)!!
        pager.setSwipingEnabled(false)
    }

    @Suppress("unused")
    fun onEventMainThread(event: CategoryTreeHolder) {
        AppLogger.getInstance()
            .debug("ExpensesTransactionsFragment OnCategoryTreResponse event received")
        if (adapter != null) {
            val item = adapter!!.getItem(selectedPosition)!!
            with(item) {
                isHighlighted = true
                categories = event.categoryTree.categories
                setSelected(true)
            }
            adapter!!.notifyDataSetChanged()
        }
    }

    @Suppress("unused")
    fun onEventMainThread(event: FlagHolder) {
        AppLogger.getInstance()
            .debug("ExpensesTransactionsFragment OnShowProgressChanged event received")
        if (adapter != null) {
            val item = adapter!!.getItem(selectedPosition)!!
            val showProgress: Boolean = event.flag
            // A true flag highlights and selects the row; either way the flag sets whether its
            // categories are expanded, so false collapses them without clearing the highlight.
            if (showProgress) {
                item.isHighlighted = true
                item.setSelected(true)
            }
            item.setCategoriesExpanded(showProgress)
            adapter!!.notifyDataSetChanged()
        }
    }

    @Suppress("unused")
    fun onEventMainThread(event: ColorIndex) {
        AppLogger.getInstance().debug("ExpensesTransactionsFragment OnSubcategoryPicked event received")
        if (adapter != null) {
            adapter!!.deselectItem(selectedPosition)
        }
        if (historyController != null) {
            val position = selectedPosition
            val transactionToUpdate = historyController!!.activityData!!.transactionToUpdate
            if (transactionToUpdate != null) {
                transactionToUpdate.categoryId = event.index
                DialogLauncher.launch(
                    historyController!!.view.getActivity(),
                    TransactionLoadTask(historyController!!, position)
                )
            }
        }
        analysisState?.clearCaches()
    }

    @Suppress("unused")
    fun onEventMainThread(event: ReloadEvent?) {
        if (adapter != null) {
            adapter!!.deselectItem(selectedPosition)
        }
    }


    @Suppress("unused")
    fun onEventMainThread(event: HistoryFilterWithIndex) {
        if (historyController != null) {
            historyController?.activityData!!.filter.searchFilters
                .products = event.filter.searchFilters.products
            with(historyController?.activityData!!.filter.searchFilter) {
                searchByCategoryIds = true
                categoryOrSubcategoryIds = Collections.singletonList(event.index)
            }
            historyController!!.view.onRefresh()
            historyController?.fetchSearchResults()
        }
    }

    protected open fun onBind(binding: BINDING) {}

    /**
     * Builds a fresh TransactionAdapter for the rows, sends its info, category and confirm
     * callbacks to this fragment, wraps it in a SectionedSumListAdapter drawn with
     * history_section_with_amount, and returns that inside FenreRaActions for the list view.
     */
    protected fun setUpAdapter(transactions: ArrayList<TransactionRowModel>): FenreRaActions {
        selectedPosition = -1
        adapter = TransactionAdapter(requireActivity(), transactions)
        adapter?.setInfoListener(TaggedCallback(23, this))
        adapter?.setCategoryListener(t0_2(25, this) as TransactionAdapter.OnCategoryClickListener<TransactionRowModel>)
        adapter?.setConfirmListener(DispatchingCallback(22, this))
        return FenreRaActions(SectionedSumListAdapter(
                requireActivity().layoutInflater,
                this.adapter,
                R.layout.history_section_with_amount,
                true
            ), this, requireActivity())
    }

    /**
     * Hands over the pending data held in AppState and clears it, so each value is handed out
     * once; the !! throws if nothing is pending.
     */
    override fun getSavedState(): Serializable {
        val appState = ServiceLocator.get(AppState::class.java)
        val transaction = appState.pendingData
        appState.pendingData = null
        return transaction!!
    }

    /**
     * Opens HistoryDetailsActivity for a result with request code 3, passing the restored state.
     */
    override fun onStateRestored(state: Serializable) {
        ServiceLocator.get(NavigationHelper::class.java).startActivityForResult(
            this,
            3,
            HistoryDetailsActivity::class.java,
            state
        )
    }

    override fun register() {
        super.register()
        mEventBus.register(this)
    }

    override fun unregister() {
        // Undoes register in reverse order: the bus is released before the base class tears down.
        mEventBus.unregister(this)
        super.unregister()
    }

    /**
     * Redraws the list so rows show any change made while the dialog was open.
     */
    override fun onDismiss() {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Puts the new transaction on the row at position and redraws; a position at or beyond the row
     * count is ignored.
     */
    override fun onTransactionUpdated(position: Int, transaction: Transaction) {
        if (adapter != null) {
            if (position < adapter!!.count ) {
                val item = adapter!!.getItem(position)
                item?.setTransaction(transaction)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
