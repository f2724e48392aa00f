/*
 * Drives the strong-authentication screen from bus events. An auth state event shows its password
 * when there is one and it is newer than the pending transaction, or when no transaction exists.
 * Otherwise it routes by library state to the transaction, an emptied state, a not-eligible screen
 * or a technical-error screen. A valid password fills the observable fields and schedules a
 * delayed task for when its validity runs out. A notification triggers an auth state reload while
 * the activity is resumed, and is shown to the user otherwise.
 */
package auth.stronguser;

import androidx.databinding.ObservableBoolean;

import app.authstate.AuthStateCommand;
import app.authstate.NotificationHolder;
import app.authstate.PasswordHolder;
import app.authstate.ThreeDSecureAuthState;
import app.state2.StoreBase;
import app.gardaza.ui.ThreeDSecureNavigator;
import app.gardaza.ui.ThreeDSecureView;

import dates.DateUtils;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.notification.NmbNotificationManager;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureLibState;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.services.gardaza.GardaZaPassword;

import lifecycle.Registrable;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import app.dispatch2.DispatchRunnable;

import threedsecure.NotEligibleFragment;
import threedsecure.TechnicalErrorFragment;

public final class GardaZaPresenter implements StoreBase, Registrable {
    public final ObservableString password;
    public final ObservableString hint;
    public final ObservableBoolean showExpired;
    public final ObservableBoolean hasPassword;
    /**
     * Holds the one-time password from the last valid password given to updateState. The expired
     * branch does not clear it.
     */
    public String authToken;
    public final ThreeDSecureView view;
    public final NmbEventBus eventBus;
    public final AndroidFacade androidFacade;
    public final NmbNotificationManager notificationManager;
    public final GardaZaServiceCaller gardaZaServiceCaller;

    /**
     * A password wins when no transaction is pending or its operation time is strictly later. For
     * example, a password at 10:05 against a transaction at 10:00 shows the password, while equal
     * times fall through to library-state routing.
     */
    public final void onEventMainThread(ThreeDSecureAuthState threeDSecureAuthState) {
        GardaZaPassword authPassword = threeDSecureAuthState.password;
        ThreeDSecureTransaction transaction = threeDSecureAuthState.transaction;
        if (authPassword != null) {
            BaseDateTime operationTime = new DateTime(authPassword.getOperationDate());
            if (transaction == null) {
                this.handlePassword(authPassword);
                return;
            }

            long transactionTime = DateUtils.toMillis(transaction.getDateTime());
            if (operationTime.getMillis() > transactionTime) {
                this.handlePassword(authPassword);
                return;
            }
        }

        ThreeDSecureLibState libState = threeDSecureAuthState.libState;
        // ACTIVATED shows the pending transaction; with no transaction, it blanks the fields
        // through updateState(null).
        if (libState == ThreeDSecureLibState.ACTIVATED)
            if (transaction != null) {
                this.view.getNavigator().showTransaction(transaction);
            } else {
                this.updateState(null);
            }
        else if (libState == ThreeDSecureLibState.BROKEN) {
            ThreeDSecureNavigator navigator = this.view.getNavigator();
            NotEligibleFragment notEligibleFragment = new NotEligibleFragment();
            navigator.fragmentNavigator.replaceAllWithFragment(notEligibleFragment, R.id.container);
        } else {
            ThreeDSecureNavigator navigator = this.view.getNavigator();
            TechnicalErrorFragment technicalErrorFragment = new TechnicalErrorFragment();
            navigator.fragmentNavigator.replaceAllWithFragment(technicalErrorFragment, R.id.container);
        }
    }

    public final void onEventMainThread(PasswordHolder e) {
        handlePassword(e.password);
    }

    public GardaZaPresenter(ThreeDSecureView gardaZaView, NmbEventBus eventBus, AndroidFacade androidFacade, NmbNotificationManager notificationManager, GardaZaServiceCaller gardaZaServiceCaller) {
        this.view = gardaZaView;
        this.eventBus = eventBus;
        this.androidFacade = androidFacade;
        this.notificationManager = notificationManager;
        this.gardaZaServiceCaller = gardaZaServiceCaller;
        this.hint = new ObservableString();
        this.password = new ObservableString();
        this.hasPassword = new ObservableBoolean();
        this.showExpired = new ObservableBoolean();
    }

    /**
     * A password is valid when it has more than zero seconds left. With 90 seconds left, the task
     * is posted for 90000 ms. The fields are updated whether or not a task was posted.
     */
    public final void handlePassword(GardaZaPassword password) {
        if (password != null && password.getValidityTimeLeftInSeconds() > 0L) {
            long validityTimeInMs = password.getValidityTimeLeftInSeconds() * 1000L;
            DispatchRunnable onExpiredTime = new DispatchRunnable(7, this);
            this.androidFacade.postDelayed(validityTimeInMs, onExpiredTime);
        }

        updateState(password);
    }

    /**
     * Both branches empty the hint. A valid password sets hasPassword and shows its transaction
     * description. Otherwise the fields are blanked and showExpired ends up true.
     */
    public final void updateState(GardaZaPassword password) {
        if (password != null && password.getValidityTimeLeftInSeconds() > 0L) {
            this.hasPassword.set(true);
            this.hint.set("");
            this.authToken = password.getOneTimePassword();
            this.password.set(password.getTransactionDescription());
            this.showExpired.set(false);
        } else {
            this.hasPassword.set(false);
            this.hint.set("");
            this.showExpired.set(false);
            this.password.set("");
            this.showExpired.set(true);
        }

    }

    @Override
    public final Integer getErrorRes() {
        return R.string.strong_user_auth_title;
    }

    /**
     * While the activity is resumed, the auth state is reloaded through the service caller's
     * executor instead of posting the notification.
     */
    public final void onEvent(NotificationHolder e) {
        if (this.view.isActivityResumed()) {
            GardaZaServiceCaller caller = this.gardaZaServiceCaller;
            caller.getCommandExecutor().execute(new AuthStateCommand(caller, 0));
        } else {
            notificationManager.showNotification(e.notification);
        }

    }

    @Override
    public final void register() {
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
