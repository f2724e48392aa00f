/*
 * Sends one jailbreak finding to the backend. report fills a JailbreakDeviceStatus with the OS
 * type, the SDK level, the control type and the control name, then submits it with the current
 * background session key. Of the eight collaborators the constructor takes, report reads only the
 * session manager and the jailbreak API; the rest are only stored.
 */
package jailbreak;

import android.content.Context;
import android.os.Build;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.session.BackgroundSessionManager;
import fr.lordatix.services.jailbreak.JailbreakControlType;
import fr.lordatix.services.jailbreak.JailbreakDeviceStatus;

import app.jailbreak.JailbreakApi;

import app.security.RootDetector;

import dispatchers.Reloadable;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class JailbreakReporter {
    public final AccountHelper accountHelper;
    public final AppState applicationState;
    public final BackgroundSessionManager backgroundSessionManager;
    public final Reloadable buildConfigHelper;
    public final CommandExecutor commandExecutor;
    public final Context context;
    public final JailbreakApi jailbreakService;
    public final RootDetector rootBeer;

    public JailbreakReporter(Context context, AppState applicationState, JailbreakApi jailbreakService, BackgroundSessionManager backgroundSessionManager, CommandExecutor commandExecutor, AccountHelper accountHelper, RootDetector rootBeer, Reloadable buildConfigHelper) {
        // Each dependency is null-checked in parameter order, so the first null one fails before
        // any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(applicationState, "applicationState");
        Intrinsics.checkNotNullParameter(jailbreakService, "jailbreakService");
        Intrinsics.checkNotNullParameter(backgroundSessionManager, "backgroundSessionManager");
        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(accountHelper, "accountHelper");
        Intrinsics.checkNotNullParameter(rootBeer, "rootBeer");
        Intrinsics.checkNotNullParameter(buildConfigHelper, "buildConfigHelper");
        this.context = context;
        this.applicationState = applicationState;
        this.jailbreakService = jailbreakService;
        this.backgroundSessionManager = backgroundSessionManager;
        this.commandExecutor = commandExecutor;
        this.accountHelper = accountHelper;
        this.rootBeer = rootBeer;
        this.buildConfigHelper = buildConfigHelper;
    }

    public final void report(String nameOfControl, JailbreakControlType jailbreakControlType) throws IOException {
        // The key is fetched on every call, so each report carries whatever session key is current
        // when it is sent.
        String sessionKey = this.backgroundSessionManager.getSessionKey();
        JailbreakDeviceStatus jailbreakDeviceStatus = new JailbreakDeviceStatus();
        jailbreakDeviceStatus.setTypeOfOS("Android");
        StringBuilder sb = new StringBuilder();
        // SDK_INT is an int, and appending it to an empty builder gives its decimal text, for
        // example 34 becomes "34"; the later empty append changes nothing.
        sb.append(Build.VERSION.SDK_INT);
        sb.append("");
        jailbreakDeviceStatus.setVersionOfOS(sb.toString());
        jailbreakDeviceStatus.setTypeOfControl(jailbreakControlType);
        jailbreakDeviceStatus.setNameOfControl(nameOfControl);
        // Whatever execute returns is not read, and an IOException it throws leaves report
        // unchanged, so callers must catch or declare it.
        this.jailbreakService.reportJailbreakStatus(sessionKey, jailbreakDeviceStatus).execute();
    }
}
