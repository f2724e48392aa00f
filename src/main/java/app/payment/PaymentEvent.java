package app.payment;

/**
 * Bus event posted once the server has accepted the address confirmation code.
 */
public final class PaymentEvent {
}
