/*
 * Carries the first-payment activity given at construction as a final public field.
 */
package app.firstpayment;

import fr.lordatix.feature.firstpayment.main.FirstPaymentActivity;

public final class FirstPaymentModule {
    public final FirstPaymentActivity activity;

    public FirstPaymentModule(FirstPaymentActivity firstPaymentActivity) {
        this.activity = firstPaymentActivity;
    }
}
