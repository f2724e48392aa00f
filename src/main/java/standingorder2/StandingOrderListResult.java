/*
 * Carries the list of standing orders as one result object; the list is passed to h_2.f with its
 * parameter name before it is stored.
 */
package standingorder2;

import fr.lordatix.services.standingorder.StandingOrderListItem;

import java.util.List;

import zu.h_2;

public final class StandingOrderListResult {
    public final List<StandingOrderListItem> standingOrders;

    public StandingOrderListResult(List<StandingOrderListItem> standingOrderList) {
        h_2.f(standingOrderList, "standingOrderList");
        this.standingOrders = standingOrderList;
    }
}
