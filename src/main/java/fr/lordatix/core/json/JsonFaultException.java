package fr.lordatix.core.json;

/**
 * Unchecked carrier of a server fault, with whether it came from a background call.
 */
public class JsonFaultException extends RuntimeException {
    public final FaultResponse fault;
    public final boolean background;

    public JsonFaultException(FaultResponse fault, boolean background) {
        this.fault = fault;
        this.background = background;
    }
}
