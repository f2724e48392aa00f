package payment.callbacks;

import kotlin.Unit;

/**
 * Receives the result of a successful payment as a single Unit value.
 */
public interface PaymentSuccessCallback {

  void onResult(Unit value);
}
