/*
 * Activity that fetches the accounts on a background task launched through DialogLauncher and
 * fills the content list with one row per account. Tapping a row opens AccountDetailsActivity for
 * that account. A load runs on creation and again on resume, but on resume only when the session
 * holds a refresh request for this class.
 */
package fr.lordatix.activities.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import fr.lordatix.R;
import fr.lordatix.feature.account.view.AccountDetailsActivity;
import fr.lordatix.services.desktop.AccountsResponse;

import app.dialog2.DialogLauncher;

import fr.lordatix.core.app.NeoApplication;

import java.io.IOException;
import java.util.List;

import base.BaseListActivity;

import tasks.BackgroundTask;

/**
 * Activity which shows the list of accounts.
 */
public class AccountListActivity extends BaseListActivity {

    /**
     * The details screen gets the account's number and product id as extras under these two string
     * keys, so both sides must use the same names.
     */
    private void openAccountDetails(AccountsResponse response) {
        Intent intent = getNavigationHelper().createIntent(this, AccountDetailsActivity.class, null);
        intent.putExtra("account_number_key", response.getNumber());
        intent.putExtra("account_product_key", response.getProductId());
        startActivity(intent);
    }

    private void loadAccounts() {
        // The request is cleared before the load starts, so a refresh requested while this load
        // runs stays pending for the next resume.
        getSession().clearRefreshRequest(AccountListActivity.class);

        DialogLauncher.launch(this, new BackgroundTask<List<AccountsResponse>>() {

            // The tapped row is looked up by position in the same list given to the adapter, so
            // row order must match list order.
            private void onItemClick(List list, AdapterView<?> adapterView, View view, int position, long id) {
                AccountsResponse response = (AccountsResponse) list.get(position);
                openAccountDetails(response);
            }

            @Override
            public void onSuccess(List<AccountsResponse> result) {
                final ListView listView = getContentListView();
                listView.setAdapter(new AccountsAdapter(AccountListActivity.this, R.layout.accounts_list_item_layout, result));
                // The listener captures this result, so each load replaces both the adapter and
                // the click handler together.
                listView.setOnItemClickListener((adapterView, view, position, id) -> onItemClick(result, adapterView, view, position, id));
            }

            @Override
            public List<AccountsResponse> computeResult() throws IOException {
                // computeResult performs the blocking call inside BackgroundTask and is declared
                // to throw IOException.
                return (List) NeoApplication.AppHelper.getInstance().getAppComponent().getAccountsApi().getAccounts(false).execute();
            }
        });
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        loadAccounts();
    }

    @Override
    protected void onActivityResumed() {
        super.onActivityResumed();
        // Resuming without a pending request keeps the rows already shown instead of fetching
        // again.
        if (getSession().isRefreshRequested(AccountListActivity.class))
            loadAccounts();
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.Account_NoData;
    }
}
