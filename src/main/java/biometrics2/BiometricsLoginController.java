/*
 * Holds the collaborators a biometric login flow needs: a command executor, an account helper, an
 * AuthApi login service and a BiometricCallback. It implements CardCommandsModule and Registrable
 * but declares nothing beyond its fields and constructor.
 */
package biometrics2;

import app.biometric.BiometricCallback;

import auth.AuthApi;

import commands.CardCommandsModule;

import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.Registrable;

public final class BiometricsLoginController implements CardCommandsModule, Registrable {

    public final CommandExecutor commandExecutor;
    public final AccountHelper accountHelper;
    public final AuthApi loginService;
    public final BiometricCallback bioHandler;

    /**
     * Every argument is required; a null one throws at construction.
     */
    public BiometricsLoginController(CommandExecutor commandExecutor, AccountHelper accountHelper, AuthApi loginService, BiometricCallback bioHandler) {

        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(accountHelper, "accountHelper");
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        Intrinsics.checkNotNullParameter(bioHandler, "bioHandler");
        this.commandExecutor = commandExecutor;
        this.accountHelper = accountHelper;
        this.loginService = loginService;
        this.bioHandler = bioHandler;
    }
}
