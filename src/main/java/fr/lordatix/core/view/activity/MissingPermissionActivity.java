package fr.lordatix.core.view.activity;

import android.content.Intent;
import android.os.Bundle;

import access.AccessPolicy;
import access.LoginOptional;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import logging.AppLogger;

import app.screen.LoaderActivity;

/**
 * Activity used to request missing permissions and then sending {@link Intent}.<br>
 * <p>
 * <lu>
 * <li>Requires following values in the starting intent:</li>
 * <ul>
 *     <li>MissingPermissions - {@link String} - permission that has to be granted</li>
 *     <li>Broadcast - {@link Intent} - that will be fired using {@link #sendBroadcast(Intent)} after permissions are granted</li>
 * </ul>
 * </lu>
 */
@Deprecated
@AccessPolicy
@LoginOptional
public class MissingPermissionActivity extends LoaderActivity {

    public String missingPermissions;
    public Intent broadcastIntent;

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        missingPermissions = this.getIntent().getStringExtra("MissingPermissions");
        broadcastIntent = (Intent) this.getIntent().getParcelableExtra("Broadcast");
        // The callback below sends the broadcast or only logs, then finishes either way.
        permissionLauncher.launch(missingPermissions);
    }

    /**
     * Registered in a field initializer so that it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // A null result counts as denied here.
                if (Boolean.TRUE.equals(isGranted)) {
                    sendBroadcast(broadcastIntent);
                } else {
                    AppLogger.logger.log("Automatically not granted required permissions: " + missingPermissions);
                }
                // Finishes on both outcomes, so the activity never stays open after the request.
                this.finish();
            });
}
