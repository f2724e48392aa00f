/*
 * Callbacks for loading state, tagged errors and resource-id messages with one argument.
 */
package app.navigation6;

public interface NavigationListener {
    void setLoading(boolean isLoading);

    void showError(Object error, String listenerTag);

    void showMessage(int resourceId, Object argument);
}
