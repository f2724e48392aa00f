/*
 * Provides an abstract fragment that turns a view model's state, effects, events and navigation
 * events into screen behaviour. onCreateView injects the base fields, runs initViews, inflates the
 * data-binding layout and wraps it in a RelativeLayout with a loader overlay on top. onViewCreated
 * registers LiveData observers for loader fading, error dialogs, keyboard hiding and navigation,
 * hooks system back to onBackPressedAction, then calls onAttached if the session passes. onResume
 * reapplies action bar, bottom bar and messages and rechecks the session. The order matters:
 * viewModel must be set before onCreateView binds it, which in this flow happens in initViews.
 */
package fr.lordatix.cleanarch.utils

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import annotations.ModuleMarker
import config.AppConfiguration
import ui.hasAnnotation
import ui.hideActionBar
import ui.hideKeyboard
import ui.openUrlWithFallback
import ui.showActionBar
import ui.showMessage
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment
import logging.AppLogger
import pb.NavigationHost
import pb.SessionHost
import androidx.core.view.WindowInsetsControllerCompat
import app.navigation6.FragmentNavigationHost
import app.navigation6.NavigationEvent
import app.navigation6.NavigationListener
import security.SessionRequired
import app.session3.SessionNavigator
import app.session3.UserFlagProvider
import app.ui.FilterChain
import app.ui.SessionChecker
import app.ui.ViewHideListener
import app.ui.applyToolbarAnnotation
import app.ui.navigateWithDirections
import app.ui.DialogFactoryKt.newErrorDialog

/**
 * The layoutId given to the constructor is the layout inflated through DataBindingUtil in
 * onCreateView. STATE must be a FilterChain and VM a BaseViewModel of that STATE.
 */
abstract class BaseFragment<
        STATE : FilterChain,
        VM : BaseViewModel<STATE>,
        VDB : ViewDataBinding,
        COMPONENT>(
    @param:LayoutRes val layoutId: Int
) : Fragment() {
    /**
     * This is a colour resource id passed to showMessage in onViewCreated, and subclasses override
     * it per screen.
     */
    open val backgroundColor = R.color.white
    /**
     * It must be assigned before onCreateView reaches binding.setVariable, so in initViews or
     * earlier; otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    /**
     * These four are filled by injectBaseFragment at the start of onCreateView; reading them
     * before that throws.
     */
    lateinit var appConfiguration: AppConfiguration
    lateinit var navigationRepository: SessionNavigator
    lateinit var sessionRepository: UserFlagProvider
    lateinit var checkSessionUseCase: SessionChecker

    /**
     * It stays null until onCreateView runs, and while it is null the liveState observer skips
     * loader animation.
     */
    protected var loaderView: View? = null

    /**
     * It is called from onCreateView before the binding is inflated, so it cannot touch binding,
     * and it is skipped in the SessionRequired case described there.
     */
    abstract fun initViews()
    /**
     * It runs at the end of onViewCreated, after every observer is registered and before
     * onAttached.
     */
    open fun onViewReady(view: View): Unit = Unit

    /**
     * When false, onResume skips checkSessionOnResume and onViewCreated calls onAttached without
     * checking the session.
     */
    open val isSessionCheckEnabled: Boolean = true

    /** False hides the action bar, as the ModuleMarker annotation does. */
    open val showToolbar: Boolean = true

    /** True shows the action bar's back arrow on this screen. */
    open val backButtonEnabled: Boolean = false

    /** True shows the host's bottom bar on this screen; false leaves it as it is. */
    open val shouldShowBottomNav: Boolean = false

    /**
     * When true, pressing OK on a showErrorDialogFinish dialog also opens the login screen.
     */
    open val shouldFinishAfterError: Boolean get() = false

    /**
     * The OK button runs onFinish first, then finishes the activity, opens login only if
     * shouldFinishAfterError, and last marks the view model state as success. The dialog lives in
     * childFragmentManager, so it goes away with this fragment.
     */
    fun showErrorDialogFinish(message: String, onFinish: () -> Unit) {
        val errorCallback = {
            onFinish()
            activity?.finish()
            if (shouldFinishAfterError) {
                navigationRepository.openLogin()
            }
            viewModel.markStateAsSuccess()
        }
        AppLogger.d("showErrorDialogFinish:$message")
        val errorDialog = newErrorDialog(message)
        errorDialog.setOnOkListener(errorCallback)
        errorDialog.show(childFragmentManager)
    }

    /**
     * It is assigned only in onCreateView, so it must not be read before then.
     */
    lateinit var binding: VDB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The graph sets the base fields first; the screen's own injection in initViews follows.
        NeoApplication.AppHelper.from(requireContext()).appComponent.injectBaseFragment(this)
        if (requireActivity().hasAnnotation(SessionRequired::class)) {
            // the activity is annotated: initViews only runs when the parent fragment is not annotated too
            parentFragment?.let {
                if (it::class.java.isAnnotationPresent(SessionRequired::class.java).not()) {
                    initViews()
                }
            }
        } else {
            // Not annotated with SessionRequired, we initViews normally
            initViews()
        }

        // attachToParent is false because the root is added to the wrapper below rather than to
        // container.
        binding =
            androidx.databinding.DataBindingUtil.inflate(
                inflater,
                layoutId,
                container,
                false
            )
        // This makes LiveData bindings in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding.setVariable(
            55,
            viewModel
        )

        // Get the original root element
        val originalRoot = binding.root

        // Create a RelativeLayout as the new root
        val newRoot = RelativeLayout(requireContext()).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            id = R.id.loader_container
        }

        // Add the original binding root to the new RelativeLayout
        newRoot.addView(
            originalRoot,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // The loader is inflated with newRoot as parent only to resolve layout params, and is
        // added after the original root so it draws above the content.
        loaderView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.loader, newRoot, false)
        newRoot.addView(
            loaderView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The wrapper is returned, so the view handed to onViewCreated is this RelativeLayout, not
        // binding.root.
        return newRoot
    }

    override fun onResume() {
        super.onResume()
        applyToolbarAnnotation(viewModel.javaClass)
        // Each resume sets the bar again, so a screen with showToolbar false or the ModuleMarker
        // annotation hides it even if the previous screen showed it.
        if (!showToolbar || javaClass.isAnnotationPresent(ModuleMarker::class.java)) {
            hideActionBar()
        } else {
            showActionBar()
        }
        // Only true is acted on; false leaves the up arrow as it was. The cast throws if the
        // activity is not an AppCompatActivity.
        if (backButtonEnabled) (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (shouldShowBottomNav) (activity as? NavigationHost)?.showBottomBar()
        // errorRes and screenTitle reach the user only when the activity implements
        // NavigationListener; the session check below runs either way.
        viewModel.let {
            (requireActivity() as? NavigationListener)?.let { navigationListener ->
                it.errorRes?.let { errorRes ->
                    navigationListener.showMessage(errorRes, this)
                }
                it.screenTitle?.let { screenTitle ->
                    navigationListener.showError(this, screenTitle)
                }
            }

            if (isSessionCheckEnabled) {
                it.checkSessionOnResume(checkSessionUseCase)
            }
        }
    }

    /**
     * Being final, subclasses hook in through onViewReady instead of overriding this.
     */
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        showMessage(backgroundColor)
        // The status bar gets light-appearance icons on every screen except
        // AuthenticatedDesktopFragment.
        val isNotDesktop = this !is AuthenticatedDesktopFragment
        val window = requireActivity().window
        // makes sure the decor view exists
        requireActivity().window.decorView
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isNotDesktop

        hideKeyboard()
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so each recreated view registers fresh
            // ones without leaking the old ones.
            liveState.observe(viewLifecycleOwner, {
                val loader = loaderView ?: return@observe
                // For example, a hidden loader becomes active: alpha is set to 0, it becomes
                // VISIBLE, and it fades to 1 over 300 ms.
                if (it.isActive) {
                    if (loader.visibility != View.VISIBLE) {
                        loader.alpha = 0f
                        loader.visibility = View.VISIBLE
                        loader.animate()
                            .alpha(1f)
                            .setDuration(300)
                            .setListener(null)
                    } else {
                        // A fade-out may still be running; its hide listener is cleared before
                        // the alpha is taken back to 1.
                        loader.animate()
                            .setListener(null)
                            .alpha(1f)
                            .setDuration(300)
                    }
                } else {
                    // A loader that is already GONE is left alone; otherwise it fades to 0 over
                    // 300 ms and ViewHideListener handles the end of the fade.
                    if (loader.visibility != View.GONE) {
                        loader.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .setListener(ViewHideListener(loader))
                    }
                }
            })
            // The checks run in order, so an ApiException of any subtype whose errorCode is
            // "ErrorCodeAuth" goes to onDetached before its subtype is looked at.
            effects.observe(viewLifecycleOwner, {
                val throwable = it.throwable
                if (throwable is ApiException) {
                    if (throwable.errorCode == "ErrorCodeAuth") {
                        viewModel.onDetached()
                    } else if (throwable is ApiException.ServiceSessionClosedException && activity is SessionHost) {
                        // A screen of the signed-in area ends the closed session itself.
                        (activity as SessionHost).onSessionEnded()
                    } else if (throwable is ApiException.TrafficOverloadException) {
                        // The traffic dialog is shown only when the exception carries a non-null
                        // errorCode.
                        throwable.errorCode?.let { code ->
                            navigationRepository.showDialog(requireActivity(), code)
                        }
                    } else if (throwable is ApiException.DuplicatedEmailException) {
                        // Unlike the general branch, OK here only marks the state as success and
                        // does not finish the activity.
                        val message = throwable.errorMessage
                        AppLogger.d("showErrorDialog: $message")
                        val errorDialog = newErrorDialog(message)
                        errorDialog.setOnOkListener {
                            viewModel.markStateAsSuccess()
                        }
                        errorDialog.show(childFragmentManager)
                    } else {
                        // isInitialState is read now because the callback runs later, when OK is
                        // pressed.
                        val isInitialState = it.isInitialState
                        // This runs as showErrorDialogFinish's onFinish, so the chosen navigation
                        // happens before the activity is finished; SSL pinning and unsupported
                        // version both lead to openGooglePlay.
                        val errorCallback: () -> Unit = {
                            if (throwable is ApiException.ThreeTimesWrongPairingOTPException) {
                                navigationRepository.openDashboard()
                            } else if (throwable is ApiException.SSLPinningException) {
                                openGooglePlay(this@BaseFragment)
                            } else if (throwable is ApiException.VersionUnsupportedServiceException) {
                                openGooglePlay(this@BaseFragment)
                            } else if (throwable.isRecoverable) {
                                navigationRepository.openLogin()
                            } else if (isInitialState) {
                                // navigateUp is only tried for an error raised in the initial
                                // state and not caught by an earlier branch.
                                try {
                                    findNavController().navigateUp()
                                } catch (e: IllegalStateException) {
                                    AppLogger.d("Fragment ${this@BaseFragment} is not a NavHostFragment or within a NavHostFragment")
                                }
                            }
                        }
                        showErrorDialogFinish(throwable.errorMessage, errorCallback)
                    }
                } else {
                    // show default messages
                    val finishCallback = {}
                    appConfiguration.showNetworkErrorNotification()
                    showErrorDialogFinish(getString(R.string.general_error_message), finishCallback)
                }
            })
            // Every event, whatever its content, only hides the keyboard.
            events.observe(viewLifecycleOwner, {
                hideKeyboard()
            })
            dialogs.observe(viewLifecycleOwner, { event ->
                when (event) {
                    is NavigationEvent.NavigateTo -> {
                        navigateWithDirections(event.directions)
                    }

                    is NavigationEvent.NavigateToUrl -> {
                        requireActivity().openUrlWithFallback(event.url, null)
                    }

                    is NavigationEvent.BackEvent -> {
                        // BackEvent goes through the same onBackPressedAction as the system back
                        // button, so an override applies to both.
                        onBackPressedAction()
                    }

                    is NavigationEvent.CloseEvent -> {
                        navigationRepository.openLogin()
                    }
                }
            })
            // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
            // It reads onBackPressedAction on each press, so reassigning that property changes back
            // handling.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onBackPressedAction()
            }
        }
        onViewReady(view)
        // onAttached is skipped when the check is on and the session is invalid, so no loading
        // starts for a stale session.
        if (!isSessionCheckEnabled || checkSessionUseCase.isValid) {
            viewModel.onAttached()
        }
    }

    /**
     * If this fragment's controller popBackStack() returns false, the host's controller is tried; the
     * activity finishes when the host has none or it also returns false.
     */
    @JvmField
    var onBackPressedAction: () -> Unit = {
        try {
            if (this.findNavController().popBackStack().not()) {
                val currentActivity = requireActivity()
                if ((currentActivity as? FragmentNavigationHost)?.navController?.popBackStack() != true) {
                    currentActivity.finish()
                }
            }
        } catch (e: IllegalStateException) {
            // When findNavController finds no controller, the failure is only logged and the
            // activity is neither popped nor finished.
            AppLogger.d("Fragment $this is not a NavHostFragment or within a NavHostFragment")
        }
    }

    /**
     * Assigning here takes effect on the next back press, since the dispatcher callback reads the
     * property on each press.
     */
    fun setOnBackPressedAction(action: () -> Unit) {
        onBackPressedAction = action
    }

    companion object {
        /**
         * The lambda ignores the Activity it is given and returns Unit.
         */
        val testComponentProvider: (Activity) -> Any = { }

        fun openGooglePlay(fragment: BaseFragment<*, *, *, *>) {
            fragment.appConfiguration.onOpenGooglePlay()
            // The store page of this app, as the launcher's update dialog opens it.
            val appId = fragment.requireContext().packageName
            fragment.requireContext().openUrlWithFallback("market://details?id=$appId") {
                fragment.appConfiguration.onOpenGooglePlay()
                fragment.requireContext().openUrlWithFallback("https://play.google.com/store/apps/details?id=$appId") {
                    AppLogger.d("Can't open url: " + "https://play.google.com/store/apps/details?id=$appId")
                }
            }
        }
    }
}
