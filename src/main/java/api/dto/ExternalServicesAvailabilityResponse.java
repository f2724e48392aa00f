/*
 * Carries four boolean flags read from JSON: whether the customer has a KKBB dashboard project,
 * has money pots, has shared expenses, and is authorized to money pots. Each flag has a getter and
 * takes part in equals, hashCode and toString in declaration order.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class ExternalServicesAvailabilityResponse {

    public final boolean getCustomerHasKkbbDashboardProject() {
        return this.customerHasKkbbDashboardProject;
    }

    public final boolean getCustomerHasMoneyPots() {
        return this.customerHasMoneyPots;
    }

    public final boolean getCustomerHasSharedExpenses() {
        return this.customerHasSharedExpenses;
    }

    public final boolean getCustomerIsAuthorizedToMoneyPots() {
        return this.customerIsAuthorizedToMoneyPots;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExternalServicesAvailabilityResponse)) {
                return false;
            }
            ExternalServicesAvailabilityResponse externalServicesAvailabilityResponse = (ExternalServicesAvailabilityResponse) other;
            // All four flags must match; any single difference returns false.
            if (this.customerHasKkbbDashboardProject != externalServicesAvailabilityResponse.customerHasKkbbDashboardProject || this.customerHasMoneyPots != externalServicesAvailabilityResponse.customerHasMoneyPots || this.customerHasSharedExpenses != externalServicesAvailabilityResponse.customerHasSharedExpenses || this.customerIsAuthorizedToMoneyPots != externalServicesAvailabilityResponse.customerIsAuthorizedToMoneyPots) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Each flag counts as 1 or 0, and the running value is multiplied by 31 before the next
        // flag is added. All true gives ((1*31+1)*31+1)*31+1 = 30784, all false gives 0, and only
        // the last flag true gives 1.
        return ((((((this.customerHasKkbbDashboardProject ? 1 : 0) * 31) + (this.customerHasMoneyPots ? 1 : 0)) * 31) + (this.customerHasSharedExpenses ? 1 : 0)) * 31) + (this.customerIsAuthorizedToMoneyPots ? 1 : 0);
    }

    /**
     * These are primitive booleans, so a key absent from the JSON leaves its flag false.
     */
    @SerializedName("customerHasKkbbDashboardProject")
    private boolean customerHasKkbbDashboardProject;

    @SerializedName("customerHasMoneyPots")
    private boolean customerHasMoneyPots;

    @SerializedName("customerHasSharedExpenses")
    private boolean customerHasSharedExpenses;

    @SerializedName("customerIsAuthorizedToMoneyPots")
    private boolean customerIsAuthorizedToMoneyPots;

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalServicesAvailabilityResponse(customerHasKkbbDashboardProject=");
        sb.append(this.customerHasKkbbDashboardProject);
        sb.append(", customerHasMoneyPots=");
        sb.append(this.customerHasMoneyPots);
        sb.append(", customerHasSharedExpenses=");
        sb.append(this.customerHasSharedExpenses);
        sb.append(", customerIsAuthorizedToMoneyPots=");
        sb.append(this.customerIsAuthorizedToMoneyPots);
        sb.append(')');
        return sb.toString();
    }
}
