/*
 * Binds a detail screen to a GardaZaPresenter held as detailModel. Its hint and password strings
 * fill the name and value text views, hasPassword decides contentLayout's visibility, and
 * hasPassword together with showExpired decides whether onboarding and actionButton are shown.
 * setDetailModel, the observable callbacks and invalidateAll set bits in mDirtyFlags: 0x1
 * hasPassword, 0x2 showExpired, 0x4 hint, 0x8 password, 0x10 a new model and 0x20 a full refresh.
 * executeBindings takes and clears them and updates the matching views. Two cached runnables carry
 * the current model: one starts the main activity from actionButton, and the other is wrapped in a
 * GlobalLayoutRunner on contentLayout's view tree and moves authToken into hint.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.binding.GlobalLayoutRunner
import app.ui.setOnClickRunnable
import app.ui.setVisible
import auth.stronguser.GardaZaPresenter
import androidx.databinding.adapters.TextViewBindingAdapter
import fr.lordatix.cleanarch.utils.binding.ObservableString
import androidx.transition.TransitionManager

class ContentBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : DetailTextBinding(bindingComponent, root, bindings[2] as TextView, bindings[3] as TextView) {

	/**
	 * Both runnables are created once and reused; executeBindings only swaps in the current
	 * detailModel.
	 */
	private var mAndroid0ViewTreeOnGlobalLayoutListener: LayoutListenerRunnable? = null
	private var mContent0MainActivity: MainActivityRunnable? = null
	/**
	 * Set once the global layout listener has been registered, and it stops a second one from
	 * being added.
	 */
	private var mContentLayoutGlobalLayoutRunner: GlobalLayoutRunner? = null
	/**
	 * Starts at -1 so everything is pending until init's invalidateAll sets 0x20; every read and
	 * write happens under synchronized(this).
	 */
	private var mDirtyFlags = -1L
	private val actionButton: Button
	private val contentLayout: LinearLayout
	private val onboarding: TextView

	/**
	 * mapBindings gathers 6 tagged views and no id-only views; index 0 is the ScrollView root,
	 * whose tag is cleared but which is not kept as a field.
	 */
	constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

	init {
		name.tag = null
		(bindings[0] as ScrollView).tag = null
		contentLayout = bindings[1] as LinearLayout
		contentLayout.tag = null
		onboarding = bindings[4] as TextView
		onboarding.tag = null
		actionButton = bindings[5] as Button
		actionButton.tag = null
		value.tag = null
		setRootTag(root)
		invalidateAll()
	}

	/**
	 * Replaces pending bits with 0x20; every mask tested against stored bits includes 0x20, so all
	 * views and both runnables are refreshed.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x20L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	/**
	 * Only variable id 35, the detail model, is accepted; other ids return false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		@Suppress("RemoveCurlyBracesFromTemplate")
		when (variableId) {
			35 -> setDetailModel(variable as GardaZaPresenter?)
			else -> return false
		}
		return true
	}

	/**
	 * This callback and the three below each map a value change (field id 0) of one registered
	 * observable to one bit; other field ids mark nothing and return false.
	 */
	private fun onFieldChangeDetailModelHasPassword(hasPassword: ObservableBoolean?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1
				}
				return true
			}
		}
		return false
	}

	private fun onFieldChangeDetailModelShowExpired(showExpired: ObservableBoolean?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x2
				}
				return true
			}
		}
		return false
	}

	private fun onFieldChangeDetailModelHint(hint: ObservableString?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x4
				}
				return true
			}
		}
		return false
	}

	private fun onFieldChangeDetailModelPassword(password: ObservableString?, fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x8
				}
				return true
			}
		}
		return false
	}

	/**
	 * Local ids follow the updateRegistration calls in executeBindings: 0 hasPassword, 1
	 * showExpired, 2 hint, 3 password.
	 */
	override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> return onFieldChangeDetailModelHasPassword(observable as ObservableBoolean?, fieldId)
			1 -> return onFieldChangeDetailModelShowExpired(observable as ObservableBoolean?, fieldId)
			2 -> return onFieldChangeDetailModelHint(observable as ObservableString?, fieldId)
			3 -> return onFieldChangeDetailModelPassword(observable as ObservableString?, fieldId)
		}
		return false
	}

	/**
	 * Bits 0x40 and 0x80 exist only in the local copy; they record whether hasPassword was true or
	 * false, so showExpired is read only when the result depends on it.
	 */
	override fun executeBindings() {
		var dirtyFlags = 0L
		var detailModelHasPasswordGet = false
		var detailModelHasPasswordGetJavaLangObjectNull = false
		var detailModelHint: String? = null
		var detailModelPassword: String? = null
		var detailModelShowExpiredGet = false
		val detailModel = this.detailModel
		var currentAndroid0ViewTreeOnGlobalLayoutListener: LayoutListenerRunnable? = null
		val detailModelShowExpiredGet2: Boolean
		var currentMContent0MainActivity: MainActivityRunnable? = null
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		if ((dirtyFlags and 0x3fL) != 0L) {


			if ((dirtyFlags and 0x33L) != 0L) {
				// read detailModel.hasPassword
				val detailModelHasPassword = detailModel?.hasPassword
				updateRegistration(0, detailModelHasPassword)
				detailModelHasPasswordGet = detailModelHasPassword?.get() ?: false
				detailModelHasPasswordGetJavaLangObjectNull = !detailModelHasPasswordGet
				// 0x80 marks hasPassword false and 0x40 marks it true.
				if ((dirtyFlags and 0x33L) != 0L) {
					if (detailModelHasPasswordGetJavaLangObjectNull) {
						dirtyFlags = dirtyFlags or 0x80L
					} else {
						dirtyFlags = dirtyFlags or 0x40L
					}
				}
			}
			if ((dirtyFlags and 0x30L) != 0L) {
				if (detailModel != null) {
					currentMContent0MainActivity = mContent0MainActivity
					if (currentMContent0MainActivity == null) {
						currentMContent0MainActivity = MainActivityRunnable()
						mContent0MainActivity = currentMContent0MainActivity
					}
					currentMContent0MainActivity.viewModel = detailModel

					currentAndroid0ViewTreeOnGlobalLayoutListener = mAndroid0ViewTreeOnGlobalLayoutListener
					if (currentAndroid0ViewTreeOnGlobalLayoutListener == null) {
						currentAndroid0ViewTreeOnGlobalLayoutListener = LayoutListenerRunnable()
						mAndroid0ViewTreeOnGlobalLayoutListener = currentAndroid0ViewTreeOnGlobalLayoutListener
					}
					currentAndroid0ViewTreeOnGlobalLayoutListener.viewModel = detailModel
				}
			}
			if ((dirtyFlags and 0x34L) != 0L) {
				// read detailModel.hint
				val detailModelHintObservable = detailModel?.hint
				updateRegistration(2, detailModelHintObservable)
				detailModelHint = detailModelHintObservable?.get()
			}
			if ((dirtyFlags and 0x38L) != 0L) {
				// read detailModel.password
				val detailModelPasswordObservable = detailModel?.password
				updateRegistration(3, detailModelPasswordObservable)
				detailModelPassword = detailModelPasswordObservable?.get()
			}
		}
		// showExpired is read and registered at local id 1 only when hasPassword is false;
		// otherwise it stays false.
		if ((dirtyFlags and 0x80L) != 0L) {
			// read detailModel.showExpired
			val detailModelShowExpired = detailModel?.showExpired
			updateRegistration(1, detailModelShowExpired)
			detailModelShowExpiredGet = detailModelShowExpired?.get() ?: false
		}
		// !detailModel.hasPassword ? detailModel.showExpired : false
		detailModelShowExpiredGet2 = if ((dirtyFlags and 0x33L) != 0L && detailModelHasPasswordGetJavaLangObjectNull) detailModelShowExpiredGet else false
		if ((dirtyFlags and 0x34L) != 0L) {
			TextViewBindingAdapter.setText(name, detailModelHint)
			// The transition starts after the new hint text is set; the cast throws if name's
			// parent is not a ViewGroup.
			TransitionManager.beginDelayedTransition(name.parent as ViewGroup, null)
		}
		if ((dirtyFlags and 0x30L) != 0L) {
			// The global layout listener is added once, the first time a detail model is bound;
			// later models reuse it through its viewModel.
			if (currentAndroid0ViewTreeOnGlobalLayoutListener != null && mContentLayoutGlobalLayoutRunner == null) {
				val runner = GlobalLayoutRunner(currentAndroid0ViewTreeOnGlobalLayoutListener)
				mContentLayoutGlobalLayoutRunner = runner
				contentLayout.viewTreeObserver.addOnGlobalLayoutListener(runner)
			}
			// The button gets the cached MainActivityRunnable; with no detail model the runnable
			// passed is null.
			actionButton.setOnClickRunnable(currentMContent0MainActivity)
		}
		if ((dirtyFlags and 0x31L) != 0L) {
			// contentLayout follows hasPassword directly and is re-evaluated when hasPassword, the
			// model or everything changes.
			contentLayout.setVisible(detailModelHasPasswordGet)
		}
		if ((dirtyFlags and 0x33L) != 0L) {
			onboarding.setVisible(detailModelShowExpiredGet2)
			actionButton.setVisible(detailModelShowExpiredGet2)
		}
		if ((dirtyFlags and 0x38L) != 0L) {
			// A null model or null observable leaves the value text null.
			TextViewBindingAdapter.setText(value, detailModelPassword)
		}
	}

	/**
	 * The model itself is not registered, so only its observable fields report changes; bit 0x10
	 * rebinds every path and refreshes both runnables.
	 */
	override fun setDetailModel(detailModel: GardaZaPresenter?) {
		this.detailModel = detailModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x10L
		}
		notifyPropertyChanged(35)
		super.requestRebind()
	}

	/**
	 * Runs when actionButton is clicked; viewModel is lateinit, so executeBindings must assign it
	 * before the button can run this.
	 */
	class MainActivityRunnable: Runnable {

		lateinit var viewModel: GardaZaPresenter

		override fun run() {
			viewModel.view.navigator.appNavigator.startMainActivity()
		}
	}

	/**
	 * viewModel is assigned in the same bind that registers this listener, since registration
	 * needs a non-null model; authToken is read at run time.
	 */
	class LayoutListenerRunnable: Runnable {

		lateinit var viewModel: GardaZaPresenter

		override fun run() {
			viewModel.let {
				// The token moves into the hint once and is then cleared, so later layout passes
				// leave the hint unchanged. Setting the hint raises bit 0x4, which rebinds
				// name.
				it.authToken?.let { authToken ->
					it.hint.set(authToken)
					it.authToken = null
				}
			}
		}
	}
	companion object {
		private val sIncludes = null
		/**
		 * No id-only views, so every bound view comes from its tag.
		 */
		private val sViewsWithIds: SparseIntArray? = null
	}
}
