/*
 * Groups the command executor and the first-payment API. TopUpCommand calls service directly, and
 * the view model keeps a reference to this repository. Both constructor arguments are checked and
 * throw on null.
 */
package app.firstpayment.topup;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import payments.FirstPaymentApi;

import commands.CardCommandsModule;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpRepository implements CardCommandsModule {
    public final CommandExecutor commandExecutor;
    public final FirstPaymentApi service;

    public TopUpRepository(CommandExecutor commandExecutor, FirstPaymentApi service) {
        Intrinsics.checkNotNullParameter(commandExecutor, "commandExecutor");
        Intrinsics.checkNotNullParameter(service, "service");
        this.commandExecutor = commandExecutor;
        this.service = service;
    }
}
