/*
 * Contract for querying loading and submit-enabled flags and triggering submission.
 */
package app.address.confirmation;

public interface AddressEditListener {
    boolean isLoading();

    boolean isSubmitEnabled();

    void submit();
}
