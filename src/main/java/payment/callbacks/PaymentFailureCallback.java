/*
 * Single-method callback that receives a Kotlin Unit, so the call carries no data beyond the fact
 * that it happened.
 */
package payment.callbacks;

import kotlin.Unit;

public interface PaymentFailureCallback {

  void onResult(Unit value);
}
