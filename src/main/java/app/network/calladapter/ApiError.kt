package app.network.calladapter

import com.google.gson.annotations.SerializedName

/**
 * The fault detail of a failed call, read from the error body: the server's error code and
 * message, and whether it closed the session.
 */
open class ApiError(
    @SerializedName("ErrorCode") val errorCode: String = "",
    @SerializedName("ErrorMessage") val errorMessage: String = "",
    @SerializedName("SessionClosed") val isSessionClosed: Boolean = false
) {
    override fun equals(other: Any?) = other is ApiError && errorCode == other.errorCode &&
        errorMessage == other.errorMessage && isSessionClosed == other.isSessionClosed

    override fun hashCode() = (errorCode.hashCode() * 31 + errorMessage.hashCode()) * 31 + isSessionClosed.hashCode()

    override fun toString() = "ApiError(errorCode=$errorCode, errorMessage=$errorMessage, isSessionClosed=$isSessionClosed)"
}
