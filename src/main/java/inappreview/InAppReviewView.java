/*
 * Queries review availability and request state; receives start, finish and error callbacks.
 */
package inappreview;

public interface InAppReviewView {
    boolean isReviewAvailable();
    boolean isReviewRequested();

    void onReviewStarted();

    void onReviewFinished();

    void onReviewError(String message);
}
