package handlers;

/**
 * Handles an error event's exception, registered by the exception's class.
 */
public interface ExceptionHandler {
    void apply(Throwable error);
}
