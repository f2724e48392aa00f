/*
 * Waits for a card operation to finish by repeatedly asking the cards API for its status. The
 * caller supplies the first status call. Follow-up queries use a request rebuilt from the card id
 * and operation type; they run synchronously, with sleeps through the AndroidFacade between them.
 * A normal return means success. Failure comes as a ServiceException with a message from a string
 * resource when the last status is not SUCCESS, or as an IOException passed up unchecked.
 */
package card.polling;

import logging.AppLogger;
import fr.lordatix.R;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.card.CardOperationStatus;
import fr.lordatix.services.card.CardOperationStatusRequest;
import fr.lordatix.services.card.CardOperationStatusResponse;
import fr.lordatix.services.card.CardOperationType;
import fr.lordatix.services.card.CardsApi;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CardOperationPoller {

    public final AndroidFacade androidFacade;
    public final CardsApi cardsService;

    public CardOperationPoller(AndroidFacade androidFacade, CardsApi cardsService) {
        this.androidFacade = androidFacade;
        this.cardsService = cardsService;
    }

    /**
     * Does nothing when cardId is null. Otherwise runs initialCall, then re-queries every 1500 ms
     * until the status is no longer IN_PROGRESS, for at most 13 retries: 14 calls and about 19.5 s of sleep.
     */
    public final void pollUntilDone(
            String cardId,
            CardOperationType cardOperationType,
            CardOperationStatusCall initialCall
    ) throws ServiceException {
        try {
            if (cardId != null) {
                CardOperationStatusResponse response = initialCall.getStatus();
                CardOperationStatus cardOperationStatus = response.getCardOperationStatus();
                // Only the first status is null-checked. A later null leaves the loop and then
                // fails as not SUCCESS.
                Intrinsics.checkNotNull(cardOperationStatus);

                for (int counter = 0; counter < 13; counter++) {
                    // Example: first call IN_PROGRESS, first re-query IN_PROGRESS, second re-query
                    // SUCCESS gives two sleeps, three calls and a normal return.
                    if (cardOperationStatus != CardOperationStatus.IN_PROGRESS) break;

                    this.androidFacade.sleep(1500);
                    CardOperationStatusRequest cardOperationStatusRequest = new CardOperationStatusRequest(cardId, cardOperationType);
                    response = this.cardsService.getOperationStatus(cardOperationStatusRequest).execute();
                    cardOperationStatus = response.getCardOperationStatus();
                }

                // Any status other than SUCCESS after polling ends raises an exception.
                if (cardOperationStatus != CardOperationStatus.SUCCESS) {
                    AppLogger.logger.error(
                            new Exception("card polling failed"),
                            "Card operation %s for card %s ended with status %s. Polling failed",
                            cardOperationType, cardId, cardOperationStatus
                    );
                    String errorMessage = this.androidFacade.getString(R.string.card_polling_timeout);

                    throw new ServiceException(errorMessage);
                }
            }
        } catch (IOException e) {
            // The IOException leaves undeclared, so callers that catch only ServiceException will
            // not see it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw, so the compiler treats the path as ended; the
        // method itself never returns.
        throw (T) thrown;
    }

}
