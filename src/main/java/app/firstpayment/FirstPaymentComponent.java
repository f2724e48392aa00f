/*
 * Declares injection entry points for the first-payment flow, one method each for the main
 * activity, the first-payment fragment and the enter-amount fragment.
 */
package app.firstpayment;

import fr.lordatix.feature.firstpayment.enteramount.FirstPaymentEnterAmountFragment;
import fr.lordatix.feature.firstpayment.main.FirstPaymentActivity;

import firstpayment.FirstPaymentFragment;

public interface FirstPaymentComponent {
    void injectActivity(FirstPaymentActivity first_payment_activity);

    void injectDependencies(FirstPaymentFragment first_payment_fragment);

    void injectEnterAmountFragment(FirstPaymentEnterAmountFragment first_payment_enter_amount_fragment);
}
