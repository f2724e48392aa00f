package app.callbacks;

import charity.CharityCommitmentsFragment;
import charity2.CharityDonationsFragment;
import app.tabs.CharityFragment;

/**
 * Callback with one entry point per charity request kind: detail, list or edit.
 */
public interface ResultVisitor {
    void onDetailRequested(CharityFragment.Detail detail);

    void onListRequested(CharityDonationsFragment.List list);

    void onEditRequested(CharityCommitmentsFragment.Edit edit);
}
