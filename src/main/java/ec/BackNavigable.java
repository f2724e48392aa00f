package ec;

/**
 * A screen that handles the back action itself.
 */
public interface BackNavigable {

    void handleBack();
}
