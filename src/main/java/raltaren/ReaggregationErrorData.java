package raltaren;

/**
 * A consent request failed because the bank is already aggregated: the title and message that the error screen shows.
 */
public final class ReaggregationErrorData {
    public final String errorTitle;
    public final String errorMessage;

    public ReaggregationErrorData(String errorTitle, String errorMessage) {
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }
}
