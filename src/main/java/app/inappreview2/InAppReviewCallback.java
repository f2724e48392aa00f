/*
 * Declares one callback, onDismiss, for the dismissal of an in-app review prompt.
 */
package app.inappreview2;

public interface InAppReviewCallback {
    void onDismiss();
}
