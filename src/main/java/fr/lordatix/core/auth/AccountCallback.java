package fr.lordatix.core.auth;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.io.IOException;

import logging.AppLogger;

/**
 * Callback handling account/authentication results. Reacts to success,
 * cancellation, and failures during login flows.
 */
public final class AccountCallback implements AccountManagerCallback<Bundle> {
    public final Runnable onSuccess;
    public Runnable onCancel;


    public AccountCallback(Runnable onSuccess) {
        this.onSuccess = onSuccess;
    }

    public AccountCallback(Runnable onSuccess, Runnable onCancel) {
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
    }

    /**
     * Processes the result of an account operation.
     *
     * @param bundleAccountManagerFuture future result of the operation
     */
    @Override
    public final void run(AccountManagerFuture<Bundle> bundleAccountManagerFuture) {
        try {
            Bundle bundle = bundleAccountManagerFuture.getResult();
            // -1 when the bundle has no error code. Code 9 returns without logging or running any
            // callback.
            int errorCode = bundle.getInt("errorCode", -1);
            if (errorCode == 9) return;
            // Only the keys are logged so the acquired token never reaches the log.
            AppLogger.log.verbose("bundle: %s, session valid: %s",
                    bundle.keySet(), ServiceLocator.get(AppState.class).loggedIn
            );
            // Reached only after getResult succeeded. The IllegalStateException is not caught
            // below and leaves run.
            if (!ServiceLocator.get(AppState.class).loggedIn) {
                throw new IllegalStateException("After token is acquired session has to be valid");
            } else if (this.onSuccess != null){
                this.onSuccess.run();
            } else {
                // Taken when onSuccess is null.
                ServiceLocator.get(NavigationHelper.class).startMainActivity();
            }
        } catch (OperationCanceledException e){
            // Null with the one-argument constructor, in which case only the log line runs.
            if(this.onCancel != null){
                this.onCancel.run();
            }
            AppLogger.log.info("Operation cancelled", new Object[0]);
        } catch (AuthenticatorException e){
            AppLogger.log.error(e, "AuthenticatorException", new Object[0]);
            // We do not navigate to another activity in this case.
        } catch (IOException e){
            AppLogger.log.error(e, "IOException", new Object[0]);
            // We do not navigate to another activity in this case.
        }
    }
}
