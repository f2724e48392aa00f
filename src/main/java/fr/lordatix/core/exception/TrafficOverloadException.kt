/*
 * Service error whose title is its error code and whose displayed message is its detail text; it
 * passes false to ServiceException.
 */
package fr.lordatix.core.exception

class TrafficOverloadException(
    @JvmField val detailMessage: String,
    @JvmField val errorCode: String,
) : ServiceException(detailMessage, errorCode, false) {

    override fun getTitle(): String {
        return errorCode
    }

    override fun getDisplayMessage(): String {
        return detailMessage
    }
}
