/*
 * Declares one callback for each charity screen, so an implementation can react to detail, list
 * and edit requests from each fragment type.
 */
package app.callbacks;

import charity.CharityCommitmentsFragment;
import charity2.CharityDonationsFragment;
import app.tabs.CharityFragment;

public interface ResultVisitor {
    void onDetailRequested(CharityFragment fragment);

    void onListRequested(CharityDonationsFragment fragment);

    void onEditRequested(CharityCommitmentsFragment fragment);
}
