/*
 * Turns the result of a network block into either its success data or a thrown ApiException.
 * safeNetworkCall runs the block and returns the data on Success. Every other variant becomes an
 * exception. Backend Failure results go through mapApiError, which picks the exception by error
 * code, rewrites the message through resolveErrorMessage and may fire the device- or
 * session-clearing callbacks. Every thrown error then passes through the caller's errorMapper
 * before leaving.
 */
package fr.lordatix.network

import app.network.calladapter.ApiError
import dispatchers.Reloadable
import fr.lordatix.core.data.exceptions.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import payment.callbacks.PaymentFailureCallback
import payment.callbacks.PaymentSuccessCallback

/**
 * Maps API errors to domain exceptions and triggers the side-effects the backend may require
 * (clearing the device or the session).
 */
class NetworkHandler(
    private val clearDeviceUseCase: PaymentSuccessCallback,
    private val clearSessionUseCase: PaymentFailureCallback,
    private val buildConfigHelper: Reloadable
) {

    /**
     * Error codes are compared ignoring case and tested in order, so a known code wins over the
     * isSessionClosed flag. For example, a session-closed error carrying ErrorTrafficOverload
     * still yields TrafficOverloadException. Only unmatched codes with the flag set become
     * ServiceSessionClosedException.
     */
    private fun mapApiError(apiError: ApiError): ApiException {
        val shouldLogout = apiError.isSessionClosed
        val errorCode = apiError.errorCode
        val serverErrorMessage = resolveErrorMessage(
            errorCode,
            apiError.errorMessage
        )

        val apiException = when {
            errorCode.equals("ErrorUnallowedApplicationVersion", ignoreCase = true) ->
                ApiException.VersionUnsupportedServiceException(errorCode, serverErrorMessage, true)
            errorCode.equals("ErrorSecretCodeIncorrectAndThreeAttemptsOccurred", ignoreCase = true) ->
                ApiException.ThreeTimesWrongPairingOTPException(errorCode, serverErrorMessage, false)
            errorCode.equals("ErrorCodeDeviceIsBlocked", ignoreCase = true) ||
            errorCode.equals("ErrorThreeTimesWrongPIN", ignoreCase = true) -> {
                // Both the blocked-device and repeated-wrong-PIN codes invoke this callback before
                // the exception is built, so it has already fired even if errorMapper later remaps
                // the error.
                clearDeviceUseCase.onResult(Unit)
                ApiException.WrongPINLimitException(errorCode, serverErrorMessage, true)
            }
            errorCode.equals("ErrorTrafficOverload", ignoreCase = true) ->
                ApiException.TrafficOverloadException(errorCode, serverErrorMessage, false)
            errorCode.equals("WrongEmail", ignoreCase = true) ->
                ApiException.DuplicatedEmailException(errorCode, serverErrorMessage, false)
            errorCode.equals("ErrorNewElneToAlreadyRequested", ignoreCase = true) ->
                ApiException.NewElneToAlreadyRequestedException(errorCode, serverErrorMessage, false)
            shouldLogout ->
                ApiException.ServiceSessionClosedException(errorCode, serverErrorMessage)
            else -> ApiException.UnknownApiException(errorCode, serverErrorMessage, false)
        }

        // Session clearing follows the built exception's own recoverable flag, not the raw
        // apiError flag read above.
        if (apiException.isRecoverable) {
            clearSessionUseCase.onResult(Unit)
        }

        return apiException
    }

    suspend fun <T : Any> safeNetworkCall(
        errorMapper: (Throwable) -> Throwable = { it },
        block: suspend CoroutineScope.() -> ApiResult<T>
    ): T = coroutineScope {
        // The catch also sees the exceptions thrown by the when below, so mapped API errors, and
        // failures from the block itself, all reach errorMapper. With the default identity mapper
        // they are rethrown unchanged.
        try {
            when (val result = block()) {
                is ApiResult.Success -> result.data!!
                is ApiResult.Failure -> throw mapApiError(result.apiError)
                is ApiResult.NetworkError -> throw ApiException.NetworkError(result.message)
                is ApiResult.OtherError -> throw ApiException.OtherError("", result.message, false)
                is ApiResult.SslError, is ApiResult.UntrustedPeerError -> throw ApiException.SSLPinningException()
                else -> throw ApiException.NetworkError("L’App est momentanément indisponible.\nÀ bientôt sur Exemple Finances")
            }
        } catch (e: Throwable) {
            throw errorMapper(e)
        }
    }

    /**
     * Replaces the server text only for the two daily-transfer limit codes. For example,
     * "errormobiledailytransfervaluelimit" gets ValueLimitExceeded, while any other code keeps the
     * server message as given.
     */
    private fun resolveErrorMessage(errorCode: String, serverErrorMessage: String): String {
        var message = serverErrorMessage
        if (errorCode.equals("ErrorMobileDailyTransferValueLimit", ignoreCase = true)) {
            message = ValueLimitExceeded
        } else if (errorCode.equals("ErrorMobileDailyTransferQuantityLimit", ignoreCase = true)) {
            message = QuantityLimitExceeded
        }
        return message
    }

    /**
     * Holds the fixed messages for the transfer-limit codes and a static entry point that forwards
     * to the instance method with the default identity error mapper.
     */
    companion object {
        private const val ValueLimitExceeded =
            "Le virement n'a pas pu être effectué.\nLe montant maximum autorisé par jour est atteint."
        private const val QuantityLimitExceeded =
            "Le virement n'a pas pu être effectué.\nLe nombre de virements autorisés par jour est atteint."

        /** The form that takes the handler as its first argument. */
        @JvmStatic
        suspend fun <T : Any> safeNetworkCall(
            networkHandler: NetworkHandler,
            block: suspend CoroutineScope.() -> ApiResult<T>
        ): T = networkHandler.safeNetworkCall(block = block)
    }
}
