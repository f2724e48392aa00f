package accountdetails;

import android.app.Activity;

import accountview.DetailsView;

/**
 * The account details screen as its presenter sees it.
 */
public interface AccountDetailsView {
    Activity getActivity();

    DetailsView getDetailsView();

    void shareAccountNumber(String accountNumber);
}
