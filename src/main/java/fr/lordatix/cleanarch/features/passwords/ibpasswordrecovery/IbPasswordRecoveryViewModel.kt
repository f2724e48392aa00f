/*
 * Runs a two-step password screen: the user types a new password, then retypes it, and only a
 * matching, valid entry reaches the server through two use cases. The state flag isConfirmation
 * decides whether onContinue and updatePassword act on pin or on confirmationPin. Validation
 * failures only write errorMessage and errorType into state. modifyPin sends the state pin to the
 * intermediate use case. It then suspends until the UI hands back a char array through a
 * continuation event, and only then calls the final use case. onFirstLoad already runs this whole
 * sequence once, before any user input.
 */
package fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery

import ab.IbPasswordRecoveryEffect
import ab.IbPasswordRecoveryState
import e8.AlertType
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.cleanarch.utils.EventUtils
import fr.lordatix.domain.exceptions.ApiException
import fr.lordatix.domain.usecases.passwords.ModifyIbPasswordFinalUseCase
import fr.lordatix.domain.usecases.passwords.ModifyIbPasswordIntermediateUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import rb.UserPasswordUtils
import livedata.SingleLiveEvent
import xb.StringProvider
import zc.InjectableViewModel

@InjectableViewModel
class IbPasswordRecoveryViewModel(
    private val modifyIbPasswordIntermediateUseCase: ModifyIbPasswordIntermediateUseCase,
    private val modifyIbPasswordFinalUseCase: ModifyIbPasswordFinalUseCase,
    private val stringProvider: StringProvider,
) : BaseViewModel<IbPasswordRecoveryState>(IbPasswordRecoveryState()) {
    companion object

    /**
     * Observers receive a Continuation and must resume it with the entered characters or null.
     * Until then the coroutine in modifyPin stays suspended.
     */
    val pinEvent = SingleLiveEvent<Continuation<CharArray?>>()
    val wrongPinEvent = SingleLiveEvent<Continuation<CharArray?>>()
    val confirmationEvent = SingleLiveEvent<Unit>()

    /**
     * The title resource is returned as the error resource.
     */
    override val errorRes: Int?
        get() {
        return R.string.ib_password_recovery_title
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        modifyPin(true)
    }

    private fun clearError() {
        updateState { it.copy(errorMessage = "", errorType = AlertType.NONE) }
    }

    // Suspends until the UI resumes the continuation sent through the event
    private suspend fun awaitPin(isWrong: Boolean): CharArray? {
        // The continuation is handed to the UI rather than resumed here, so the result comes from
        // whoever observes the chosen event.
        return suspendCoroutine { emitter ->
            EventUtils.request(if (isWrong) wrongPinEvent else pinEvent, emitter)
        }
    }

    private fun modifyPin(isWrong: Boolean) {
        launchCoroutine {
            // Loading is turned on before any network call; the finally block turns it off on
            // every exit, including a rethrow.
            updateState { it.copy(isLoading = true) }
            EventUtils.trigger(loadingEvent)
            try {
                // The intermediate call uses the String pin from state and runs before the UI is
                // asked for the char array.
                modifyIbPasswordIntermediateUseCase(
                    ModifyIbPasswordIntermediateUseCase.Params(
                        liveState.value!!.pin
                    )
                )
                val pin = awaitPin(isWrong)
                // A null answer skips both the final call and the success effect, yet loading
                // still stops.
                pin?.let {
                    modifyIbPasswordFinalUseCase(ModifyIbPasswordFinalUseCase.Params(it))
                    emitEffect(IbPasswordRecoveryEffect.success())
                }
            } catch (exception: ApiException) {
                // Only this error code is shown inline, using the server's message. Any other
                // ApiException, and any other exception type, leaves this coroutine.
                if (exception.errorCode == "InvalidPasswordFormat") {
                    updateState {
                        it.copy(
                            errorMessage = exception.errorMessage,
                            errorType = AlertType.ERROR
                        )
                    }
                } else {
                    throw exception
                }
            } finally {
                updateState { it.stopLoading() }
            }
        }
    }

    private fun onPinConfirmation() {
        // For example, pin "abcd1" against confirmationPin "abcd2" shows the mismatch error and
        // keeps the screen on the confirmation step.
        if (!liveState.value!!.pin.contentEquals(liveState.value!!.confirmationPin)) {
            updateState {
                it.copy(
                    errorMessage = stringProvider.getString(R.string.ib_password_error_passwords_doesnt_match),
                    errorType = AlertType.ERROR
                )
            }
        } else {
            clearError()
            // Called with false, so the prompt goes out on pinEvent rather than wrongPinEvent.
            modifyPin(false)
        }
    }

    private fun onPinModify() {
        val pin = liveState.value!!.pin
        // The empty check comes first, so an empty entry gets its own message instead of the
        // constraint message.
        if (pin.isEmpty()) {
            updateState {
                it.copy(
                    errorMessage = stringProvider.getString(R.string.ib_password_error_empty),
                    errorType = AlertType.ERROR
                )
            }
        } else {
            // Both constraints must accept the pin; a failure of either shows the same
            // wrong-password message.
            if (!UserPasswordUtils.getPasswordConstraint().isValidPassword(pin)
                || !UserPasswordUtils.getBankConstraint().isValidPassword(pin)
            ) {
                updateState {
                    it.copy(
                        errorMessage = stringProvider.getString(R.string.ib_password_error_wrong_pass),
                        errorType = AlertType.ERROR
                    )
                }
            } else {
                updateToConfirmationState()
            }
        }
    }

    private fun updateToConfirmationState() {
        updateState {
            it.copy(
                isConfirmation = true,
                errorMessage = "",
                errorType = AlertType.NONE,
                titleRes = R.string.ib_password_confirmation_title,
                descriptionRes = R.string.ib_password_confirmation_description,
                buttonRes = R.string.ib_password_confirmation_button
            )
        }
        // Fired after the state switch, so observers already see the confirmation texts.
        EventUtils.trigger(confirmationEvent)
    }

    fun onContinue() {
        if (liveState.value!!.isConfirmation) {
            onPinConfirmation()
        } else {
            onPinModify()
        }
    }

    /**
     * Each edit clears any shown error, whichever step is active.
     */
    fun updatePassword(password: String) {
        if (liveState.value!!.isConfirmation) {
            updateState { it.copy(confirmationPin = password) }
        } else {
            updateState { it.copy(pin = password) }
        }
        clearError()
    }

    fun updateToInitState() {
        // Here the event fires before the reset, the reverse of the order used for the
        // confirmation step.
        EventUtils.trigger(confirmationEvent)
        updateState {
            it.copy(
                pin = "",
                confirmationPin = "",
                isConfirmation = false,
                errorMessage = "",
                errorType = AlertType.NONE,
                titleRes = R.string.ib_password_init_title,
                descriptionRes = R.string.ib_password_init_description,
                buttonRes = R.string.ib_password_init_button
            )
        }
    }
}
