/*
 * Supplies the first status response when polling starts; it may fail with IOException.
 */
package card.polling;

import fr.lordatix.services.card.CardOperationStatusResponse;

import java.io.IOException;

public interface CardOperationStatusCall {
    CardOperationStatusResponse getStatus() throws IOException;
}
