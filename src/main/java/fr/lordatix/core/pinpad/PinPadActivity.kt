/*
 * Hosts a PIN entry screen that can also answer an AccountManager authenticator request. onCreate
 * picks a PinpadOperationHandler, the strategy, from the intent's mode, wires it to the network
 * operations fragment's dispatcher and to this activity as its view, then restores or adds the
 * PinPadFragment whose digit listener is that strategy. Network responses go to the strategy,
 * which reports back through PinpadView callbacks such as setLoading, onError, onModeChanged and
 * onStateSaved. onStateSaved stores the result bundle and finishes, and finish hands that bundle
 * to the authenticator response or reports cancellation. The loader state survives recreation
 * through saved state, and orientation stays locked until onDestroy.
 */
package fr.lordatix.core.pinpad

import access.AccessPolicy
import access.LoginOptional
import access.SyncOptional
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import app.activitymapping.ActivityMapper
import app.di3.Provider
import app.events.registry.EventHandlerRegistry
import fr.lordatix.R
import fr.lordatix.core.pinpad.PinpadParams.FLAG
import fr.lordatix.core.pinpad.PinpadParams.MODE
import fr.lordatix.core.app.NeoApplication
import injection.ActivityInjector
import injection.PinPadActivityComponent
import injection.PinPadActivityModule
import logging.AppLogger
import networkoperations.NetworkOperationsFragment
import networkoperations.OnNetworkResponseListener
import networkoperations.PinpadView
import pinpad2.AccountPinHandler
import pinpad2.BooleanPinHandler
import pinpad2.ConfirmPinHandler
import pinpad2.NewPinHandler
import pinpad2.PinpadOperationHandler

@AccessPolicy
@LoginOptional
@SyncOptional
class PinPadActivity : AppCompatActivity(), OnNetworkResponseListener, PinpadView, Provider<Any> {

	/**
	 * Registered in onStart and unregistered in onStop, so it is only active while the activity is
	 * visible.
	 */
	private val networkReceiver = EventHandlerRegistry()
	private val listener = Listener()
	/**
	 * Non-null only when the intent carried an authenticator response; finish clears it so the
	 * caller is answered at most once.
	 */
	private var authenticatorResponse: AccountAuthenticatorResponse? = null
	/**
	 * Set only by onStateSaved; while null, finish reports cancellation instead of a result.
	 */
	private var result: Bundle? = null
	/**
	 * Orientation requested before onCreate locked it; onDestroy puts it back.
	 */
	private var originalOrientation: Int = 0
	/**
	 * Built lazily and cached by get().
	 */
	var activityComponent: PinPadActivityComponent? = null
	/**
	 * Assigned in onCreate before any fragment or network callback can reach it.
	 */
	private lateinit var strategy: PinpadOperationHandler
	private lateinit var pinPadFragment: PinPadFragment
	private lateinit var networkOperationsFragment: NetworkOperationsFragment
	private var loader: ProgressBar? = null
	/**
	 * Mirrors the last setLoading call and is saved under "loader_shown" so a recreated activity
	 * shows the same state.
	 */
	private var loaderShown: Boolean = false

	private fun setResult(bundle: Bundle?) {
		result = bundle
	}

	/**
	 * Returns the cached component, or builds one from the application component with the module
	 * from FACTORY and caches it, so only the first call creates it.
	 */
	override fun get(): Any = activityComponent ?: NeoApplication.AppHelper.getInstanceFromContext(this).appComponent
			.pinPadActivityComponent(FACTORY.convert(this))
			.apply { activityComponent = this }

	override fun finish() {
		authenticatorResponse?.let {
			// A stored result goes to onResult; with none, the caller gets ERROR_CODE_CANCELED.
			result?.let(it::onResult) ?: it.onError(AccountManager.ERROR_CODE_CANCELED, "canceled")
			authenticatorResponse = null
		}
		super.finish()
	}

	/**
	 * A cancel is shown as a wrong PIN: flags set, entered digits wiped, display redrawn and an
	 * error shown, while the screen stays open.
	 */
	override fun onCancel() {
		pinPadFragment.pinpadComponent.apply {
			flags = FLAG.WRONGPIN
			wipePinBuffer()
			updatePinDisplay()
			showError(getText(R.string.pinpad_error_wrongpin))
		}
	}

	override fun onNetworkResponse(response: NetworkResponse<String, Exception>) {
		strategy.onNetworkResponse(response)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// API 33 and later use the typed overload; older versions use the untyped one with a safe
		// cast, so a value of another type becomes null. onRequestContinued tells AccountManager
		// the request is still in progress.
		authenticatorResponse = intent.run {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, AccountAuthenticatorResponse::class.java)
			else
				getParcelableExtra<Parcelable>(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE) as? AccountAuthenticatorResponse
		}?.also {
			it.onRequestContinued()
		}

		NeoApplication.AppHelper.from(this).appComponent.inject()
		networkReceiver.showOn(this)
		AppLogger.verbose("starting pinpad")

		setContentView(R.layout.activity_pinpad)

		originalOrientation = requestedOrientation
		// Keeps the screen at its current rotation until onDestroy restores originalOrientation.
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

		loader = findViewById(R.id.pinpad_loader)

		// retrieve existing network operations manager fragment if it exists
		networkOperationsFragment = (supportFragmentManager.findFragmentByTag(AUTH_NETOPS) as NetworkOperationsFragment?)?.apply {
			AppLogger.debug("Attached to an existing network operations manager.")
		} ?: run {
			AppLogger.debug("Creating a new network operations manager")
			NetworkOperationsFragment().apply {
				// add it to the fragment manager
				supportFragmentManager.beginTransaction()
					.add(R.id.pinpad_container, this, AUTH_NETOPS)
					.commit()
			}
		}

		val networkOperationManager = networkOperationsFragment.dispatcher

		// obtain the pinpad mode from the intent
		val mode: MODE = intent.getIntExtra("mode", -1).let { if (it == -1) MODE.LOGIN else MODE.values()[it] }

		// configure strategy with correct PinpadOperationHandler implementation
		strategy = when (mode) {
			MODE.LOGIN -> AccountPinHandler()
			MODE.LOGIN_TO_CALL -> AccountPinHandler()
			MODE.LOGIN_TO_STRONG_AUTH -> AccountPinHandler()

			MODE.ENABLE_BIOMETRICS -> BooleanPinHandler()

			MODE.UNLOCK -> ConfirmPinHandler()
			MODE.CONFIRM -> ConfirmPinHandler()
			MODE.STRONG_AUTH -> ConfirmPinHandler()

			MODE.CHANGEPIN -> NewPinHandler()

			else -> throw IllegalStateException("Unsupported PinpadMode: $mode")
		}.apply {
			// The strategy receives the single Listener, the dispatcher and this activity as its
			// view before any fragment is given it as listener.
			onPinpadState(listener)
			setNetworkOperationManager(networkOperationManager) // the manager held by the NetworkOperationsFragment
			setPinpadView(this@PinPadActivity)
		}

		// Check whether we're recreating a previously destroyed instance
		savedInstanceState?.run {
			// PinPadFragment has been previously added to the container ViewGroup
			pinPadFragment = supportFragmentManager.findFragmentByTag(AUTH_PINPAD) as PinPadFragment
			pinPadFragment.pinpadListener = strategy
			loaderShown = getBoolean("loader_shown", false)
		} ?: run {
			// If we got here, it means that we didn't restore anything.
			// Create and add new fragments
			pinPadFragment = PinPadFragment.Factory.create(mode, FLAG.NORMAL, null)
			pinPadFragment.pinpadListener = strategy
			supportFragmentManager.beginTransaction()
				.add(R.id.pinpad_container, pinPadFragment, AUTH_PINPAD)
				.commit()
			loaderShown = false
		}

		// Disable cancel on touch outside in NEWPIN mode
		if (mode === MODE.NEWPIN) {
			setFinishOnTouchOutside(false)
		}

		AppLogger.info("pinpad strategy: %s", strategy)

		// Runs last, once the strategy and fragments exist.
		ActivityInjector.inject(this)
	}

	override fun onDestroy() {
		requestedOrientation = originalOrientation
		super.onDestroy()
	}

	override fun onPause() {
		super.onPause()
		// Paired with onResume so the fragment knows when UI updates can be shown.
		networkOperationsFragment.setUiAvailable(false)
	}

	override fun onResume() {
		super.onResume()
		// Re-applies the current or restored loader state on every resume.
		setLoading(loaderShown)
		networkOperationsFragment.setUiAvailable(true)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putBoolean("loader_shown", loaderShown)
	}

	override fun onStart() {
		super.onStart()
		networkReceiver.register()
	}

	override fun onStop() {
		super.onStop()
		networkReceiver.unregister()
	}

	override fun onUserLeaveHint() {
		super.onUserLeaveHint()
		AppLogger.warn("User chose to leave Pinpad.")
	}

	/**
	 * Any exception gives the same service-unavailable message and hides the loader.
	 */
	override fun onError(error: Exception) {
		val message = getString(R.string.pinpad_error_service_is_unavailable)
		setLoading(false)
		pinPadFragment.pinpadComponent.showError(message)
	}

	override fun onModeChanged(pinpadMode: MODE) {
		pinPadFragment.setMode(pinpadMode)
		// A mode change always sets the CHANGE_PIN flag, whatever the new mode.
		pinPadFragment.setFlags(FLAG.CHANGE_PIN)
	}

	override fun onStateSaved(bundle: Bundle?) {
		setResult(bundle)
		finish()
	}

	override fun setLoading(loading: Boolean) {
		// INVISIBLE keeps the pinpad's layout space while the loader shows; if the fragment has no
		// view yet, only the loader changes.
		pinPadFragment.view?.visibility = if (loading) View.INVISIBLE else View.VISIBLE
		loader?.visibility = if (loading) View.VISIBLE else View.GONE
		loaderShown = loading
	}

	// Single instance handed to the strategy in onCreate.
	inner class Listener

	companion object {
		/**
		 * Tags used to find the fragments again after recreation.
		 */
		private const val AUTH_PINPAD = "auth_pinpad"
		private const val AUTH_NETOPS = "auth_netops"

		/**
		 * Supplies the PinPadActivityModule that get() passes when building the activity
		 * component.
		 */
		val FACTORY: ActivityMapper<PinPadActivityModule, PinPadActivity> =
			ActivityMapper { activity -> PinPadActivityModule(activity) }
	}
}
