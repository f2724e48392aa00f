package fr.lordatix.network

import fr.lordatix.domain.exceptions.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import api.ApiError
import api.ApiResult
import config.AppConfiguration
import usecase.ClearDeviceUseCase
import usecase.ClearSessionUseCase

class NetworkHandler(
    private val clearDeviceUseCase: ClearDeviceUseCase,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val appConfiguration: AppConfiguration
) {

    /**
     * While the service is flagged unavailable, the generic text replaces whatever message came
     * back.
     */
    private fun networkErrorMessage(apiResult: ApiResult.NetworkError) =
        if (appConfiguration.isServiceAvailable) apiResult.message else SERVICE_UNAVAILABLE

    private fun serverErrorMessage(apiResult: ApiResult.ServerError) =
        if (appConfiguration.isServiceAvailable) apiResult.message else SERVICE_UNAVAILABLE

    private suspend fun mapApiError(apiError: ApiError): ApiException {
        val shouldLogout = apiError.shouldLogout
        val errorCode = apiError.errorCode
        val serverErrorMessage = resolveErrorMessage(
            errorCode,
            apiError.errorMessage
        )

        // Specific codes are checked before shouldLogout, so a known code keeps its own exception
        // type even when the server asks for logout.
        val apiException = when {
            errorCode.equals("ErrorUnallowedApplicationVersion", ignoreCase = true) ->
                ApiException.VersionUnsupportedServiceException(errorCode, serverErrorMessage)
            errorCode.equals("ErrorSecretCodeIncorrectAndThreeAttemptsOccurred", ignoreCase = true) ->
                ApiException.ThreeTimesWrongPairingOTPException(errorCode, serverErrorMessage)
            errorCode.equals("ErrorCodeDeviceIsBlocked", ignoreCase = true) ||
            errorCode.equals("ErrorThreeTimesWrongPIN", ignoreCase = true) -> {
                // The device is cleared before the exception is returned, for both a blocked
                // device and three wrong PINs.
                clearDeviceUseCase(Unit)
                ApiException.WrongPINLimitException(errorCode, serverErrorMessage)
            }
            errorCode.equals("ErrorTrafficOverload", ignoreCase = true) ->
                ApiException.TrafficOverloadException(errorCode, serverErrorMessage)
            errorCode.equals("WrongEmail", ignoreCase = true) ->
                ApiException.DuplicatedEmailException(errorCode, serverErrorMessage)
            shouldLogout ->
                ApiException.ServiceSessionClosedException(errorCode, serverErrorMessage)
            else -> ApiException.UnknownApiException(errorCode, serverErrorMessage)
        }

        // Session clearing follows the built exception's own shouldLogout flag, not the raw
        // apiError flag read above.
        if (apiException.shouldLogout) {
            clearSessionUseCase(Unit)
        }

        return apiException
    }

    suspend fun <T : Any> safeNetworkCall(
        errorMapper: (Throwable) -> Throwable = { it },
        block: suspend CoroutineScope.() -> ApiResult<T>
    ): T = coroutineScope {
        try {
            // A Success with a null value fails the non-null assertion, and that error also passes
            // through errorMapper.
            when (val result = block()) {
                is ApiResult.Success -> result.value!!
                is ApiResult.ApiError -> throw mapApiError(result.error)
                is ApiResult.NetworkError -> throw ApiException.NetworkError(networkErrorMessage(result))
                is ApiResult.ServerError -> throw ApiException.OtherError(serverErrorMessage(result))
                // The local session is cleared before the caller sees the closed-session error.
                ApiResult.SessionExpired -> {
                    clearSessionUseCase(Unit)
                    throw ApiException.ServiceSessionClosedException()
                }
                ApiResult.SslPinningError -> throw ApiException.SSLPinningException()
                ApiResult.Unavailable -> throw ApiException.NetworkError("L’App est momentanément indisponible.\nÀ bientôt sur Exemple Finances")
            }
        } catch (e: Throwable) {
            // This also catches the ApiExceptions thrown above, so errorMapper sees mapped errors
            // as well as failures from block. The default mapper rethrows them unchanged.
            throw errorMapper(e)
        }
    }

    /**
     * Only the two daily transfer limit codes get a local message. Other codes keep the server
     * text.
     */
    private fun resolveErrorMessage(errorCode: String, serverErrorMessage: String): String {
        var serverErrorMessage1 = serverErrorMessage
        if (errorCode.equals("ErrorMobileDailyTransferValueLimit", ignoreCase = true)) {
            serverErrorMessage1 = ValueLimitExceeded
        } else if (errorCode.equals("ErrorMobileDailyTransferQuantityLimit", ignoreCase = true)) {
            serverErrorMessage1 = QuantityLimitExceeded
        }
        return serverErrorMessage1
    }

    companion object {
        private const val ValueLimitExceeded =
            "Le virement n'a pas pu être effectué.\nLe montant maximum autorisé par jour est atteint."
        private const val QuantityLimitExceeded =
            "Le virement n'a pas pu être effectué.\nLe nombre de virements autorisés par jour est atteint."
        private const val SERVICE_UNAVAILABLE =
            "Service non disponible, essayez à nouveau. Si l'erreur persiste, merci de contacter le Centre d'appel"
    }
}
