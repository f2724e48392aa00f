/*
 * Models the closed set of failures the API layer can raise, each carrying a code, a French
 * user-facing message and a logout flag. Because the class is sealed, a when over it can cover
 * every subclass without an else branch. Subclasses built with a fixed empty code, such as
 * NetworkError, carry only a message.
 */
package fr.lordatix.domain.exceptions

import errors.ErrorMarker

/**
 * errorMessage is also handed to RuntimeException, so message returns the same text; shouldLogout
 * is true only for the version, session and PIN-limit failures.
 */
sealed class ApiException(
    val errorCode: String,
    val errorMessage: String,
    val shouldLogout: Boolean
) : RuntimeException(errorMessage) {

    class NetworkError(errorMessage: String) : ApiException("", errorMessage, false), ErrorMarker
    class VersionUnsupportedServiceException(errorCode: String, errorMessage: String) : ApiException(errorCode, errorMessage, true)
    class ServiceSessionClosedException(
        errorCode: String = "ErrorInvalidSessionKey",
        errorMessage: String = "La session a expiré. Une nouvelle connexion à l'App est nécessaire."
    ) : ApiException(errorCode, errorMessage, true), ErrorMarker

    class UnknownApiException(errorCode: String, errorMessage: String) : ApiException(errorCode, errorMessage, false)

    //SSL validation failed!
    class SSLPinningException : ApiException("", "Votre version de l'application n'est plus pris en charge. Cliquez sur OK pour mettre à jour.", false)
    class OtherError(errorMessage: String) : ApiException("", errorMessage, false)

    class ThreeTimesWrongPairingOTPException(errorCode: String, errorMessage: String) : ApiException(errorCode, errorMessage, false), ErrorMarker
    class WrongPINLimitException(errorCode: String, errorMessage: String) : ApiException(errorCode, errorMessage, true), ErrorMarker
    class TrafficOverloadException(errorCode: String, errorMessage: String) : ApiException(errorCode, errorMessage, false)
    class DuplicatedEmailException(errorCode: String, errorMessage: String) : ApiException(errorCode, errorMessage, false)

}
