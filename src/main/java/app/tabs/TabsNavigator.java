package app.tabs;

/**
 * Opens the first screen of a tabbed flow.
 */
public interface TabsNavigator {
    void start();
}
