/*
 * Entry screen of the desktop when login is optional. On create it injects its dependencies
 * through a lazily built component, reads a notification type and redirection extras from the
 * launching intent unless the feature flag is on, and, when a notification type is present,
 * forwards straight to the activity mapped for that type if the session allows it. It then
 * installs the desktop model, and each resume shows NotAuthenticatedDesktopFragment.
 * getTargetActivity and getArguments expose the same routing data to the hosted screens.
 */
package fr.lordatix.feature.desktop.notauthenticated.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import access.AccessPolicy;
import access.LoginOptional;
import access.SyncOptional;

import app.di3.Provider;
import app.eventstore.DispatchHandler;
import app.loading.ModelFragment;
import app.maintenance.DesktopHostDependencies;
import app.maintenance.NotAuthenticatedDesktopFragment;
import mvpbase.BaseActivity;
import desktop.ActivityHolder;
import desktop.NotAuthenticatedDesktopComponent;
import reporting.ErrorReporter;
import routing.NotificationNavigator;
import crowdfunding2.ScreenManagerHolder;
import app.stet.query.StetConfigProvider;
import kotlin.Unit;

import fr.lordatix.R;
import fr.lordatix.activities.stet.StetGatewayActivity;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.notification.NotificationType;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;


@LoginOptional
@SyncOptional
@AccessPolicy
public class NotAuthenticatedDesktopActivity extends BaseActivity implements DesktopHostDependencies, Provider<NotAuthenticatedDesktopComponent> {
    public static final DispatchHandler DISPATCH_HANDLER = new DispatchHandler(20);
    public NotAuthenticatedDesktopComponent component;

    public ScreenManagerHolder screenManager;

    public NotificationNavigator notificationNavigator;

    public ErrorReporter errorReporter;

    public StetConfigProvider featureFlags;

    public NotificationType notificationType;

    public String redirectionTarget;

    public String redirectionContext;

    @Override
    public final NotAuthenticatedDesktopComponent get() {
        // Built on first use and cached; onSafeCreate calls this before injection, so the injected
        // fields are set only after that call.
        if (this.component == null) {
            this.component = NeoApplication.AppHelper.from(this).getAppComponent().createNotAuthenticatedDesktopComponent((ActivityHolder) DISPATCH_HANDLER.convert(this));
        }

        return this.component;
    }

    @Override
    public final ScreenManagerHolder getNavigationDelegate() {
        return this.screenManager;
    }

    @Override
    public final Class<? extends Activity> getTargetActivity() {
        // The flag wins over everything: when it is on, the gateway activity is returned whatever
        // notification type is stored.
        if ((Boolean) this.featureFlags.invoke(Unit.INSTANCE)) {
            return StetGatewayActivity.class;
        }
        NotificationType type = this.notificationType;
        Class target = AuthenticatedDesktopActivity.class;
        if (type != null) {
            // A type with no registered activity is reported and falls back to
            // AuthenticatedDesktopActivity.
            Class mapped = (Class) notificationNavigator.activityMap.activityByType.get(type);
            if (mapped != null) {
                target = mapped;
            } else {
                // No activity is registered for this notification type
                NeoApplication.AppHelper.getInstance().getAppComponent().getErrorReporter().report();
            }
            return target;
        }
        // With no notification type at all an error is still reported before the default activity
        // is returned.
        errorReporter.report();
        return AuthenticatedDesktopActivity.class;
    }

    @Override
    public final NotAuthenticatedDesktopManager getDesktopManager() {
        return (NotAuthenticatedDesktopManager) ModelFragment.getModel(this);
    }

    @Override
    public final Bundle getArguments() {
        // A bundle is built as soon as either value is set, and both keys are always written; with
        // target "x" and no context the bundle holds "x" and a null context.
        if (this.redirectionTarget == null && this.redirectionContext == null) {
            return null;
        } else {
            Bundle arguments = new Bundle();
            arguments.putString("REDIRECTION_TARGET_KEY", this.redirectionTarget);
            arguments.putString("REDIRECTION_CONTEXT_KEY", this.redirectionContext);
            return arguments;
        }
    }

    @Override
    public final void onBackPressed() {
        int backStack = this.getSupportFragmentManager().getBackStackEntryCount();
        // Pops only while more than one entry exists, so the first fragment is never popped off;
        // the activity finishes instead.
        if (backStack > 1) {
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            supportFragmentManager.popBackStack();
        } else {
            this.finish();
        }

    }

    @Override
    public final void onSafeCreate(Bundle bundle) {
        this.setContentView(R.layout.mvp_generic_layout);
        this.get().injectActivity(this);
        // When the flag is on the extras are skipped, so on a fresh instance notificationType
        // stays null and the forwarding block below does not run.
        if (!(Boolean) this.featureFlags.invoke(Unit.INSTANCE)) {
            Intent intent = this.getIntent();
            BaseBundle extras = intent.getExtras();
            String typeName;
            NotificationType type;
            // The type name is read only when extras exist and carry the key; otherwise the type
            // is null.
            if (extras != null && (typeName = extras.getString("NOTIFICATION_TYPE_KEY")) != null) {
                type = Utils.parseEnum(NotificationType.class, typeName);
            } else {
                type = null;
            }
            this.notificationType = type;
            this.redirectionTarget = this.getIntent().getStringExtra("REDIRECTION_TARGET_KEY");
            this.redirectionContext = this.getIntent().getStringExtra("REDIRECTION_CONTEXT_KEY");
        }

        if (this.notificationType != null) {
            NotificationNavigator navigator = notificationNavigator;
            Context applicationContext = this.getApplicationContext();
            NotificationType type = this.notificationType;
            // Built from the redirection fields just read, so the target receives the same
            // redirection data.
            Bundle arguments = this.getArguments();
            Class target = (Class) navigator.activityMap.activityByType.get(type);
            // Same fallback as in getTargetActivity: report, then use the authenticated desktop.
            if (target == null) {
                NeoApplication.AppHelper.getInstance().getAppComponent().getErrorReporter().report();
                target = AuthenticatedDesktopActivity.class;
            }
            // Open the target directly when the session is valid or the screen does not need a login
            if (navigator.appState.loggedIn && navigator.sessionManager.isSessionTimestampValid()
                    || target.isAnnotationPresent(LoginOptional.class)) {
                // finish does not end this method, so the model below is still installed even
                // after forwarding.
                navigator.navigationHelper.startActivityWithParent(applicationContext, target, arguments);
                this.finish();
            }
        }

        ModelFragment.init(this, this.get().getManager());
    }

    @Override
    public final void onSafeResume() {
        // Runs on every resume, so the fragment is shown again each time the activity returns to
        // the foreground.
        this.screenManager.screenManager.showFragmentByClass(NotAuthenticatedDesktopFragment.class, true);
    }
}
