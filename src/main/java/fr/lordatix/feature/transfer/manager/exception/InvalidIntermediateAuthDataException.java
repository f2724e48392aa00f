/*
 * TransferException subtype that only passes its message up the chain.
 */
package fr.lordatix.feature.transfer.manager.exception;

public class InvalidIntermediateAuthDataException extends TransferException {
    public InvalidIntermediateAuthDataException(String message) {
        super(message);
    }
}
