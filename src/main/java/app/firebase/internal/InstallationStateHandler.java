/*
 * Contract answering either an exception or a persisted installation with a boolean.
 */
package app.firebase.internal;

import com.google.firebase.installations.local.a_2;

public interface InstallationStateHandler {
    boolean handleException(Exception e);

    boolean handleInstallation(a_2 persistedInstallation);
}
