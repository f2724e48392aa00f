package transferconfirmation;

/**
 * The transfer confirmation screen, as its presenter holds it.
 */
public interface TransferConfirmationView {
}
