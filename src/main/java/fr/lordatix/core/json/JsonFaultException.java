package fr.lordatix.core.json;

/**
 * Unchecked carrier of a server fault, with whether the call may be retried.
 */
public class JsonFaultException extends RuntimeException {
    public final FaultResponse fault;
    public final boolean retryable;

    public JsonFaultException(FaultResponse fault, boolean retryable) {
        this.fault = fault;
        this.retryable = retryable;
    }
}
