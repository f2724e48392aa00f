package app.standingorder;

import standingorder2.StandingOrderDialogRequest;

/**
 * Result of a standing order operation that the bank confirmed after its signature: for an
 * action chosen in the standing order's dialog (suspend, resume, delete), the request to open its
 * follow-up screen.
 */
public final class StandingOrderSuccess extends StandingOrderDialogRequest {
}
