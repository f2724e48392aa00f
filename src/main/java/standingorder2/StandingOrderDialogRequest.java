package standingorder2;

/**
 * Bus event: the standing order operation is done and its follow-up screen is to be opened.
 */
public class StandingOrderDialogRequest {
}
