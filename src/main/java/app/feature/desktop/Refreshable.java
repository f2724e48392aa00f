/*
 * Single-method contract whose onRetry lets a caller ask an implementer to retry.
 */
package app.feature.desktop;

public interface Refreshable {

    void onRetry();
}
