/*
 * Base transfer failure type, adding nothing to MException beyond a message-only constructor.
 */
package fr.lordatix.feature.transfer.manager.exception;

import fr.lordatix.core.exception.MException;

public class TransferException extends MException {
    public TransferException(String message) {
        super(message);
    }
}
