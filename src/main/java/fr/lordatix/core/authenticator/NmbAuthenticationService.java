/*
 * Android service that the system binds to for account authentication, returning the binder of an
 * authenticator taken from the app component. onCreate fetches the authenticator, and onBind
 * depends on that, since Android calls onCreate before any bind.
 */
package fr.lordatix.core.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import fr.lordatix.core.app.NeoApplication;

import logging.AppLogger;

/**
 * Service to handle Account authentication. It obtains the authenticator and returns its
 * binder.
 */
@SuppressWarnings({"squid:S3930"}) public class NmbAuthenticationService extends Service {

  public NmbAuthenticator authenticator;

  @SuppressWarnings({"squid:S1151"}) @Override public final IBinder onBind(Intent intent) {
    AppLogger.Companion.notice("getBinder()...  returning the AccountAuthenticator binder for intent %s", intent);
    return authenticator.getIBinder();
  }

  @SuppressWarnings({"squid:S1128"}) @Override public final void onCreate() {
    AppLogger.Companion.notice("Authentication Service started.");
    authenticator = NeoApplication.AppHelper.getInstance().getAppComponent().nmbAuthenticator();
  }

  @Override public final void onDestroy() {
    AppLogger.Companion.notice("Authentication Service stopped.");
  }
}
