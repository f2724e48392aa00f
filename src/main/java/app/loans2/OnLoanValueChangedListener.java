package app.loans2;

/**
 * Callback receiving a changed loan duration together with whether it belongs to a special
 * disbursement.
 */
public interface OnLoanValueChangedListener {
    public void onValueChanged(int duration, boolean isSpecialDisbursement);
}
