/*
 * Holds a command executor together with the services that commands need, and queues work on that
 * executor instead of doing it in the caller. DelegatingHandler's kind 0 branch reads
 * myDevicesService from this object to fetch the device list.
 */
package app.support;

import commands.CardCommandsModule;
import auth.AuthRepository;
import app.repository.MyDevicesService;
import auth.AuthApi;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import lifecycle.Registrable;
import kotlin.jvm.internal.Intrinsics;

public final class MyDevicesDependencies implements CardCommandsModule, Registrable {

    public final CommandExecutor commandExecutor;

    public final MyDevicesService myDevicesService;

    public final AuthApi loginService;

    public final AccountHelper accountHelper;

    /**
     * This is the only dependency the constructor does not null-check, so it may be null; the
     * other four are checked.
     */
    public final AuthRepository pollingService;

    public MyDevicesDependencies(CommandExecutor commandExecutor, MyDevicesService myDevicesService,
                                 AuthApi loginService, AccountHelper accountHelper, AuthRepository pollingService) {
        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(myDevicesService, "myDevicesService");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        Intrinsics.checkNotNullParameter(accountHelper, "accountHelper");
        this.commandExecutor = commandExecutor;
        this.myDevicesService = myDevicesService;
        this.loginService = loginService;
        this.accountHelper = accountHelper;
        this.pollingService = pollingService;
    }

    /** Loads the aliases; the result comes back on the bus as an AliasesFetchedEvent. */
    public void loadUserPreferences() {
        // Passes this object to the callback together with 26 and hands the callback to the shared
        // executor; the method returns no value.
        commandExecutor.execute(new app.segmentedbutton.DispatchingCallback(26, this));
    }

}
