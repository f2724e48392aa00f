/*
 * Contract to open the first payment, refresh its status and store a done flag.
 */
package firstpayment;

public interface FirstPaymentManager {
    void openFirstPayment();

    void refreshFirstPaymentStatus();

    boolean isFirstPaymentDone();

    void setFirstPaymentDone(boolean done);
}
