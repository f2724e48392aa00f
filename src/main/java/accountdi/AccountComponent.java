/*
 * Assembles the account details screen for the module's activity: screenComponent builds one
 * DetailsView on first call and returns it afterwards, and inject hands the activity a presenter
 * backed by a Retrofit-created account service.
 */
package accountdi;

import accountdetails.AccountDetailsPresenter;

import accounts.AccountRestService;

import accountview.DetailsView;

import app.di3.AppComponent;

import fr.lordatix.feature.account.view.AccountDetailsActivity;
import fr.lordatix.feature.account.view.AccountDetailsActivity_MembersInjector;

/**
 * The account details screen's component: its details view (made once) and its presenter, on the
 * bank's account service.
 */
public final class AccountComponent {
    private final AppComponent appComponent;
    private final AccountModule module;
    private DetailsView detailsView;

    public AccountComponent(AppComponent appComponent, AccountModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }

    /**
     * Synchronized so two concurrent first calls cannot each build a DetailsView and return
     * different ones.
     */
    public synchronized DetailsView screenComponent() {
        if (detailsView == null) {
            detailsView = new DetailsView(module.activity);
        }
        return detailsView;
    }

    public void inject(AccountDetailsActivity activity) {
        // Each call builds a new presenter and a new service; nothing here is cached.
        AccountDetailsActivity_MembersInjector.injectDetailsPresenter(activity,
                new AccountDetailsPresenter(activity, appComponent.provideRetrofit().create(AccountRestService.class)));
    }
}
