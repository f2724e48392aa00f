/*
 * Holds the executor, standing order API, string provider and event bus. Commands receive the
 * repository itself and read its api field directly.
 */
package standingorder2;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import resources.StringProvider;
import standingorder.StandingOrderApi;

public final class StandingOrderRepository {
    public final CommandExecutor commandExecutor;
    public final StandingOrderApi api;
    public final StringProvider store;
    public final NmbEventBus eventBus;

    public StandingOrderRepository(CommandExecutor commandExecutor, StandingOrderApi standingOrderApi, StringProvider stringProvider, NmbEventBus nmbEventBus) {
        this.commandExecutor = commandExecutor;
        this.api = standingOrderApi;
        this.store = stringProvider;
        this.eventBus = nmbEventBus;
    }

    public final void fetchDetail(String standingOrderId) {
        // Operation 1 selects the detail branch of StandingOrderQueryCommand. The executor runs
        // it, and its result is not returned here.
        StandingOrderQueryCommand command = new StandingOrderQueryCommand(this, standingOrderId, 1);
        commandExecutor.execute(command);
    }
}
