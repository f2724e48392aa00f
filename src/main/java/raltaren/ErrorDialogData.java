package raltaren;

/**
 * An external accounts request failed: the title and message that the error screen shows.
 */
public final class ErrorDialogData {
    public final String errorTitle;
    public final String errorMessage;

    public ErrorDialogData(String errorTitle, String errorMessage) {
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }
}
