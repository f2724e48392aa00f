/*
 * Common contract for list entries: a view type (1 for headers, 2 for rows) and a name.
 */
package app.beneficiaries2;

public interface BeneficiaryListItem {

    int getViewType();

    String getName();
}
