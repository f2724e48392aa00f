/*
 * Hosts the external bank account flow. On create it installs the model, injects its dependencies,
 * then picks the first screen from the launching intent: an error page if an error title is
 * present, the OAuth consent screen when the returned security key matches the stored one,
 * otherwise the management screen or the gateway fragment. It also enqueues the account sync
 * service, reports whether that sync is running, and passes back presses to a registered handler
 * first.
 */
package fr.lordatix.feature.telredor.view.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import app.di3.Provider;
import androidx.core.app.JobIntentService;
import app.eventstore.DispatchHandler;
import telredor.TelreDorActivityModule;
import telredor.TelreDorComponent;
import app.telredor.navigation.TelreDorActions;
import app.telredor.navigation.TelreDorNavigator;
import app.raltaren.GatewayFragment;
import app.loading.ModelFragment;
import mvpbase.BaseMvpActivity;
import mvpbase.NavigationHost;
import tordelia.RedirectionStorage;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.feature.telredor.model.BankDetailsModel;
import fr.lordatix.feature.telredor.service.ExternalAccountSyncIntentService;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;


public class TelreDorActivity extends BaseMvpActivity implements TelreDorActions, Provider<TelreDorComponent>, NavigationHost {
    public TelreDorComponent component;
    public NavigationHost.BackHandler backHandler;
    public static final DispatchHandler componentFactory = new DispatchHandler(23);

    @Override
    public final void save() {
        // The intent is handed to enqueueWork; JobIntentService needs every enqueue for one
        // service class to use the same job id, which SYNC_JOB_ID provides.
        Intent intent = new Intent(this, ExternalAccountSyncIntentService.class);
        // The shared lock in JobIntentService guards the enqueue, so concurrent saves reuse one
        // enqueuer per service.
        JobIntentService.enqueueWork(this, ExternalAccountSyncIntentService.class, SYNC_JOB_ID, intent);
    }

    /** The job id of the external accounts synchronization. */
    public static final int SYNC_JOB_ID = 1;

    public RedirectionStorage securityKeyProvider;

    @Override
    public final TelreDorComponent get() {
        // Built once from the application and cached; onSafeCreate relies on this call having set
        // the field.
        if (this.component == null) {
            this.component = NeoApplication.AppHelper.getInstanceFromContext(this).getAppComponent().createTelreDorComponent((TelreDorActivityModule) componentFactory.convert(this));
        }

        return this.component;
    }

    @Override
    public final boolean isFormValid() {
        // Returns the sync service's static isSyncRunning flag, not a check of any form input.
        return ExternalAccountSyncIntentService.isSyncRunning;
    }

    public TelreDorNavigator navigator;

    @Override
    public void setBackHandler(NavigationHost.BackHandler backHandler) {
        this.backHandler = backHandler;
    }

    @Override
    public final boolean hasChanges() {
        Bundle extras = this.getIntent().getExtras();
        // True whenever the key is present, whatever its value.
        return extras != null && extras.containsKey("go to add account");
    }

    @Override
    public final void onBackPressed() {
        // A registered handler gets the first chance; only when it is absent or returns false does
        // the default back behaviour run.
        if (backHandler != null) {
            if (this.backHandler.handleBackPress()) {
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public final void onSafeCreate(Bundle bundle) {
        super.onSafeCreate(bundle);
        // The model is installed before injection, and injection must run before navigator and
        // securityKeyProvider are used below.
        ModelFragment.init(this, this.get().getDependencies());
        // The field is set by get on the previous line, so it is non-null here.
        this.component.injectActivity(this);
        Bundle extras = this.getIntent().getExtras();
        boolean hasError = extras != null && extras.containsKey("error_title");
        boolean hasOAuthUrl = extras != null && extras.containsKey("oAuthUrl");
        // An error title takes priority over an OAuth URL when both are present.
        if (!hasError) {
            if (hasOAuthUrl) {
                String securityKey = extras.getString("security_key", "");
                // Only continue the OAuth flow when the returned key matches the stored one
                if (securityKeyProvider.getRedirection() != null && securityKey.equals(securityKeyProvider.getRedirection())) {
                    this.navigator.showOAuthConsent(extras.getString("oAuthUrl"), extras.getString("providerId"), extras.getString("bankName"), true, (BankDetailsModel) extras.getSerializable("bank_details_model"));
                    return;
                }
            }

            BaseBundle accountExtras = this.getIntent().getExtras();
            // The management screen is shown only when this key is present; otherwise the gateway
            // fragment is the start screen.
            if (accountExtras != null && accountExtras.containsKey("go to account management")) {
                TelreDorNavigator.showManagementScreen(this.navigator);
            } else {
                this.navigator.screenManager.showFragmentInContainer(GatewayFragment.class);
            }

        } else {
            // Everything the error page shows comes from the intent extras, and the page is opened
            // as coming from the dashboard.
            TelreDorNavigator.showErrorPage(this.navigator, ErrorFrom.DASHBOARD, extras.getString("error_title"), extras.getString("error_message"), extras.getString("providerId"), extras.getString("bankName"), null, null, (BankDetailsModel) extras.getSerializable("bank_details_model"), 512);
        }
    }
}
