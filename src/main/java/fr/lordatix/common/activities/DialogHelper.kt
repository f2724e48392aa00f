/*
 * Builds and shows Android AlertDialogs: error alerts with one OK button, and yes/no prompts for
 * logging out or leaving the app. Every error alert goes through showAlert. showAlert adds only
 * the non-null buttons, attaches the dismiss and cancel listeners, shows the dialog and returns
 * it. Follow-up work after an error is carried by DialogDismissListener. It runs once the dialog
 * closes and can log out, end the app through the NavigationHelper taken from ServiceLocator, and
 * then run the caller's Runnable.
 */
package fr.lordatix.common.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import fr.lordatix.R
import fr.lordatix.core.servicelocator.ServiceLocator

class DialogHelper {

    /******* Alert dialogs started here  *******/

    fun showErrorAlert(context: Context, text: String?): Dialog {
        return showErrorAlert(context, text, null, null, true)
    }

    /**
     * Fixes the alert icon, the R.string.Error title and a single positive OK button wired to
     * onClickListener; the neutral and negative buttons and the cancel listener stay null.
     */
    private fun showErrorAlert(
        context: Context,
        text: String?,
        onClickListener: MenuEntry.MenuAction?,
        onDismissListener: DialogInterface.OnDismissListener?,
        isAcceptableCancelOnTouchOutside: Boolean
    ): Dialog {
        return showAlert(
            context,
            android.R.drawable.ic_dialog_alert,
            context.getString(R.string.Error),
            text,
            MenuEntry(
                context.getString(android.R.string.ok),
                onClickListener
            ),
            null,
            null,
            onDismissListener,
            isAcceptableCancelOnTouchOutside,
            null
        )
    }

    /**
     * The caller's DialogDismissListener becomes the dismiss listener, so its steps run however
     * the dialog closes: OK, back, or an outside touch when that is allowed. The OK button itself
     * carries no action.
     */
    fun showErrorAlert(
        context: Context, text: String?,
        dialogListener: DialogDismissListener?, isAcceptableCancelOnTouchOutside: Boolean
    ): Dialog {
        return showAlert(
            context,
            android.R.drawable.ic_dialog_alert,
            context.getString(R.string.Error),
            text,
            MenuEntry(
                context.getString(android.R.string.ok),
                null
            ),
            null,
            null,
            dialogListener,
            isAcceptableCancelOnTouchOutside,
            null
        )
    }

    private fun setBackgroundColorToButton(
        button: MenuEntry?,
        dialog: AlertDialog,
        which: Int,
        context: Context
    ) {
    }

    /**
     * A null MenuEntry leaves its button out; each present one gets its label and the listener
     * returned by createItem(). The Dialog is already showing when returned.
     */
    @Suppress("LongParameterList")
    private fun showAlert(
        context: Context, iconId: Int, title: CharSequence, text: CharSequence?,
        positiveButton: MenuEntry?, neutralButton: MenuEntry?, negativeButton: MenuEntry?,
        onDismissListener: DialogInterface.OnDismissListener?,
        isAcceptableCancelOnTouchOutside: Boolean, onCancelListener: DialogInterface.OnCancelListener?
    ): Dialog {
        val builder = AlertDialog.Builder(context)
        builder.setIcon(iconId)
        builder.setTitle(title)
        builder.setMessage(text)

        positiveButton?.let {
            val listener = it.createItem()
            builder.setPositiveButton(it.label, listener)
        }
        neutralButton?.let {
            val listener = it.createItem()
            builder.setNeutralButton(it.label, listener)
        }
        negativeButton?.let {
            val listener = it.createItem()
            builder.setNegativeButton(it.label, listener)
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(isAcceptableCancelOnTouchOutside)
        // The dismiss listener fires on every close, including after a cancel; the cancel listener
        // fires only when the dialog is cancelled, such as by back or an outside touch.
        dialog.setOnDismissListener(onDismissListener)
        dialog.setOnCancelListener(onCancelListener)

        dialog.show()

        setBackgroundColorToButton(positiveButton, dialog, DialogInterface.BUTTON_POSITIVE, context)
        setBackgroundColorToButton(negativeButton, dialog, DialogInterface.BUTTON_NEGATIVE, context)
        setBackgroundColorToButton(neutralButton, dialog, DialogInterface.BUTTON_NEUTRAL, context)

        return dialog
    }

    /**
     * builder.show() creates and shows the prompt in one call, and the Dialog is not returned to
     * the caller.
     */
    fun showLogoutDialog(context: Activity) {
        val builder = AlertDialog.Builder(context)
        // Logs the user out when "Yes" is clicked
        builder.setPositiveButton(
            context.resources.getString(R.string.Yes )
        ) { di, _ ->
            ServiceLocator.getInstance(NavigationHelper::class.java).logout(context)
            di.dismiss()
        }
        builder.setNegativeButton(context.resources.getString(R.string.No ), null)
        builder.setTitle(context.resources.getString(R.string.logout_title))
        builder.setMessage(context.resources.getString(R.string.Do_you_want_to_logout ))
        builder.show()
    }

    /**
     * Asks before leaving the app from the root of the signed-in area; "Yes" ends the app.
     */
    fun showExitDialog(context: Activity) {
        val builder = AlertDialog.Builder(context)
        // The dialog is dismissed before killApp is called; the logout prompt does the reverse and
        // logs out first.
        builder.setPositiveButton(context.resources.getString(R.string.Yes)) { di, _ ->
            di.dismiss()
            ServiceLocator.getInstance(NavigationHelper::class.java).killApp(context)
        }
        builder.setNegativeButton(context.resources.getString(R.string.No), null)
        builder.setTitle(context.resources.getString(R.string.exit_title))
        builder.setMessage(context.resources.getString(R.string.Do_you_want_to_exit))
        builder.show()
    }

    class DialogDismissListener(
        private val activity: Activity,
        private val dismissAction: Runnable?,
        private val logoutOnDismiss: Boolean,
        private val killAppOnDismiss: Boolean
    ) : DialogInterface.OnDismissListener {

        /**
         * Runs in a fixed order: logout if asked, then killApp if asked, then dismissAction if
         * non-null. With both flags set, both navigation calls happen first.
         */
        override fun onDismiss(dialog: DialogInterface) {
            if (logoutOnDismiss) {
                ServiceLocator.getInstance(NavigationHelper::class.java).logout(activity)
            }

            if (killAppOnDismiss) {
                ServiceLocator.getInstance(NavigationHelper::class.java).killApp(activity)
            }

            dismissAction?.run()
        }
    }
}
