/*
 * Bundles a command executor, an ElneToApi client and the app state under the same
 * CardCommandsModule and Registrable interfaces that CardViewModel implements. It only stores
 * these three values.
 */
package app.payment;

import commands.CardCommandsModule;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import lifecycle.Registrable;
import elneto.ElneToApi;

public final class CardCommandDependencies
implements CardCommandsModule, Registrable {
    public final CommandExecutor executor;

    public final ElneToApi cardService;

    public final AppState appConfig;

    public CardCommandDependencies(CommandExecutor args1, ElneToApi args2, AppState args3) {
this.executor=args1;
this.cardService=args2;
this.appConfig=args3;
}

}
