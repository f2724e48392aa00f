/*
 * Records four yes/no flags about a customer's external services as an immutable value, compared
 * and hashed flag by flag in declaration order.
 */
package app.offers.model;

/**
 * Data class for the availability of external services
 */
public final class ExternalServicesAvailabilityData {

    /**
     * The user has projects for KKBB
     */
    public final boolean customerHasKkbbDashboardProject;

    /**
     * The user has Money Pots project
     */
    public final boolean customerHasMoneyPots;

    /**
     * Has shared Expenses project
     */
    public final boolean customerHasSharedExpenses;

    /**
     * Is authorized to Money Pots project
     */
    public final boolean customerIsAuthorizedToMoneyPots;

    /**
     * All four flags are primitives, so no argument can be null and none is checked.
     */
    public ExternalServicesAvailabilityData(boolean customerHasKkbbDashboardProject, boolean customerHasMoneyPots, boolean customerHasSharedExpenses, boolean customerIsAuthorizedToMoneyPots) {
        this.customerHasKkbbDashboardProject = customerHasKkbbDashboardProject;
        this.customerHasMoneyPots = customerHasMoneyPots;
        this.customerHasSharedExpenses = customerHasSharedExpenses;
        this.customerIsAuthorizedToMoneyPots = customerIsAuthorizedToMoneyPots;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any object of another type, and null too, gives false here, since instanceof is false
        // for null.
        if (!(other instanceof ExternalServicesAvailabilityData)) {
            return false;
        }

        // The flags are compared one at a time in declaration order, and the first mismatch
        // returns false.
        if (this.customerHasKkbbDashboardProject != ((ExternalServicesAvailabilityData)other).customerHasKkbbDashboardProject) {
            return false;
        }

        if (this.customerHasMoneyPots != ((ExternalServicesAvailabilityData)other).customerHasMoneyPots) {
            return false;
        }

        if (this.customerHasSharedExpenses != ((ExternalServicesAvailabilityData)other).customerHasSharedExpenses) {
            return false;
        }

        if (this.customerIsAuthorizedToMoneyPots != ((ExternalServicesAvailabilityData)other).customerIsAuthorizedToMoneyPots) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Each flag maps to 1 when true and 0 when false before the flags are combined.
        int customerHasKkbbHashCode = this.customerHasKkbbDashboardProject ? 1 : 0;
        int customerHasMoneyPotsHashCode = this.customerHasMoneyPots ? 1 : 0;
        int customerHasSharedExpensesHashCode = this.customerHasSharedExpenses ? 1 : 0;
        int customerIsAuthorizedHashCode = this.customerIsAuthorizedToMoneyPots ? 1 : 0;
        // Treats the flags as base-31 digits, so the sixteen combinations give sixteen distinct
        // hashes from 0 to 30784; for example, true, false, true, true gives 31*(31*(31*1+0)+1)+1
        // = 29823.
        return 31 * ( 31 * ( 31 * customerHasKkbbHashCode + customerHasMoneyPotsHashCode) + customerHasSharedExpensesHashCode) + customerIsAuthorizedHashCode ;
    }

    /**
     * @return A description of this ExternalServicesAvailabilityData.
     */
    public final String toString() {
        // The local names are shortened, but each holds the field printed beside it, and the
        // output labels keep the full field names.
        boolean customerKkbbDashboard = this.customerHasKkbbDashboardProject;
        boolean customerHasMoneyPots = this.customerHasMoneyPots;
        boolean customerHasSharedExpenses = this.customerHasSharedExpenses;
        boolean customerIsAuthorized = this.customerIsAuthorizedToMoneyPots;
        return "ExternalServicesAvailabilityData(customerHasKkbbDashboardProject=" + customerKkbbDashboard + ", " +
                "customerHasMoneyPots=" + customerHasMoneyPots + ", customerHasSharedExpenses=" + customerHasSharedExpenses + ", " +
                "customerIsAuthorizedToMoneyPots=" + customerIsAuthorized + ')';
    }
}
