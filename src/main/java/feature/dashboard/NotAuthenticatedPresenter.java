/*
 * Drives a screen through observable fields and event-bus handlers. init shows the loading state
 * and asks the desktop manager for a remote-config refresh, and register puts the
 * onEventMainThread handlers on the bus. The BridaVikHolder, DesktopErrorState and
 * MainActivityEvent handlers each end loading and then, in turn, set the welcome text and
 * onboarding flag, open an info dialog, or start the main activity. The remaining handlers open
 * OnboardingActivity, show a maintenance fragment, or pass a matching dialog dismissal to the
 * attached view.
 */
package feature.dashboard;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import app.biometric.BiometricCallback;
import app.dialog.ConfirmDialogFragment;
import app.maintenance.DelegateListener;
import app.maintenance.MaintenanceFragment;
import app.maintenance.RefreshListener;
import app.bridavik.MainActivityEvent;
import app.bridavik.BridaVikCleared;
import app.bridavik.BridaVikHolder;
import app.bridavik.ValuePair;

import app.state2.StoreBase;

import faq.navigation.FaqNavigator;

import fr.lordatix.R;
import fr.lordatix.activities.onboarding.view.OnboardingActivity;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.PhoneUtils;
import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;
import fr.lordatix.services.notauthenticated.BridaVikResponse;

import lifecycle.Registrable;

import navigation2.FragmentNavigator;

import resources.StringProvider;

import crowdfunding2.ScreenManagerHolder;

import zu.h_2;

public final class NotAuthenticatedPresenter implements StoreBase, StoreBase.Initializable, Registrable {

    public final NotAuthenticatedDesktopManager desktopManager;
    public final NmbEventBus eventBus;
    public final StringProvider stringProvider;
    public final ScreenManagerHolder screenHolder;

    public final AppState applicationState;
    public final BiometricCallback bioHandler;
    public final FaqNavigator clockHelper;
    public final ObservableString welcomeText = new ObservableString("");
    public final ObservableBoolean content = new ObservableBoolean();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean isReplaySession = new ObservableBoolean();

    public final PhoneUtils phoneUtils = new PhoneUtils();
    public RefreshListener view;

    /**
     * desktopManager, screenHolder and faqNavigator are stored without the h_2.f call that the
     * other four arguments go through.
     */
    public NotAuthenticatedPresenter(NotAuthenticatedDesktopManager desktopManager, NmbEventBus eventBus, StringProvider stringProvider, ScreenManagerHolder screenHolder, AppState applicationState, BiometricCallback bioHandler, FaqNavigator faqNavigator) {
        this.desktopManager = desktopManager;
        h_2.f(eventBus, "eventBus");
        h_2.f(stringProvider, "stringProvider");
        h_2.f(applicationState, "applicationState");
        h_2.f(bioHandler, "bioHandler");
        this.eventBus = eventBus;
        this.stringProvider = stringProvider;
        this.screenHolder = screenHolder;
        this.applicationState = applicationState;
        this.bioHandler = bioHandler;
        this.clockHelper = faqNavigator;
    }

    /**
     * Keeps the two flags opposite: true shows loading and hides content, and false does the
     * reverse.
     */
    public final void showLoading(boolean state) {
        content.set(!state);
        loading.set(state);
    }

    /**
     * Must run before a BridaVikHolder or a matching dialog-dismissed event arrives. Both handlers
     * throw when view is still unset.
     */
    public final void attachView(RefreshListener view) {
        h_2.f(view, "view");
        this.view = view;
    }

    @Override
    public final void init() {
        // Loading stays visible until a BridaVikHolder, DesktopErrorState or MainActivityEvent
        // handler calls showLoading(false).
        showLoading(true);
        desktopManager.scheduleRemoteConfigRefresh();
    }

    /**
     * Pairs with unregister, and adds this object's onEventMainThread methods to eventBus as
     * subscribers.
     */
    @Override
    public final void register() { eventBus.register(this); }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    public final void onEventMainThread(BridaVikHolder event) {
        h_2.f(event, "event");
        showLoading(false);
        BridaVikResponse bridaVikResponse = event.response;
        // A null response only ends loading, and the welcome text and onboarding flag keep their
        // previous values.
        if (bridaVikResponse != null) {
            Boolean biometricsAllowed = bridaVikResponse.getBiometricsAllowed();
            // A null biometricsAllowed counts as false, so onboarding is required only when the
            // response explicitly allows biometrics.
            applicationState.setOnboardingRequired(biometricsAllowed != null ? biometricsAllowed.booleanValue() : false);
            welcomeText.set(stringProvider.getFormattedString(R.string.welcome_user_text, new Object[]{bridaVikResponse.getCustomerName()}));
            // Dismisses the view only when all three conditions hold. With biometricsAllowed=true,
            // mustLoginWithPin=false and the key invalidated, it dismisses; if any one of them
            // flips, nothing happens.
            if (applicationState.onboardingRequired && !bridaVikResponse.getMustLoginWithPin() && bioHandler.isKeyInvalidated()) {
                RefreshListener refreshListener = view;
                if (refreshListener == null) {
                    // Reached only when attachView never ran. h_2.l gets the field name and throw
                    // null follows, so dismiss is never called on null.
                    h_2.l("view");
                    throw null;
                }
                refreshListener.dismiss();
            }
        }
    }

    /**
     * Opens an info dialog with id "dialog" and the event's message as its body. The
     * DialogDismissedEvent handler matches that same id.
     */
    public final void onEventMainThread(NotAuthenticatedDesktopManager.DesktopErrorState event) {
        h_2.f(event, "event");
        showLoading(false);
        FragmentNavigator sm = screenHolder.screenManager;
        sm.showInfoDialog("dialog", R.string.expired_app_version_title, event.message, R.string.expiration_dialog_update_button, R.string.expiration_dialog_later_button, 1, false);
    }

    public final void onEventMainThread(MainActivityEvent event) {
        h_2.f(event, "event");
        showLoading(false);
        NavigationHelper navigationHelper = ServiceLocator.get(NavigationHelper.class);
        navigationHelper.startMainActivity();
    }

    public final void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent event) {
        h_2.f(event, "event");
        // Only dismissals of the "dialog" id opened by the DesktopErrorState handler reach the
        // view; all other dialog ids are ignored.
        if (h_2.a("dialog", event.dialogId)) {
            DelegateListener delegateListener = view;
            if (delegateListener == null) {
                h_2.l("view");
                throw null;
            }
            // view is typed RefreshListener but assigned to a DelegateListener here, so
            // RefreshListener must be a subtype of DelegateListener.
            delegateListener.registerCallback(event);
        }
    }

    public final void onEventMainThread(BridaVikCleared e) {
        h_2.f(e, "e");
        FragmentNavigator navigator = screenHolder.screenManager;
        AppCompatActivity activity = navigator.activity;
        navigator.startActivityWithFlags(new Intent(activity, OnboardingActivity.class), true);
    }

    /**
     * Shows a MaintenanceFragment in R.id.container, with the pair's first and second values
     * stored as the page title and page text.
     */
    public final void onEventMainThread(ValuePair e) {
        h_2.f(e, "e");
        Fragment fragment = new MaintenanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("maintenance_page_title", e.first);
        bundle.putString("maintenance_page_text", e.second);
        fragment.setArguments(bundle);
        screenHolder.screenManager.replaceFragment(fragment, R.id.container);
    }
}
