/*
 * Binds a crowdfunding list screen to a CrowdfundingListViewModel held as summary. Its refreshing
 * and showEmptyState flags decide which groups and layouts are visible, its projects list and item
 * binding feed the RecyclerView, its categories and selectedIndex fill and position the spinner,
 * and three cached click listeners serve the home, new-project and arrow views. setSummary, the
 * observable callbacks and invalidateAll only set bits in mDirtyFlags: 0x1 for summary replaced or
 * all of its properties changed, 0x2 refreshing, 0x4 showEmptyState, 0x8 projects contents, 0x10
 * and 0x20 summary field ids 11 and 48, and 0x40 for a full refresh. executeBindings takes and
 * clears these bits and updates only the views whose mask matches. Spinner selections flow back to
 * the view model through categoryListener, which calls selectCategory.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.AdapterViewBindingAdapter
import bindingadapters.StringSpinnerAdapter
import app.ui.setVisible
import crowdfunding3.CrowdfundingDependencies
import crowdfunding3.CrowdfundingListViewModel
import fr.lordatix.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import androidx.transition.TransitionManager
import ui.openUrlWithFallback

class CategoryBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ListBinding3(bindingComponent, root, bindings[7] as Spinner, bindings[5] as Group, bindings[6] as Group, bindings[9] as RecyclerView, bindings[8] as TextView, bindings[0] as NestedScrollView, bindings[10] as LinearLayout) {

	/**
	 * Listener instances are created lazily and cached across rebinds; executeBindings only
	 * refreshes their viewModel.
	 */
	private var categories3ViewModelHome3: HomeLinkClickListener? = null
	private var categories3ViewModelNewProject3: NewProjectLinkClickListener? = null
	private var categories3ViewModelShowEmptyState: ArrowClickListener? = null
	private val formLayout: LinearLayout
	/**
	 * Starts at -1 so everything is pending until init's invalidateAll sets 0x40; every read and
	 * write happens inside synchronized(this).
	 */
	private var mDirtyFlags = -1L
	private val homeButton: Button
	private val newProjectButton: Button
	private val contentLayout: ConstraintLayout

	/**
	 * mapBindings gathers 13 views: indexes 0 to 9 from tagged views and 10 to 12 from
	 * sViewsWithIds. The private constructor passes some of them to ListBinding3 and init keeps
	 * the rest as fields.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))

	init {
		frequencySpinner.tag = null
		frequencyGroup.tag = null
		dateGroup.tag = null
		itemList.tag = null
		labelText.tag = null
		homeButton = bindings[1] as Button
		homeButton.tag = null
		newProjectButton = bindings[2] as Button
		newProjectButton.tag = null
		formLayout = bindings[3] as LinearLayout
		formLayout.tag = null
		contentLayout = bindings[4] as ConstraintLayout
		contentLayout.tag = null
		scrollContainer.tag = null
		setRootTag(root)

		invalidateAll()
	}

	/**
	 * Overwrites pending bits with 0x40; every mask in executeBindings includes 0x40, so all views
	 * are rebound and the spinner's selection listener is attached again.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 0x40L
		}
		requestRebind()
	}

	/**
	 * True whenever any bit is set, including the initial -1.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (this.mDirtyFlags != 0L) {
				return true
			}
		}

		return false
	}

	/**
	 * Only variable id 35, the summary, is accepted; other ids return false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		@Suppress("RemoveCurlyBracesFromTemplate")
		when (variableId) {
			35 -> setSummary(variable as CrowdfundingListViewModel?)
			else -> return false
		}
		return true
	}

	/**
	 * Field id 0 marks the whole summary dirty, 11 only the categories path (mask 0x51) and 48
	 * only the selected-index path (mask 0x61); any other id marks nothing and returns false.
	 */
	private fun onFieldChangeSummary(summary: CrowdfundingListViewModel?, fieldId: Int): Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					this.mDirtyFlags = this.mDirtyFlags or 0x1
				}
				return true
			}
			11 -> {
				synchronized(this) {
					this.mDirtyFlags = this.mDirtyFlags or 0x10
				}
				return true
			}
			48 -> {
				synchronized(this) {
					this.mDirtyFlags = this.mDirtyFlags or 0x20
				}
				return true
			}
		}
		return false
	}

	/**
	 * This callback and the two below each map a value change (field id 0) of one registered child
	 * observable, local ids 1, 2 and 3, to a single bit; other field ids are ignored.
	 */
	private fun onFieldChangeSummaryRefreshing(noName: ObservableBoolean?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					this.mDirtyFlags = this.mDirtyFlags or 0x2
				}
				return true
			}
		}
		return false
	}

	private fun onFieldChangeSummaryShowEmptyState(noName: ObservableBoolean?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					this.mDirtyFlags = this.mDirtyFlags or 0x4
				}
				return true
			}
		}
		return false
	}

	private fun onFieldChangeSummaryProjects(projects: ObservableArrayList<CrowdfundingDependencies>?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					this.mDirtyFlags = this.mDirtyFlags or 0x8
				}
				return true
			}
		}
		return false
	}

	/**
	 * Local ids match the updateRegistration calls: 0 in setSummary, 1 to 3 in executeBindings.
	 */
	override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> return onFieldChangeSummary(observable as CrowdfundingListViewModel?, fieldId)
			1 -> return onFieldChangeSummaryRefreshing(observable as ObservableBoolean?, fieldId)
			2 -> return onFieldChangeSummaryShowEmptyState(observable as ObservableBoolean?, fieldId)
			3 -> return onFieldChangeSummaryProjects(observable as ObservableArrayList<CrowdfundingDependencies>?, fieldId)
		}
		return false
	}

	/**
	 * Worked case: toggling refreshing sets only 0x2, which matches mask 0x43 alone, so only
	 * refreshing is re-read and only itemList, formLayout and contentLayout change; with
	 * refreshing true, formLayout receives true and the list and content layout receive false.
	 */
	override fun executeBindings() {
		var dirtyFlags = 0L
		var summarySelectedIndex = 0
		var summaryRefreshingGet = false
		var summaryRefreshingGetJavaLangObjectNull = false
		var summaryShowEmptyStateGet = false
		var summaryShowEmptyStateGetJavaLangObjectNull = false
		var summaryProjects: ObservableArrayList<CrowdfundingDependencies>? = null
		var summaryAdapter: ItemBinding<CrowdfundingDependencies>? = null
		var summaryCategoryNames: ArrayList<String>? = null

		var categories3ViewModelHome3 : HomeLinkClickListener? = null
		var categories3ViewModelNewProject3 : NewProjectLinkClickListener? = null
		var categories3ViewModelShowEmptyState3 : ArrowClickListener? = null

		synchronized(this) {
			dirtyFlags = this.mDirtyFlags
			this.mDirtyFlags = 0
		}
		val summary = this.summary
		if ((dirtyFlags and 0x7fL) != 0L) {


			if ((dirtyFlags and 0x43L) != 0L) {
				// read summary.refreshing
				val summaryRefreshing = summary?.refreshing
				// Re-registering on each rebind keeps the observer on whichever ObservableBoolean
				// the current summary holds; with no summary, local id 1 is unregistered and both
				// flags stay false.
				updateRegistration(1, summaryRefreshing)
				summaryRefreshingGet = summaryRefreshing?.get() ?: false
				// read !summary.refreshing
				summaryRefreshingGetJavaLangObjectNull = !summaryRefreshingGet
			} else {
				// The defaults are never applied to views, because the matching mask check below
				// fails as well.
				summaryRefreshingGetJavaLangObjectNull = false
				summaryRefreshingGet = false
			}
			if ((dirtyFlags and 0x45L) != 0L) {
				// read summary.showEmptyState
				val summaryShowEmptyState = summary?.showEmptyState
				updateRegistration(2, summaryShowEmptyState)
				summaryShowEmptyStateGet = summaryShowEmptyState?.get() ?: false
				// read !summary.showEmptyState
				summaryShowEmptyStateGetJavaLangObjectNull = !summaryShowEmptyStateGet
			} else {
				summaryShowEmptyStateGetJavaLangObjectNull = false
				summaryShowEmptyStateGet = false
			}
			// selectedIndex is a plain read and is not registered; it is re-read only for field id
			// 48, a new summary or a full refresh.
			if ((dirtyFlags and 0x61L) != 0L) {
				if (summary != null) {
					// read summary.selectedIndex
					summarySelectedIndex = summary.selectedIndex
				}
			}
			// projects and adapter are read together because setAdapter below needs both; the list
			// is registered at local id 3 so changes to its items raise 0x8.
			if ((dirtyFlags and 0x49L) != 0L) {
				if (summary != null) {
					// read summary.projects
					summaryProjects = summary.projects
					// read summary.adapter
					summaryAdapter = summary.adapter
				}
				updateRegistration(3, summaryProjects)
			}
			// Builds the spinner labels from the category names and skips null names; for example,
			// categories named A, null and B give the labels A and B.
			if ((dirtyFlags and 0x51L) != 0L) {
				if (summary != null) {
					// read summary.categories
					val stringCategoryName = ArrayList<String>()
					for (projectCategory in summary.categories) {
						if (projectCategory.name != null) {
							stringCategoryName.add(projectCategory.name)
						}
					}
					summaryCategoryNames = stringCategoryName
				}
			}
			// With a summary, each listener is created on first use, kept in its field and given
			// the current summary; with no summary the locals stay null, so the three
			// setOnClickListener calls below remove the click handlers.
			if ((dirtyFlags and 0x41L) != 0L) {
				if (summary != null) {
					categories3ViewModelHome3 = this.categories3ViewModelHome3
					if (categories3ViewModelHome3 == null) {
						categories3ViewModelHome3 = HomeLinkClickListener()
						this.categories3ViewModelHome3 = categories3ViewModelHome3
					}
					categories3ViewModelHome3.viewModel = summary

					categories3ViewModelNewProject3 = this.categories3ViewModelNewProject3
					if (categories3ViewModelNewProject3 == null) {
						categories3ViewModelNewProject3 = NewProjectLinkClickListener()
						this.categories3ViewModelNewProject3 = categories3ViewModelNewProject3
					}
					categories3ViewModelNewProject3.viewModel = summary

					categories3ViewModelShowEmptyState3 = categories3ViewModelShowEmptyState
					if (categories3ViewModelShowEmptyState3 == null) {
						categories3ViewModelShowEmptyState3 = ArrowClickListener()
						categories3ViewModelShowEmptyState = categories3ViewModelShowEmptyState3
					}
					categories3ViewModelShowEmptyState3.viewModel = summary
				}
			}
		}
		// An existing StringSpinnerAdapter is updated in place rather than replaced; a null label
		// list, meaning no summary, removes the adapter.
		if ((dirtyFlags and 0x51L) != 0L) {
			val spinner = frequencySpinner
			if (summaryCategoryNames != null) {
				val adapter = spinner.adapter
				if (adapter is StringSpinnerAdapter) {
					adapter.updateItems(summaryCategoryNames)
				} else {
					spinner.adapter = StringSpinnerAdapter(spinner.context, summaryCategoryNames)
				}
			} else {
				spinner.adapter = null
			}
		}
		// Pushes the view model's index into the spinner; the reverse direction runs through
		// categoryListener.
		if ((dirtyFlags and 0x61L) != 0L) {
			AdapterViewBindingAdapter.setSelectedItemPosition(frequencySpinner, summarySelectedIndex)
		}
		if ((dirtyFlags and 0x40L) != 0L) {
			// Attached only on a full refresh; categoryListener is passed as the change callback,
			// so each selection change reaches its onChange.
			AdapterViewBindingAdapter.setOnItemSelectedListener(frequencySpinner, null, null, categoryListener)
		}
		if ((dirtyFlags and 0x45L) != 0L) {
			// The two groups are mutually exclusive: frequencyGroup receives showEmptyState and
			// dateGroup its negation.
			frequencyGroup.setVisible(summaryShowEmptyStateGet)
			dateGroup.setVisible(summaryShowEmptyStateGetJavaLangObjectNull)
		}
		if ((dirtyFlags and 0x43L) != 0L) {
			itemList.setVisible(summaryRefreshingGetJavaLangObjectNull)
			formLayout.setVisible(summaryRefreshingGet)
			contentLayout.setVisible(summaryRefreshingGetJavaLangObjectNull)
		}
		if ((dirtyFlags and 0x49L) != 0L) {
			// Passes the summary's item binding and list; the remaining adapter options are left
			// null.
			BindingRecyclerViewAdapters.setAdapter(itemList, summaryAdapter, summaryProjects, null, null, null, null)
		}
		if ((dirtyFlags and 0x41L) != 0L) {
			labelText.setOnClickListener(categories3ViewModelShowEmptyState3)
			homeButton.setOnClickListener(categories3ViewModelHome3)
			newProjectButton.setOnClickListener(categories3ViewModelNewProject3)
		}

	}

	// pushes the spinner's selected position back into the view model
	private val categoryListener = object : InverseBindingListener {

		// Reads the spinner's position at the moment of the change; with no summary the change is
		// ignored.
		override fun onChange() {
			val summary = this@CategoryBinding.summary
			val selectedPosition = frequencySpinner.selectedItemPosition
			summary?.selectCategory(selectedPosition)
		}
	}



	/**
	 * Registers the new summary at local id 0 before storing it, so its property changes reach
	 * onFieldChangeSummary; bit 0x1 matches every mask except the listener-only 0x40 check, so all
	 * summary-dependent views refresh.
	 */
	override fun setSummary(summary: CrowdfundingListViewModel?) {
		updateRegistration(0, summary)
		this.summary = summary
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1
		}
		notifyPropertyChanged(35)
		super.requestRebind()
	}
	companion object {
		private val sIncludes = null
		/**
		 * Ids without bound expressions; mapBindings places them at indexes 10 to 12.
		 */
		private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
			put(R.id.scroll_view_container, 10)
			put(R.id.categories_arrow, 11)
			put(R.id.kkbb_categories_select_header, 12)
		}
	}
	/**
	 * Opens a fixed web page through openUrlWithFallback, passing null as the fallback.
	 */
	class HomeLinkClickListener : View.OnClickListener {
		lateinit var viewModel: CrowdfundingListViewModel

		override fun onClick(view: View) {
			view.context.openUrlWithFallback("https://www.kisskissbankbank.com/fr", null)
		}
	}

	/**
	 * Follows the same pattern as HomeLinkClickListener, with a different fixed page.
	 */
	class NewProjectLinkClickListener : View.OnClickListener {
		lateinit var viewModel: CrowdfundingListViewModel

		override fun onClick(view: View) {
			view.context.openUrlWithFallback("https://www.kisskissbankbank.com/fr/maker/new-project", null)
		}
	}


	/**
	 * A click starts a delayed transition on the clicked view's parent and then sets
	 * showEmptyState to true, which raises bit 0x4 so frequencyGroup receives true and dateGroup
	 * false. The cast throws if the parent is not a ViewGroup, and viewModel is lateinit, so
	 * executeBindings must assign it before the first click.
	 */
	class ArrowClickListener : View.OnClickListener {
		lateinit var viewModel: CrowdfundingListViewModel

		override fun onClick(view: View) {
			TransitionManager.beginDelayedTransition(view.parent as ViewGroup, null)
			viewModel.showEmptyState.set(true)
		}
	}

}
