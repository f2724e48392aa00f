package payment.callbacks;

import versioning.e_2;

/**
 * Receives the result of a failed payment; it takes the same value type as the success callback.
 */
public interface PaymentFailureCallback {

  void onResult(e_2 value);
}
