package app.card;

/**
 * Bus event: the card's payment setting was changed and the bank has finished applying it.
 */
public final class ModifyCardPaymentsResult {
}
