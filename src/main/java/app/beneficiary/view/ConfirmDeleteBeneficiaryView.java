package app.beneficiary.view;

/**
 * The screen that asks to confirm a beneficiary's deletion; its view model keeps the last one
 * attached.
 */
public interface ConfirmDeleteBeneficiaryView {
}
