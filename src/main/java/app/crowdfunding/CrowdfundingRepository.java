/*
 * Holds the crowdfunding API, the string provider, the Android facade and the event bus that the
 * project commands read, and runs those commands. A failure then ends in a null result and a
 * refresh event rather than an exception.
 */
package app.crowdfunding;

import crowdfunding4.CrowdfundingApi;
import factory.RefreshEvent;

import commands.CardCommandsModule;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;

import lifecycle.Registrable;

import resources.StringProvider;

public final class CrowdfundingRepository implements CardCommandsModule, Registrable {
    public final AndroidFacade androidFacade;
    public final StringProvider crowdfundingService;
    public final CrowdfundingApi dataSource;
    public final CommandExecutor commandExecutor;
    public final NmbEventBus eventBus;

    public CrowdfundingRepository(StringProvider stringProvider, NmbEventBus nmbEventBus, CommandExecutor commandExecutor, AndroidFacade androidFacade, CrowdfundingApi crowdfundingApi) {
        this.dataSource = crowdfundingApi;
        this.commandExecutor = commandExecutor;
        this.eventBus = nmbEventBus;
        this.crowdfundingService = stringProvider;
        this.androidFacade = androidFacade;
    }

    /**
     * Returns whatever the command produces. On any Exception it passes the exception and a
     * message to zy.a_2.a.d, posts a RefreshEvent on the event bus and returns null, so callers
     * must handle null.
     */
    public final Object runCommand(Command command) {
        try {
            return command.execute();
        } catch (Exception e) {
            zy.a_2.a.d(e, "kkbb failed", new Object[0]);
            this.eventBus.post(new RefreshEvent());
            return null;
        }
    }
}
