package app.network.calladapter

import timber.log.Timber

/**
 * Logs the failures of network calls.
 */
object NetworkLogger {
    fun log(message: String, throwable: Throwable) {
        Timber.w(throwable, message)
    }
}
