/*
 * Holds the standing order detail from the detail query as one result object.
 */
package standingorder2;

import fr.lordatix.services.standingorder.StandingOrderDetail;

public final class StandingOrderDetailResult {
    public final StandingOrderDetail detail;

    public StandingOrderDetailResult(StandingOrderDetail detail) {
        this.detail = detail;
    }
}
