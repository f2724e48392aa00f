/*
 * Defines the failures an API call can raise as one abstract unchecked exception with nested
 * subtypes, each carrying an error code, a message and whether the failure is recoverable; the
 * message also becomes the RuntimeException message. Four subtypes also implement ErrorMarker, so
 * callers can single them out by that type.
 */
package fr.lordatix.core.data.exceptions

import errors.ErrorMarker

/**
 * The internal constructor limits subclassing to this module; each nested type either forwards the
 * three values or fixes some of them.
 */
abstract class ApiException internal constructor(
        val errorCode: String,
        val errorMessage: String,
        val isRecoverable: Boolean
) : RuntimeException(errorMessage) {

    class OtherError(errorCode: String, errorMessage: String, isRecoverable: Boolean) : ApiException(errorCode, errorMessage, isRecoverable)

    /**
     * Has no error code of its own: the code is empty and the error is never recoverable.
     */
    class NetworkError(errorMessage: String) : ApiException("", errorMessage, false), ErrorMarker

    class TrafficOverloadException(errorCode: String, errorMessage: String, isRecoverable: Boolean) :
            ApiException(errorCode, errorMessage, isRecoverable)

    class UnknownApiException(errorCode: String, errorMessage: String, isRecoverable: Boolean) :
            ApiException(errorCode, errorMessage, isRecoverable)

    class WrongPINLimitException(errorCode: String, errorMessage: String, isRecoverable: Boolean) :
            ApiException(errorCode, errorMessage, isRecoverable), ErrorMarker

    class VersionUnsupportedServiceException(errorCode: String, errorMessage: String, isRecoverable: Boolean) :
            ApiException(errorCode, errorMessage, isRecoverable)

    class DuplicatedEmailException(errorCode: String, errorMessage: String, isRecoverable: Boolean) :
            ApiException(errorCode, errorMessage, isRecoverable)

    class NewElneToAlreadyRequestedException(errorCode: String, errorMessage: String, isRecoverable: Boolean) :
            ApiException(errorCode, errorMessage, isRecoverable)

    class ThreeTimesWrongPairingOTPException(errorCode: String, errorMessage: String, isRecoverable: Boolean) :
            ApiException(errorCode, errorMessage, isRecoverable), ErrorMarker

    /**
     * Always recoverable; the no-arg constructor fills in the ErrorInvalidSessionKey code and a
     * fixed French message saying the session has expired and a new login is needed.
     */
    class ServiceSessionClosedException(errorCode: String, errorMessage: String) : ApiException(errorCode, errorMessage, true),
            ErrorMarker {
        constructor() : this("ErrorInvalidSessionKey", "La session a expiré. Une nouvelle connexion à l'App est nécessaire.")
    }

    /**
     * Takes no arguments: empty code, not recoverable, and a fixed French message asking the user
     * to update the app.
     */
    class SSLPinningException : ApiException("", "Votre version de l'application n'est plus pris en charge. Cliquez sur OK pour mettre à " +
            "jour.", false)
}
