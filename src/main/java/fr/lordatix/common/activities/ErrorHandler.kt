/*
 * Turns a Throwable into a message for the user and reacts to it, mostly with an error alert from
 * DialogHelper. Context, DialogHelper and NavigationHelper are looked up in ServiceLocator on
 * every access, so each must be registered before these methods run. handleException chooses the
 * reaction by exception type and hands the caller's Runnable to the alert's dismiss listener.
 */
package fr.lordatix.common.activities

import android.app.Activity
import android.content.Context
import fr.lordatix.R
import fr.lordatix.core.exception.JailbreakSecurityException
import fr.lordatix.core.exception.MException
import fr.lordatix.core.exception.ServiceConnectionException
import fr.lordatix.core.exception.ServiceException
import fr.lordatix.core.exception.TrafficOverloadException
import fr.lordatix.core.servicelocator.ServiceLocator
import zy.a_2
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorHandler {

    /**
     * MException goes to the overload below and ServiceException gives its displayMessage.
     * Connection errors get the connection text, and anything else, null included, gets the
     * general message.
     */
    fun getErrorMessage(error: Throwable?): String {
        var message: String = context.getString(R.string.GeneralErrorMessage)

        when (error) {
            is MException -> message = getErrorMessage(error)
            is ServiceException -> message = error.displayMessage
            else -> if (isConnectionError(error)) {
                message = context.applicationContext.getString(R.string.Connection_error )
            }
        }
        return message
    }

    @JvmOverloads
    fun handleException(context: Context?, ex: Throwable, runnable: Runnable? = null) {
        // A non-Activity context, null included, throws IllegalArgumentException before anything
        // is shown.
        require(context is Activity) { "Context must be of Activity type. " }
        a_2.a.b("General application exception (Type: %s Message: %s)", ex.javaClass.simpleName, ex.message)
        val errorMessage = getErrorMessage(ex)
        // Branches are tried top to bottom, so an exception of several matching types takes the
        // first. For MException the text is read again: a resource id wins, else ex.message, which
        // may be null. Dismissing that alert logs out when showToUser is true.
        when (ex) {
            is MException -> dialogHelper.showErrorAlert(
                context,
                if (ex.messageResId != null)
                    ServiceLocator.getInstance(Context::class.java).getString(ex.messageResId)
                else
                    ex.message,
                DialogHelper.DialogDismissListener(
                    context, runnable,
                    ex.showToUser, false
                ), true
            )
            is TrafficOverloadException -> {
                // Opens an error screen with the code instead of a dialog, so the Runnable is not
                // run.
                navigationHelper.startErrorActivity(context, ex.errorCode)
            }
            is JailbreakSecurityException -> {
                // Dismissing this alert calls killApp, so the app ends however the alert is
                // closed.
                dialogHelper.showErrorAlert(
                    context,
                    errorMessage,
                    DialogHelper.DialogDismissListener(
                        context, runnable,
                        false, true
                    ), true
                )
            }
            else -> dialogHelper.showErrorAlert(
                context,
                errorMessage,
                DialogHelper.DialogDismissListener(
                    context, runnable,
                    false, false
                ), true
            )
        }
    }

    /**
     * A resource id wins over the message text. When both are null the general message stays; for
     * example, a null id with message "x" gives "x".
     */
    fun getErrorMessage(mException: MException): String {
        var message = context.getString(R.string.GeneralErrorMessage)
        if (mException.messageResId != null) {
            message = context.getString(mException.messageResId)
        } else if (mException.message != null) {
            message = mException.message!!
        }
        return message
    }

    private val context: Context
        get() = ServiceLocator.getInstance(
            Context::class.java
        )

    private val dialogHelper: DialogHelper
        get() = ServiceLocator.getInstance(
            DialogHelper::class.java
        )

    private val navigationHelper: NavigationHelper
        get() = ServiceLocator.getInstance(
            NavigationHelper::class.java
        )

    companion object {
        @JvmStatic
        fun isConnectionError(e: Throwable?): Boolean {
            return e is UnknownHostException || e is SocketTimeoutException || e is ServiceConnectionException
        }
    }
}
