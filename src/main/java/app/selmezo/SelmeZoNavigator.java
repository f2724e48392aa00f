package app.selmezo;

/**
 * Implemented by SelmeZoNavigatorImpl and SelmeZoRouter.
 */
public interface SelmeZoNavigator {

    /**
     * The enforced flag is passed through to the opened screen.
     */
    void openSelmeZo(boolean enforced);

    void showAddressValidationDialog();
}
