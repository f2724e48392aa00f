/*
 * Chooses an ApiException subtype for a server ApiError by comparing its error code against a
 * fixed series of codes, falling back on the session-closed flag and then an unknown-error type.
 * Two daily-limit codes first get fixed French user messages. A blocked device or a third wrong
 * PIN triggers clearDeviceUseCase, and any recoverable result triggers clearSessionUseCase before
 * it is returned. safeNetworkCall$default runs a network call with a default error handler.
 */
package fr.lordatix.network;

import app.network.calladapter.ApiError;

import dispatchers.Reloadable;

import fr.lordatix.core.data.exceptions.ApiException;

import mx.h_2;

import coroutines.j0_2;

import kotlin.Unit;

import payment.callbacks.PaymentFailureCallback;
import payment.callbacks.PaymentSuccessCallback;

import kotlin.jvm.functions.Function2;

/**
 * maps API errors to domain exceptions and triggers the side-effects the backend may require
 * (clearing the device or the session)
 */
public final class NetworkHandler {

    public final PaymentSuccessCallback clearDeviceUseCase;
    public final PaymentFailureCallback clearSessionUseCase;
    public final Reloadable buildConfigHelper;

    public NetworkHandler(
        PaymentSuccessCallback clearDeviceUseCase,
        PaymentFailureCallback clearSessionUseCase,
        Reloadable buildConfigHelper
    ) {
        this.clearDeviceUseCase = clearDeviceUseCase;
        this.clearSessionUseCase = clearSessionUseCase;
        this.buildConfigHelper = buildConfigHelper;
    }

    /**
     * Static, so the handler whose callbacks fire is passed in explicitly.
     */
    public static final ApiException toApiException(NetworkHandler networkHandler, ApiError error) {
        boolean sessionClosed = error.isSessionClosed();
        String errorCode = error.getErrorCode();
        String errorMessage = error.getErrorMessage();

        // Only the message changes here; the code still goes through the chain below. With
        // sessionClosed false, "ErrorMobileDailyTransferValueLimit" ends as an UnknownApiException
        // carrying the rewritten text.
        if (h_2.B0("ErrorMobileDailyTransferValueLimit", errorCode)) {
            errorMessage =
                "Le virement n'a pas pu être effectué.\nLe montant maximum autorisé par jour est atteint.";
        }
        else if (h_2.B0("ErrorMobileDailyTransferQuantityLimit", errorCode)) {
            errorMessage =
                "Le virement n'a pas pu être effectué.\nLe nombre de virements autorisés par jour est atteint.";
        }

        ApiException apiException;

        // First match wins, and sessionClosed is consulted only after every listed code:
        // "ErrorTrafficOverload" with sessionClosed true still yields TrafficOverloadException.
        if (h_2.B0("ErrorUnallowedApplicationVersion", errorCode)) {
            apiException = new ApiException.VersionUnsupportedServiceException(
                errorCode,
                errorMessage,
                true
            );
        } else if (
            h_2.B0(
                "ErrorSecretCodeIncorrectAndThreeAttemptsOccurred",
                errorCode
            )
        ) {
            apiException = new ApiException.ThreeTimesWrongPairingOTPException(
                errorCode,
                errorMessage,
                false
            );
        }
        else if (
            h_2.B0("ErrorCodeDeviceIsBlocked", errorCode) ||
            h_2.B0("ErrorThreeTimesWrongPIN", errorCode)
        ) {
            // Called before the exception is built, so the device is cleared whatever the caller
            // later does with the exception.
            networkHandler.clearDeviceUseCase.onResult(Unit.INSTANCE);
            apiException = new ApiException.WrongPINLimitException(
                errorCode,
                errorMessage,
                true
            );
        } else if (h_2.B0("ErrorTrafficOverload", errorCode)) {
            apiException = new ApiException.TrafficOverloadException(
                errorCode,
                errorMessage,
                false
            );
        }
        else if (h_2.B0("WrongEmail", errorCode)) {
            apiException = new ApiException.DuplicatedEmailException(
                errorCode,
                errorMessage,
                false
            );
        } else if (h_2.B0("ErrorNewElneToAlreadyRequested", errorCode)) {
            apiException = new ApiException.NewElneToAlreadyRequestedException(
                errorCode,
                errorMessage,
                false
            );
        } else if (sessionClosed) {
            // The only branch built without a third constructor argument.
            apiException = new ApiException.ServiceSessionClosedException(
                errorCode,
                errorMessage
            );
        } else {
            apiException = new ApiException.UnknownApiException(
                errorCode,
                errorMessage,
                false
            );
        }

        // Clearing the session depends only on the chosen exception's recoverable flag, whichever
        // branch set it.
        if (apiException.recoverable) {
            networkHandler.clearSessionUseCase.onResult(Unit.INSTANCE);
        }

        return apiException;
    }

    public static Object safeNetworkCall$default(
        NetworkHandler networkHandler,
        Function2 call,
        kotlin.coroutines.Continuation continuation
    ) {
        // Fills in NetworkHandler$safeNetworkCall$2.a as the error handler. It then hands the
        // call, this handler and that error handler to a new NetworkHandler$safeNetworkCall$3,
        // given to j0_2.c with the continuation, and returns that result unchanged.
        NetworkHandler$safeNetworkCall$2 errorHandler = NetworkHandler$safeNetworkCall$2.a;
        return j0_2.c(
            new NetworkHandler$safeNetworkCall$3(call, networkHandler, errorHandler, null),
            continuation
        );
    }
}
