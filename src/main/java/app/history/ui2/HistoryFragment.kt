/*
 * Shows a searchable list of past transactions. The view is built from two layouts, the search box
 * feeds a suggestion adapter, and a presenter loads the data and calls back into this class, which
 * rebuilds the list adapter in onAmountRangeChanged. selectedPosition is shared state: the row
 * category listener sets it, and the event-bus handlers read it to update, expand or deselect that
 * row. Those handlers are registered only between onStart and onStop. Filters and details open as
 * activities whose results go back to the presenter through onActivityResult.
 */
package app.history.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.bottomnav.BaseComponentFragment
import app.di3.AppComponent
import app.dialog2.DialogLauncher
import app.dialog2.SafeTextWatcher
import app.history.ui.CategoryTreeHolder
import app.history.ui.FlagHolder
import app.history.ui.HistoryCallbacks
import app.history.ui.HistoryInfoLoadTask
import app.history.ui.ReloadEvent
import app.history.ui.SearchSuggestionAdapter
import app.history.ui.TransactionAdapter
import app.history.ui.TransactionLoadTask
import app.history.ui.TransactionRowModel
import app.dispatch.TaggedCallback
import app.segmentedbutton.DispatchingCallback
import app.navigation.contactus.SectionedSumListAdapter
import app.screen.ClickHandler
import app.screen.SearchActivity
import app.ui.requireAppCompatActivity
import consent2.ConsentController
import fonts.FontLoader
import fr.lordatix.R
import fr.lordatix.activities.history.HistoryActivityData
import fr.lordatix.activities.history.HistoryDetailsActivity
import fr.lordatix.activities.history.HistoryFilter
import fr.lordatix.activities.history.HistoryPresenter
import fr.lordatix.activities.history.HistoryViewModel
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.app.AppState
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.core.utils.Utils
import fr.lordatix.feature.filters.view.FiltersActivity
import fr.lordatix.services.history.SearchSuggestion
import fr.lordatix.services.history.SuggestionSearchFilter
import fr.lordatix.services.history.Transaction
import fr.lordatix.uicomponents.AutoCompleteSearch
import fr.lordatix.widget.MListView
import java.io.Serializable
import java.math.BigDecimal
import lifecycle.Registrable
import logging.AppLogger
import ralnozo.OperationsListener
import ralnozo.ScreenLauncher

class HistoryFragment : BaseComponentFragment(), HistoryCallbacks, SearchActivity.ResultsListener,
    Registrable {

    /**
     * The R.id.content container of history_fragment, into which the list layout is inflated; see
     * onCreateView.
     */
    lateinit var content: FrameLayout
    /**
     * Replaced with a new instance on each onAmountRangeChanged. It stays uninitialized until the
     * first call, which hasActiveFilter and onTransactionUpdated check.
     */
    lateinit var listAdapter: TransactionAdapter<TransactionRowModel>
    lateinit var suggestionsAdapter: SearchSuggestionAdapter
    lateinit var overlayInfo: LinearLayout
    lateinit var customSuggestions: ListView
    lateinit var overlay: View
    lateinit var info: TextView
    lateinit var warningLayout: RelativeLayout
    lateinit var searchBox: AutoCompleteSearch
    lateinit var emptyView: View
    val presenter = HistoryPresenter(this)
    var suggestionsListener: SearchActivity.ResultsListener? = null
    lateinit var eventTracker: ConsentController
    /**
     * Adapter position of the row whose category was last tapped, or -1 (INVALID_POSITION) when
     * none. The category listener sets it, and it is reset to -1 whenever the adapter is rebuilt.
     */
    var selectedPosition = AdapterView.INVALID_POSITION

    /**
     * Applies a loaded category tree to the selected row and marks that row selected and
     * highlighted. It expects selectedPosition to name a row, since getItem's result is asserted
     * non-null.
     */
    fun onEventMainThread(event: CategoryTreeHolder) {
        val position = selectedPosition
        val categories = event.categoryTree.categories
        listAdapter.getItem(position)!!.apply {
            setSelected(true)
            setCategories(categories)
            setHighlighted(true)
        }
        listAdapter.notifyDataSetChanged()
    }

    fun onEventMainThread(event: ReloadEvent) {
        listAdapter.deselectItem(selectedPosition)
    }

    /**
     * With flag true, the selected row is marked selected and its categories are expanded. With
     * false, the categories are only collapsed and the selection flag is left as it was.
     */
    fun onEventMainThread(event: FlagHolder) {
        AppLogger.debug("ExpensesTransactionsFragment OnShowProgressChanged event received")
        val item = listAdapter.getItem(selectedPosition)!!
        val showProgress = event.flag
        if (showProgress) {
            item.setSelected(true)
            item.setCategoriesExpanded(true)
        }
        item.setCategoriesExpanded(showProgress)
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Deselects the row first. Then, if the presenter holds a transaction to update, it writes the
     * chosen category id into it and launches a TransactionLoadTask for that same position.
     */
    fun onEventMainThread(event: HistoryViewModel.IdHolder) {
        listAdapter.deselectItem(selectedPosition)
        val position = selectedPosition
        val transactionToUpdate = presenter.activityData.transactionToUpdate
        if (transactionToUpdate != null) {
            transactionToUpdate.categoryId = event.value
            DialogLauncher.launch(presenter.view.activity, TransactionLoadTask(presenter, position))
        }
    }

    /**
     * Returns the active filter's free-text search as the title.
     */
    override fun getTitle() = presenter.activityData.filter.searchFilter.searchText

    override fun getOptionalActivity(): Activity = requireActivity()

    /**
     * Drops the remembered search prefix, so the suggestion adapter has no prefix from an earlier
     * search.
     */
    override fun onRefresh() {
        suggestionsAdapter.lastSearchPrefix = null
    }

    override fun onSearchQuery(query: String?) {
        presenter.setSearchText(query)
    }

    override fun onDismiss() {
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Retrying here closes the host activity rather than reloading in place.
     */
    override fun onRetry() {
        requireActivity().finish()
    }

    /**
     * Throws ClassCastException if the result is not a SearchSuggestion.
     */
    override fun onResult(item: Any) {
        presenter.selectSuggestion(item as SearchSuggestion)
    }

    /**
     * The custom suggestions list is visible exactly while loading is true.
     */
    override fun onLoadingChanged(loading: Boolean) {
        setCustomSuggestionsVisible(loading)
    }

    /**
     * Moving focus to the content container takes it away from the search box, which also fires
     * onSearchBoxFocusChange. The keyboard is then hidden explicitly as well.
     */
    override fun onReset() {
        content.requestFocus()
        Utils.applyKeyboardOperation(searchBox, Utils.KeyboardOperation.HIDE)
    }

    /**
     * Results of FiltersActivity (request 1) and HistoryDetailsActivity (request 3), both started
     * below, reach the presenter here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        var view: View = layoutInflater.inflate(R.layout.history_fragment, container, false)

        // With a non-null root and no attach flag, inflate attaches the list layout to
        // R.id.content and returns that root. So content ends up as the R.id.content view itself,
        // which must be a FrameLayout.
        val listLayout = layoutInflater.inflate(
            R.layout.nmb_history_list_layout,
            view.findViewById<View>(R.id.content) as ViewGroup,
        )
        content = listLayout as FrameLayout
        return view
    }

    override fun onResume() {
        super.onResume()
        eventTracker.trackEvent(
            TrackEvent.PAGE_DISPLAY,
            androidx.biometric.u_2.M(StaticTrackPageParameter.PAGE_OPERATIONS_HISTORY),
        )
    }

    /**
     * The onEventMainThread handlers receive events only while registered, from here until onStop.
     */
    override fun onStart() {
        super.onStart()
        (ServiceLocator.get(NmbEventBus::class.java) as NmbEventBus).register(this)
    }

    override fun onStop() {
        (ServiceLocator.get(NmbEventBus::class.java) as NmbEventBus).unregister(this)
        // Unregisters before calling super, so the bus drops this fragment before the stop
        // completes.
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (component as OperationsListener).showHistory(this)
        searchBox = requireView().findViewById(R.id.search_box)!!

        val fontTypeface = FontLoader.load(R.font.lato_italic, requireActivity())
        val searchText = getString(R.string.Search)
        val fontStyle = Typeface.ITALIC
        val fontSize = requireView().resources.getDimension(R.dimen.font_size_16)
        // The hint is styled with the italic font and the 16 size dimension over the whole text,
        // from index 0 to its length.
        val spannedString = PlainSpannableString(searchText)
        spannedString.setSpan(
            TypefaceSpan2(fontTypeface, fontStyle, fontSize),
            0,
            searchText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        searchBox.setHint(spannedString)
        overlayInfo = requireView().findViewById(R.id.list_search_overlay_info)!!
        info = requireView().findViewById(R.id.info)!!
        warningLayout = requireView().findViewById(R.id.warning_layout)!!
        customSuggestions = requireView().findViewById(R.id.suggestions_list)!!
        overlay = requireView().findViewById(R.id.list_search_overlay)!!
        info.text = getString(R.string.no_operations)

        // Suggestions are filtered only while the search box has focus, so text set without focus
        // does not query suggestions.
        searchBox.addTextChangedListener(object : SafeTextWatcher() {
            override fun handleTextChanged(s: CharSequence) {
                val query = s.toString()
                if (searchBox.hasFocus()) {
                    suggestionsAdapter.filter.filter(query)
                }
            }
        })
        searchBox.setFilterIconShown(true)
        searchBox.setIconClickListener(ClickHandler(19, this))
        searchBox.setOnItemClickListener(this::onSuggestionItemClick)
        searchBox.setOnEditorActionListener(this::onEditorAction)
        searchBox.setOnFocusChangeListener(this::onSearchBoxFocusChange)
        setSearchBoxVisible(true)
        requireView().findViewById<AppCompatImageView>(R.id.hide_message_icon)!!
            .setOnClickListener(this::onHideNonBankMovementsMessage)
        requireView().findViewById<TextView>(R.id.warning_text)!!
            .setOnClickListener(this::onWarningClicked)

        // Assigned after the text watcher is added; the watcher uses it only when the text
        // changes.
        suggestionsAdapter = SearchSuggestionAdapter(this)
        suggestionsListener = this
        customSuggestions.adapter = suggestionsAdapter

        // Create a "no data" view
        val inflater = layoutInflater
        // The empty view is added next to the list in its parent and registered with the ListView.
        // The ListView shows it instead of the list when the adapter has no rows.
        emptyView =
            inflater.inflate(R.layout.nmb_list_no_data_item_layout, listView.parent as ViewGroup, false)
        (listView.parent as ViewGroup).addView(emptyView)
        listView.emptyView = emptyView

        val offline =
            (ServiceLocator.get(AppState::class.java) as AppState).offline

        // The warning, whose tap clears app state and finishes the activity, is shown only when
        // offline.
        warningLayout.visibility = if (offline) View.VISIBLE else View.GONE

        val extras = requireActivity().intent.extras
        // The product id comes from the intent's "product_id" extra and falls back to the session
        // token; it may still be null after that.
        var productId = extras?.getString("product_id")

        if (productId == null) {
            productId = (ServiceLocator.get(AppState::class.java) as AppState).sessionToken
        }

        presenter.searchQuery = productId
        presenter.loadCount = 0

        // A fresh start creates new activity data and loads: with no id it runs
        // HistoryInfoLoadTask, otherwise it fetches search results directly. After recreation, the
        // saved data is read back from the bundle and the list is refreshed from it.
        if (savedInstanceState == null) {
            presenter.activityData = HistoryActivityData()

            if (productId == null) {
                DialogLauncher.launch(presenter.view.activity, HistoryInfoLoadTask(presenter, null))
            } else {
                presenter.fetchSearchResults()
            }
        } else {
            presenter.activityData = savedInstanceState
                .getSerializable("history activity save instance") as HistoryActivityData?
            presenter.refreshList(false)
        }
    }

    private fun onHideNonBankMovementsMessage(v: View) {
        hideOverlayInfo()
    }

    fun hideOverlayInfo() {
        overlayInfo.visibility = View.GONE
    }

    /**
     * Showing the overlay also hides the info banner; hiding the overlay leaves the banner's
     * visibility unchanged.
     */
    fun setOverlayVisible(visible: Boolean) {
        if (visible) {
            overlayInfo.visibility = View.GONE
            overlay.visibility = View.VISIBLE
        } else {
            overlay.visibility = View.GONE
        }
    }

    /**
     * Clears the app state and ends the activity with RESULT_OK, so the caller learns of it
     * through its result.
     */
    private fun onWarningClicked(v: View) {
        (ServiceLocator.get(AppState::class.java) as AppState).clearState()
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Looked up on each access, so it is only usable while the fragment has a view.
     */
    val listView: MListView
        get() = requireView().findViewById<View>(android.R.id.list) as MListView

    override fun createComponent(appComponent: AppComponent): Any {
        return appComponent.operationsComponent(
            ScreenLauncher(requireAppCompatActivity(), 1),
        )
    }

    /**
     * True once onAmountRangeChanged has built the adapter, whatever the filter contains.
     */
    override fun hasActiveFilter() = this::listAdapter.isInitialized

    /**
     * Copies each criterion of the current search filter into a new suggestion filter, with
     * searchText replacing the stored text.
     */
    override fun buildSuggestionFilter(searchText: String?): SuggestionSearchFilter {
        return SuggestionSearchFilter().apply {
            setSearchText(searchText)
            setAmountFrom(presenter.activityData.filter.searchFilter.amountFrom)
            setAmountTo(presenter.activityData.filter.searchFilter.amountTo)
            setPeriodFrom(presenter.activityData.filter.searchFilter.periodFrom)
            setPeriodTo(presenter.activityData.filter.searchFilter.periodTo)
            setProductsIds(presenter.activityData.filter.searchFilter.productsIds)
            isShowCreditTransactionTypes =
                presenter.activityData.filter.searchFilter.showCreditTransactionTypes
            isShowDebitTransactionTypes =
                presenter.activityData.filter.searchFilter.showDebitTransactionTypes
            setShowIrrelevantTransactions(
                presenter.activityData.filter.searchFilter.showIrrelevantTransactions)
            setShowSavingsAndInvestments(
                presenter.activityData.filter.searchFilter.showSavingsAndInvestments)
            isShowUncertainTransactions =
                presenter.activityData.filter.searchFilter.showUncertainTransactions
            isUseAbsoluteSearch =
                presenter.activityData.filter.searchFilter.useAbsoluteSearch
            setTagNames(presenter.activityData.filter.searchFilter.tagNames)
            setTransactionTypeIds(
                presenter.activityData.filter.searchFilter.transactionTypeIds)
        }
    }

    /**
     * Opens the details screen with request code 3, passing the given state as its argument.
     */
    override fun onStateRestored(state: Serializable?) {
        (ServiceLocator.get(NavigationHelper::class.java) as NavigationHelper)
            .startActivityForResult(
                this,
                3,
                HistoryDetailsActivity::class.java,
                state,
            )
    }

    /**
     * Takes the pending data out of AppState and clears it, so each value is handed out once. If
     * nothing is pending, the non-null assertion throws.
     */
    override fun getSavedState(): Serializable {
        return (ServiceLocator.get(AppState::class.java) as AppState).let { state ->
            state.pendingData.also { state.pendingData = null }!!
        }
    }

    /**
     * Called with a new set of rows. It builds a fresh adapter, so earlier row indices no longer
     * apply and selectedPosition is reset.
     */
    override fun onAmountRangeChanged(
        transactions: java.util.ArrayList<TransactionRowModel>,
        amountDown: BigDecimal,
        amountUp: BigDecimal,
    ) {
        val listView = listView
        selectedPosition = -1
        listAdapter = TransactionAdapter(requireActivity(), transactions)
        // A tap on a row opens its details (see ActionClickListener).
        listAdapter.setInfoListener(TaggedCallback(24, this))
        // Tapping a row's category deselects the row picked before and remembers this one for the
        // event handlers. It then asks the presenter for that row's options.
        listAdapter.setCategoryListener { position, item ->
            if (selectedPosition != -1) {
                listAdapter.deselectItem(selectedPosition)
            }
            selectedPosition = position
            presenter.showTransactionOptions(item)
        }
        // The OK tap confirms the row's category (see HistoryClickListener).
        listAdapter.setConfirmListener(DispatchingCallback(28, this))

        // The row adapter is wrapped twice: first in section headers with amounts, then in
        // StepperPagerAdapter, which is what the ListView receives.
        val inline = SectionedSumListAdapter(
            layoutInflater, listAdapter, R.layout.operations_history_section_with_amount, false,
        )
        listView.adapter = StepperPagerAdapter(inline, this, requireActivity())
    }

    /**
     * The parameter shadows the selectedPosition field, so the row updated is the one the caller
     * names. Nothing happens before the first adapter exists or when the index is past the end.
     */
    override fun onTransactionUpdated(selectedPosition: Int, transaction: Transaction?) {
        if (!this::listAdapter.isInitialized) return
        if (selectedPosition < listAdapter.count) {
            listAdapter.getItem(selectedPosition)!!.apply {
                this.transaction = transaction
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    fun setCustomSuggestionsVisible(visible: Boolean) {
        customSuggestions.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSearchBoxVisible(visible: Boolean) {
        searchBox.visibility = if (visible) View.VISIBLE else View.GONE
    }


    /**
     * Sets the empty view's message from a string resource id.
     */
    override fun onItemSelected(messageId: Int) {
        (emptyView.findViewById<View>(android.R.id.message) as TextView).setText(messageId)
    }

    /**
     * Deselects the remembered row but leaves selectedPosition unchanged.
     */
    fun clearSelection(){
        if (selectedPosition != -1) {
            listAdapter.deselectItem(selectedPosition)
        }
    }

    /**
     * Opens the filter screen with request code 1; its result returns through onActivityResult.
     */
    override fun onFilterChanged(filter: HistoryFilter) {
        val navigationHelper = ServiceLocator.get(
            NavigationHelper::class.java,
        ) as NavigationHelper
        navigationHelper.startActivityForResult(
            this, 1, FiltersActivity::class.java, filter,
        )
    }

    /**
     * Only the IME search action is consumed; it searches with the box's current text.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onSearch(null)
            return true
        }
        return false
    }

    /**
     * The keyboard follows focus: it is shown when the search box gains focus and hidden by window
     * token when it loses it.
     */
    fun onSearchBoxFocusChange(v: View, hasFocus: Boolean) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hasFocus) {
            imm.showSoftInput(searchBox, 0)
        } else {
            imm.hideSoftInputFromWindow(searchBox.windowToken, 0)
        }
    }

    /**
     * The item comes from the parent's adapter and must be a SearchSuggestion.
     */
    private fun onSuggestionItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val suggestion =
            parent.getItemAtPosition(position) as SearchSuggestion
        presenter.selectSuggestion(suggestion)
    }

    private fun onSearch(v: View?) {
        presenter.search(searchBox.text.toString())
    }
}
