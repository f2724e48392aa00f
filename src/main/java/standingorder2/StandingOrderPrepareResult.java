/*
 * Carries the response of a standing order prepare request as one result object.
 */
package standingorder2;

import fr.lordatix.services.standingorder.StandingOrderPrepareResponse;

public final class StandingOrderPrepareResult {
    public final StandingOrderPrepareResponse prepareResponse;

    public StandingOrderPrepareResult(StandingOrderPrepareResponse prepareResponse) {
        this.prepareResponse = prepareResponse;
    }
}
