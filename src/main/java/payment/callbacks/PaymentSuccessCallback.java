package payment.callbacks;

import versioning.e_2;

/**
 * Receives the result of a successful payment as a single e_2 value.
 */
public interface PaymentSuccessCallback {

  void onResult(e_2 value);
}
