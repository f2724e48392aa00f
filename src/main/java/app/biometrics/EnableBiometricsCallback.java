/*
 * Handles the outcome of an account-manager credential confirmation made when enabling biometrics.
 * A result bundle that still carries an intent is rejected. A true booleanResult runs the success
 * listener, or opens the main screen when there is none. A cancellation runs the cancel listener
 * if there is one. An authenticator error whose message names a blocked device clears the device,
 * opens the landing screen and finishes the activity. Any other authenticator error, and any I/O
 * error, starts a new confirmation without pinpad mode, with the same activity and listeners.
 */
package app.biometrics;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.io.IOException;

import app.toast.CredentialsListener;

import logging.AppLogger;

import zu.h_2;

public final class EnableBiometricsCallback implements AccountManagerCallback<Bundle> {

    public final Activity activity;
    /**
     * Either listener may be null; run checks each one before calling it.
     */
    public final CredentialsListener successCallback;
    public final CredentialsListener cancelCallback;

    public EnableBiometricsCallback(Activity activity,
                                    CredentialsListener successCallback,
                                    CredentialsListener cancelCallback
    ) {
        h_2.f(activity, "activity");
        this.activity = activity;
        this.successCallback = successCallback;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> result) {
        final Activity activity = this.activity;
        final CredentialsListener successCallback = this.successCallback;
        final CredentialsListener cancelCallback = this.cancelCallback;
        h_2.f(result, "result");
        try {
            BaseBundle bundle = result.getResult();
            // An intent in the result means the account manager handed back a screen to launch
            // instead of showing it itself. It does this when it was given no activity, and that
            // case is treated as a programming error.
            if (bundle.containsKey("intent")) {
                String message = "Context activity was not passed to AccountManager.confirmCredentials()";
                throw new IllegalStateException(message);
            }

            // A missing key or a false value falls through silently, and neither listener runs.
            if (bundle.containsKey("booleanResult") && bundle.getBoolean("booleanResult")) {
                AppLogger appLogger = AppLogger.logger;
                appLogger.info("EnableBiometricsCallback Tokens verified");
                if (successCallback != null) {
                    successCallback.run();
                } else {
                    // With no success listener, success goes straight to the main activity from
                    // the service locator.
                    final Object navigationHelper = ServiceLocator.get(NavigationHelper.class);
                    h_2.e(navigationHelper, "get(...)");
                    ((NavigationHelper) navigationHelper).startMainActivity();
                }
            }
        } catch (OperationCanceledException cx) {
            // With no cancel listener, a cancellation is ignored.
            if (cancelCallback != null) {
                cancelCallback.run();
            }
        } catch (AuthenticatorException ax) {
            AppLogger logger = AppLogger.logger;
            Object[] issueTxt = new Object[]{ax.getMessage()};
            logger.info("EnableBiometricsCallback AuthenticatorException in verification: %s", issueTxt);
            String message = ax.getMessage();
            h_2.c(message);
            if (kotlin.text.b_2.J0(message, "ErrorCodeDeviceIsBlocked", false)) {
                final Object accountHelper = ServiceLocator.get(AccountHelper.class);
                h_2.e(accountHelper, "get(...)");
                ((AccountHelper) accountHelper).performClearDevice();
                // In this branch the device has just been cleared, so the user is sent back to the
                // landing screen.
                final Object navigationHelper = ServiceLocator.get(NavigationHelper.class);
                h_2.e(navigationHelper, "get(...)");
                ((NavigationHelper) navigationHelper).startLandingActivity();
                // Finishing after starting the landing activity takes this screen off the back
                // stack.
                activity.finish();
            } else {
                // Passes the same activity and listeners on, so the retried confirmation reports
                // to the same caller.
                final Object accountHelper = ServiceLocator.get(AccountHelper.class);
                h_2.e(accountHelper, "get(...)");
                ((AccountHelper) accountHelper).confirmCredentialsForBiometricsWithoutPinpadMode(activity,
                        successCallback,
                        cancelCallback);
            }
        } catch (IOException ix) {
            String format = "IOException in verification: %s";
            AppLogger logger = AppLogger.logger;
            Object[] issueTxt = new Object[]{ix.getMessage()};
            // Logged at error level with the throwable, unlike the authenticator case, which logs
            // only the message at info level.
            logger.error((Throwable) ix, format, issueTxt);
            // An I/O failure is retried the same way as an authenticator error that does not name
            // a blocked device.
            final Object accountHelper = ServiceLocator.get(AccountHelper.class);
            h_2.e(accountHelper, "get(...)");
            ((AccountHelper) accountHelper).confirmCredentialsForBiometricsWithoutPinpadMode(activity,
                    successCallback,
                    cancelCallback);
        }
    }
}
