/*
 * Holds a screen's state in LiveData and hands one-shot navigation and error events to the view
 * through separate event streams. Subclasses change state only through updateState and run work
 * through launchCoroutine, so any uncaught failure reaches the nested ViewModelExceptionHandler.
 * That handler logs the failure, asks toErrorState for an ErrorEvent and posts it on effects.
 * Navigation helpers post NavigationEvent values on dialogs, and checkSessionOnResume chains a
 * session check into the onSessionValid hook.
 */
package fr.lordatix.cleanarch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import errors.ErrorMarker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.AppLogger
import app.navigation6.NavigationEvent
import app.ui.ErrorEvent
import app.ui.FilterChain
import app.ui.SessionChecker
import app.ui.postValue
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel<STATE : FilterChain>(private val initialState: STATE) : ViewModel() {

    val stateLiveData = MutableLiveData(initialState)

    /**
     * The same object as stateLiveData, exposed as a plain field for Java callers, so writes
     * through either name reach the same observers.
     */
    @JvmField val liveState: MutableLiveData<STATE> = stateLiveData

    val effects = SingleLiveEvent<ErrorEvent>()

    val events = SingleLiveEvent<Unit>()

    val dialogs = SingleLiveEvent<NavigationEvent>()

    protected val exceptionHandler = ViewModelExceptionHandler(this)

    protected open fun getCoroutineContext(): CoroutineExceptionHandler = exceptionHandler

    open val errorRes: Int?
        get() = null

    open val screenTitle: String?
        get() = null

    /**
     * Assumes the LiveData never holds null; it starts with initialState, so this holds unless
     * null is set directly.
     */
    val state: STATE get() = liveState.value!!

    fun navigateBack() = dialogs.postValue(NavigationEvent.BackEvent.INSTANCE)

    fun navigateHome() = dialogs.postValue(NavigationEvent.CloseEvent.INSTANCE)

    protected open fun onSessionValid() {
        AppLogger.info("session is valid. You can override this function to call services")
    }

    /**
     * Returns the Job; the default context is exceptionHandler, and the coroutine is cancelled
     * when the ViewModel is cleared.
     */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(getCoroutineContext(), block = block)

    fun openUrl(url: String) = dialogs.postValue(NavigationEvent.NavigateToUrl(url))

    fun showMessage(directions: NavDirections) = dialogs.postValue(NavigationEvent.NavigateTo(directions))

    open fun onAttached() {}

    open fun onDetached() {}

    // The error is flagged only while the view still holds its initial state instance
    open fun toErrorState(exception: Throwable) = ErrorEvent(exception, stateLiveData.value === initialState && stateLiveData.value!!.isActive)

    /**
     * Reads the current value, applies update and assigns only when the result differs by equals,
     * so an unchanged state sends observers no notification; the assignment uses LiveData's
     * setValue, which must run on the main thread.
     */
    fun updateState(update: (STATE) -> STATE) {
        stateLiveData.apply {
            val newValue = update(value!!)
            if (newValue != value) value = newValue
        }
    }

    fun markStateAsSuccess(): Unit = updateState { it.copyFilter() as STATE }

    /**
     * If getSessionState throws, onSessionValid is skipped and the failure goes to the exception
     * handler; the returned session state is not used.
     */
    fun checkSessionOnResume(sessionChecker: SessionChecker) = launchCoroutine {
        AppLogger.info("checking session on fragment callback")
        sessionChecker.getSessionState()
        onSessionValid()
    }

    /**
     * Logs failures that implement ErrorMarker at error level and all others at debug level.
     */
    class ViewModelExceptionHandler(private val model: BaseViewModel<*>) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is ErrorMarker) {
                AppLogger.error(exception, "ExceptionHandler")
            } else {
                AppLogger.debug(exception, "ExceptionHandler")
            }
            model.toErrorState(exception).let { errorIfActive ->
                if (errorIfActive.throwable != null) {
                    model.effects.postValue(errorIfActive)
                }
            }
        }
    }
}
