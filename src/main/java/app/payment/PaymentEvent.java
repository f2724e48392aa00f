package app.payment;

/**
 * Posted on the event bus when a payment went through; the address change screen answers it with
 * its success screen.
 */
public final class PaymentEvent {
}
