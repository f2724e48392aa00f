/*
 * Changes whether a card accepts a kind of payment by handing a ChangePaymentStateCall to the view
 * model's operation poller. It then logs and returns a result.
 */
package app.card;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.card.CardOperationType;
import logging.AppLogger;

public final class ModifyCardPaymentsCommand implements Command {
    public final String cardId;
    public final boolean paymentsEnabled;

    /**
     * Holds the CardViewModel, whose pollingService and cardService this command uses.
     */
    public final CardViewModel cardService;

    public final CardOperationType operationType;

    public ModifyCardPaymentsCommand(CardViewModel args1, CardOperationType args2, String cardId, boolean paymentsEnabled) {
this.cardService=args1;
this.cardId=cardId;
this.operationType=args2;
this.paymentsEnabled=paymentsEnabled;
}

@Override
    public final Object execute()  {
ChangePaymentStateCall call=new ChangePaymentStateCall(cardService,operationType,cardId,paymentsEnabled);
// The state change is sent and followed through the operation poller
cardService.pollingService.pollUntilDone(cardId,operationType,call);
// This line is reached only when pollUntilDone returns normally, so the log entry follows a
// completed poll.
AppLogger.INSTANCE.log("Card payments modified successfully");
return new ModifyCardPaymentsResult();
}

}
