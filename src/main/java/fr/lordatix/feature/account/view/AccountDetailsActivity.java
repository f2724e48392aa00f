/*
 * Shows the details of one account. On creation it builds the account component, stores that
 * component's screen component in ComponentStore keyed by this activity, and injects the
 * presenter. It then asks the presenter to load, using the account number and product read from
 * the launching intent. The presenter drives the screen back through the AccountDetailsView
 * methods such as shareAccountNumber, and getDetailsView reads the stored screen component back
 * out.
 */
package fr.lordatix.feature.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.view.activity.BaseActivity;

import accountdetails.AccountDetailsPresenter;
import accountdetails.AccountDetailsView;
import accountdi.AccountComponent;
import accountdi.AccountModule;
import accountview.DetailsView;
import host.ActivityHost;
import store.ComponentStore;

public class AccountDetailsActivity extends BaseActivity implements ActivityHost, AccountDetailsView {

    /**
     * Used only after getComponent().inject(this) has run in onScreenCreated; before that the
     * field still holds its default null.
     */
    AccountDetailsPresenter detailsPresenter;

    private AccountComponent component;

    private void injectModule() {
        ComponentStore.put(this, getComponent().screenComponent());
    }

    private void attachPresenter() {
        getComponent().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onScreenCreated(Bundle savedInstanceState) {
        super.onScreenCreated(savedInstanceState);

        injectModule();
        attachPresenter();

        // Either extra is null if the launching intent omitted it; both values go to the presenter
        // unchecked.
        String accNo = getIntent().getStringExtra("account_number_key");
        String accProd = getIntent().getStringExtra("account_product_key");
        detailsPresenter.load(accNo, accProd);
    }

    @Override
    public void shareAccountNumber(String accountNumber) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is the localized prefix, one space, then the number.
        intent.putExtra(Intent.EXTRA_TEXT, getText(R.string.AccountDetailsAccNoShareMsg) + " " + accountNumber);
        intent.setType("text/plain");
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(intent, getResources().getText(R.string.AccountDetailsShareActionTitle)));
    }

    @Override
    public DetailsView getDetailsView() {
        // Casts whatever injectModule stored for this activity; if that object is not a
        // DetailsView the cast throws ClassCastException.
        return (DetailsView) ComponentStore.get(this);
    }

    @Override
    public AccountComponent getComponent() {
        // Built lazily on first use and cached, so injectModule and attachPresenter share one
        // component instance.
        if (component == null) {
            component = NeoApplication.AppHelper.from(this).getAppComponent().plusAccountDetails(new AccountModule(this));
        }
        return component;
    }
}
