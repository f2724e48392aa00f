package events;

/**
 * Bus event carrying an error that a command or a screen's background step raised; subscribers
 * decide how to show it.
 */
public final class ErrorEvent {
    public final Throwable payload;

    public ErrorEvent(Throwable payload) {
        this.payload = payload;
    }
}
