/*
 * Runs a PIN change through the account helper and shows its outcome. onSetupContent restores
 * pinChanged and changeTriggered. onStartHook starts updateCredentials at most once, passing
 * pinChangeCallback. The callback either marks the PIN changed and keeps the loading animation on,
 * or shows a toast and finishes. Both flags survive recreation through the saved state, and
 * resumed, kept by the pause and resume hooks, tells the callback whether the screen is in the
 * foreground.
 */
package fr.lordatix.activities.properties.pin;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.NavUtils;
import logging.AppLogger;
import app.screen.LoaderActivity;

import fr.lordatix.R;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.io.IOException;

public class ChangePinActivity extends LoaderActivity implements View.OnClickListener {

    /**
     * Set only by a successful callback, or restored from an intent extra or saved state. Once
     * true, onStartHook shows loading instead of starting a change.
     */
    public boolean pinChanged = false;
    /**
     * Guards against a second updateCredentials call when the screen starts again, for example
     * after a rotation restores it as true.
     */
    public boolean changeTriggered = false;
    /**
     * Starts true and follows onPauseHook and onResumeHook. The callback reads it to decide
     * whether to relaunch the screen.
     */
    public boolean resumed = true;
    public final PinChangeCallback pinChangeCallback = new PinChangeCallback();

    @Override
    public final boolean handleOptionsItem(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            // Without a parent activity declared for this screen, Up navigation has no target, so
            // it throws instead of doing nothing.
            if (upIntent == null) {
                throw new IllegalArgumentException("Activity "
                        + getClass().getSimpleName()
                        + " does not have a parent activity name specified."
                        + " (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>"
                        + "  element in your manifest?)");
            } else {
                NavUtils.navigateUpTo(this, upIntent);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPauseHook() {
        resumed = false;
    }

    @Override
    public final void onResumeHook() {
        resumed = true;
    }

    @Override
    public final void onStartHook() {
        if (pinChanged) {
            setLoadingAnimated(true);
        } else if (!changeTriggered) {
            // The flag is set right after the call, so a restart before the callback answers does
            // not start a second change.
            ServiceLocator.get(AccountHelper.class).updateCredentials(this, pinChangeCallback);
            this.changeTriggered = true;
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLogger.LOG.info("saveInstanceState");
        outState.putBoolean("pin_changed", pinChanged);
        outState.putBoolean("change_triggered", changeTriggered);
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {

        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_change_pin);

        // process incoming data
        if (getIntent().hasExtra("pin_changed")) {
            pinChanged = getIntent().getBooleanExtra("pin_changed", false);
        }

        // Saved state is read after the intent extra and overrides it. A relaunch from the
        // callback arrives with pin_changed true and no saved state, so pinChanged becomes true
        // and onStartHook skips updateCredentials.
        if (savedInstanceState != null) {
            pinChanged = savedInstanceState.getBoolean("pin_changed", pinChanged);
            changeTriggered = savedInstanceState.getBoolean("change_triggered", changeTriggered);
        }

        Button confirmation = (Button) findViewById(R.id.confirmation_button);
        confirmation.setOnClickListener(this);

        // Loading shows from the start only when the change has already succeeded.
        setLoadingAnimated(pinChanged);

    }

    public final class PinChangeCallback implements AccountManagerCallback<Bundle> {

        @Override
        public final void run(AccountManagerFuture<Bundle> future) {
            try {
                Bundle result = future.getResult();
                // Success needs both the account name and the account type in the result. A null
                // result, or one missing either key, becomes an AuthenticatorException that
                // carries the error message when the result has one.
                if ((result == null) || !(result.containsKey(AccountManager.KEY_ACCOUNT_NAME)
                        && result.containsKey(AccountManager.KEY_ACCOUNT_TYPE))) {
                    if ((result != null) && (result.containsKey(AccountManager.KEY_ERROR_MESSAGE))) {
                        throw new AuthenticatorException(result.getString(AccountManager.KEY_ERROR_MESSAGE));
                    } else {
                        throw new AuthenticatorException();
                    }
                } else {
                    setLoadingAnimated(true);
                    pinChanged = true;
                    AppLogger.LOG.info("Pin changed.");
                    // Restart the screen when the result arrives while it is not in the foreground
                    if (!resumed) {
                        // A new instance started with pin_changed true replaces this one, so its
                        // onSetupContent turns loading on without sending a new request.
                        Intent intent = getNavigationHelper()
                                .createIntent(ChangePinActivity.this, ChangePinActivity.class, null);
                        intent.putExtra("pin_changed", true);
                        startActivity(intent);
                        finish();
                    }
                    // On success in the foreground, the screen stays open until the confirmation
                    // button finishes it.
                    return;
                }
            } catch (AuthenticatorException e) {
                // All three failures show the same toast; only the authenticator error is logged.
                Toast.makeText(ChangePinActivity.this, getText(R.string.change_pin_notchanged), Toast.LENGTH_SHORT)
                        .show();
                AppLogger.LOG.error(e, "Authorization error while changing PIN.");
            } catch (OperationCanceledException e) {
                Toast.makeText(ChangePinActivity.this, getText(R.string.change_pin_notchanged), Toast.LENGTH_SHORT)
                        .show();
            } catch (IOException e) {
                // Finish the activity and leave
                Toast.makeText(ChangePinActivity.this, getText(R.string.change_pin_notchanged), Toast.LENGTH_SHORT)
                        .show();
            }
            // Reached only after one of the three failures, since success returns above.
            finish();
        }
    }
}
