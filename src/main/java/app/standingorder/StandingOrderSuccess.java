package app.standingorder;

/**
 * Result of a standing order operation that the bank confirmed after its signature.
 */
public final class StandingOrderSuccess {
}
