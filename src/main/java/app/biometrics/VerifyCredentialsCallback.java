/*
 * Interprets the result of an account-manager credential confirmation. An intent left in the
 * bundle is rejected as a missing activity. A true booleanResult runs the success listener, or
 * opens the main screen when there is none. A cancellation runs the cancel listener if there is
 * one. A message containing the blocked-device code clears the device and returns to the landing
 * screen. Other authenticator errors and I/O errors call AccountHelper.confirmCredentials again
 * with the same arguments.
 */
package app.biometrics;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.os.Bundle;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.io.IOException;

import app.toast.CredentialsListener;

import logging.AppLogger;

public final class VerifyCredentialsCallback implements AccountManagerCallback<Bundle> {

    public final Activity activity;
    public final CredentialsListener successCallback;
    public final CredentialsListener cancelCallback;

    public VerifyCredentialsCallback(Activity activity, CredentialsListener successCallback, CredentialsListener cancelCallback) {
        super();
        this.activity = activity;
        this.successCallback = successCallback;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> result) {
        final Activity activity = this.activity;
        final CredentialsListener successCallback = this.successCallback;
        final CredentialsListener cancelCallback = this.cancelCallback;


        try {
            Bundle bundle = result.getResult();
            Bundle b = bundle;
            // An intent here means the account manager returned a screen to launch because it had
            // no activity to show it itself.
            boolean hasIntent = bundle.containsKey("intent");

            if (hasIntent) {
                String message = "Context activity was not passed to AccountManager.confirmCredentials()";
                throw new IllegalStateException(message);
            }

            // A missing key or a false value ends the call silently, and no listener runs.
            if (b.containsKey("booleanResult") && b.getBoolean("booleanResult")) {
                Object[] args = new Object[0];

                AppLogger.logger.debug("Tokens verified", args);
                if (successCallback != null) {
                    successCallback.run();
                } else {
                    // With no success listener, the main activity is started instead.
                    ServiceLocator.get(NavigationHelper.class).startMainActivity();
                }
            }
        } catch (OperationCanceledException cx) {
            // A cancellation without a cancel listener is dropped.
            if (cancelCallback != null) {
                cancelCallback.run();
            }
        } catch (AuthenticatorException ax) {
            String format = "AuthenticatorException in verification: %s";
            AppLogger logger = AppLogger.logger;
            Object[] args = new Object[]{ax.getMessage()};

            logger.info(format, args);
            String message = ax.getMessage();

            // A blocked device clears local device state, opens the landing screen and finishes
            // this activity so it is no longer on the back stack.
            if (message.contains("ErrorCodeDeviceIsBlocked")) {
                ServiceLocator.get(AccountHelper.class).performClearDevice();
                ServiceLocator.get(NavigationHelper.class).startLandingActivity();
                activity.finish();
            } else {
                // Any other authenticator error starts the standard confirmation again and keeps
                // the same listeners, so the caller still gets the final outcome.
                ServiceLocator.get(AccountHelper.class).confirmCredentials(activity,
                        successCallback,
                        cancelCallback);
            }
        } catch (IOException ix) {
            String format = "IOException in verification: %s";
            AppLogger logger = AppLogger.logger;
            Object[] args = new Object[]{ix.getMessage()};
            logger.error((Throwable) ix, format, args);


            // I/O failures are logged with their stack trace and then retried exactly like the
            // non-blocking authenticator case.
            ServiceLocator.get(AccountHelper.class).confirmCredentials(activity,
                    successCallback,
                    cancelCallback);
        }

    }
}
