/*
 * Single-method callback that an implementer uses to report completion.
 */
package app.feature.desktop;

public interface NavigationCallback {

    void onCompleted();
}
