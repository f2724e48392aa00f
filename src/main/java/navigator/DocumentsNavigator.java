package navigator;

/**
 * Navigation of the documents screen: start shows its first page.
 */
public interface DocumentsNavigator {
    void start();
}
