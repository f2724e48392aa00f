/*
 * Runs the lifecycle of a 3D Secure library. It derives the library state from stored preferences,
 * activates the library on login, and keeps the library's push id in step with the app's
 * registration id. Event-bus handlers for login, logout, activation and deactivation share one
 * field, libState, with the library's activation callbacks, and all of them read or update it. The
 * usual path starts with register() on the bus. A LoginEvent runs initSdk() when needed and then
 * activate() when the state is NOT_ACTIVATED. activate() fetches tokens from the backend and hands
 * them to the wrapper. onActivationSuccess then posts ActivatedEvent, whose handler registers the
 * push id and posts a RefreshEvent.
 */
package app.zalrerel;

import android.content.Context;

import com.alremex.bfi.wta.high.client.TAActivationCallback;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;

import threedsecure.ThreeDSecureApi;

import factory.RefreshEvent;

import app.fcm.LogoutEvent;

import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureLibState;
import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureLibException;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface;
import fr.lordatix.services.zalrerel.RegistrationTokens;

import lifecycle.Registrable;

import logging.AppLogger;

import app.zalrerel.tasks.DeactivationCallable;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * High level 3D Secure logic
 */
public final class ThreeDSecureManager implements Registrable, TAActivationCallback {

    /**
     * Shared marker event posted by onActivationSuccess; its async handler completes push
     * registration.
     */
    public static final class ActivatedEvent {
        public static final ActivatedEvent INSTANCE = new ActivatedEvent();
    }

    /**
     * Marker event whose background handler deactivates the library.
     */
    public static final class DeactivateEvent {
    }

    public final Context context;
    /**
     * Must be a ThreeDSecureWrapperImpl, since each call site casts it to that class.
     */
    public final ThreeDSecureWrapperInterface wrapper;
    public final ThreeDSecureApi service;
    public final UserSessionManager sessionManager;
    public final NmbEventBus eventBus;
    /**
     * Besides writing through it, the manager reads its prefs field directly, including
     * registration_id, which PreferenceWriter never writes.
     */
    public final PreferenceWriter preferences;

    /**
     * Null until initSdk or a callback sets it; the login handler calls initSdk when it is null
     * and throws if it is still null afterwards.
     */
    public ThreeDSecureLibState libState;

    public ThreeDSecureManager(final Context context,
                                final ThreeDSecureWrapperInterface threeDSecureWrapper,
                                final ThreeDSecureApi threeDSecureService,
                                final UserSessionManager userSessionManager,
                                final NmbEventBus eventBus,
                                final PreferenceWriter preferences) {
        this.context = context;
        this.wrapper = threeDSecureWrapper;
        this.service = threeDSecureService;
        this.sessionManager = userSessionManager;
        this.eventBus = eventBus;
        this.preferences = preferences;
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }

    /**
     * Initialises the state lazily on login, then starts activation when NOT_ACTIVATED or re-sends
     * the push id when ACTIVATED; any other state does nothing here.
     */
    public void onEventAsync(final AuthenticationHelper.LoginEvent e) {
        if (libState == null) {
            AppLogger.INSTANCE.debug("Library was not initialized from the push. Calling checkSDK");
            initSdk();
        }
        synchronized (this) {
            if (libState == null) {
                // Only reachable if getLibState returned null, because every other path through
                // initSdk sets a non-null state.
                throw new IllegalStateException("init3DSecure must be called before using other methods");
            }
            if (libState == ThreeDSecureLibState.NOT_ACTIVATED) {
                this.activate();
            } else if (libState == ThreeDSecureLibState.ACTIVATED) {
                this.registerPushIfActivated();
            }
        }
    }

    /**
     * Sends the push id only if the library is already ACTIVATED; otherwise it just logs and
     * leaves it to the next login.
     */
    public void onEventAsync(final LogoutEvent e) {
        this.registerPushIfActivated();
    }

    /**
     * Triggered by the ActivatedEvent from onActivationSuccess, so libState is normally ACTIVATED
     * by the time registerPushIfActivated runs after the 500 ms pause.
     */
    public void onEventAsync(final ThreeDSecureManager.ActivatedEvent e) {
        try {
            Thread.sleep(500);
            this.registerPushIfActivated();
            final RefreshEvent refreshEvent = new RefreshEvent();
            eventBus.post(refreshEvent);
        } catch (final InterruptedException ex) {
            // rethrown unchecked, the handler declares no exceptions
            throw ThreeDSecureManager.<RuntimeException>sneakyThrow(ex);
        }
    }

    /**
     * Caps initialisation at 10 failures counted in preferences. A success resets the count to 0,
     * and a failure increments it and yields FAULTED. The failure that reaches 10 yields BROKEN,
     * and while the stored count is 10 or more the wrapper is not called at all. Example: with 9
     * stored, getLibState throws, attempts becomes 10 and the state is BROKEN. The
     * Integer.MAX_VALUE written by activate lands in the first branch, so it is never incremented.
     */
    public synchronized void initSdk() {
        final int failedAttempts = preferences.prefs.getInt("3dsecure_init_failed_attempts", 0);
        if(failedAttempts >= 10) {
            libState = ThreeDSecureLibState.BROKEN;
            AppLogger.INSTANCE.warn("3d secure lib broken. InitSDK will not be called anymore");
        } else {
            try {
                // Passes the sea id saved by an earlier activate(), or null if none was stored.
                libState = ((ThreeDSecureWrapperImpl) wrapper).getLibState(this.context, preferences.prefs.getString("lib_sea_id", null));
                preferences.saveInitFailedAttempts(0);
            } catch (final Exception e) {
                int attempts = failedAttempts + 1;
                preferences.saveInitFailedAttempts(attempts);
                AppLogger.INSTANCE.logException(e);
                libState = attempts < 10 ? ThreeDSecureLibState.FAULTED : ThreeDSecureLibState.BROKEN;
            }
        }
    }

    /**
     * Runs four steps in order: get activation params, exchange the sea id and activation code for
     * backend tokens, store the sea id, then hand the tokens to the library. Any failure stops the
     * remaining steps. Only a fatal library exception marks the library BROKEN and stores
     * Integer.MAX_VALUE as the failure count, which keeps later initSdk calls in their BROKEN
     * branch.
     */
    public void activate() {
        try {
            final ThreeDSecureWrapperInterface.ActivationParams initRes = ((ThreeDSecureWrapperImpl) wrapper).initActivation();
            final RegistrationTokens tokens = this.fetchRegistrationTokens(initRes);
            preferences.saveLibSeaId(initRes.seaId);
            this.startActivation(tokens);
        } catch (final ThreeDSecureLibException e) {
            if (e.fatal) {
                AppLogger.INSTANCE.warn("Security exception thrown - disabling 3D Secure lib");
                this.libState = ThreeDSecureLibState.BROKEN;
                preferences.saveInitFailedAttempts(Integer.MAX_VALUE);
            }
            AppLogger.INSTANCE.error(e);
        } catch (final Exception e) {
            AppLogger.INSTANCE.error(e);
        }
    }

    public synchronized ThreeDSecureLibState getState() {
        AppLogger.INSTANCE.debug("3d secure library state is %s", libState);
        return libState;
    }

    /**
     * Uses the current session key; an IOException propagates to activate, which logs it and skips
     * storing the sea id.
     */
    public RegistrationTokens fetchRegistrationTokens(final ThreeDSecureWrapperInterface.ActivationParams initRes) throws IOException {
        return service
            .getRegistrationTokens(this.sessionManager.getSessionKey(), initRes.seaId, initRes.activationCode)
            .execute();
    }

    /**
     * A null token or signature throws before anything reaches the library. Any failure is logged
     * here with libState unchanged. ACTIVATION_IN_PROGRESS is set only after both wrapper calls
     * return, and the outcome is reported through the callback methods, with this object passed as
     * the callback.
     */
    public void startActivation(final RegistrationTokens tokens) {
        try {
            final String token = Objects.requireNonNull(tokens.getToken());
            final String tokenSignature = Objects.requireNonNull(tokens.getTokenSignature());
            ((ThreeDSecureWrapperImpl) this.wrapper).pushActivationData(token, tokenSignature);
            ((ThreeDSecureWrapperImpl) this.wrapper).activate(this);
            this.libState = ThreeDSecureLibState.ACTIVATION_IN_PROGRESS;
        } catch (final Exception e) {
            AppLogger.INSTANCE.error(e);
        }
    }

    /**
     * Notifies the library only when the stored app id differs from the id last given to it.
     * Example: both null counts as up to date, while library "a" and app "b" sends "b". A null app
     * id with a non-null library id makes requireNonNull throw NullPointerException to the caller.
     */
    public void pushRegistration() {
        final String fcmToken = preferences.prefs.getString("registration_id", null);
        final String libFcm = preferences.prefs.getString("3dsecure_fcm_id", null);

        if (Objects.equals(fcmToken, libFcm)) {
            AppLogger.INSTANCE.info("library fcm %s is up to date", preferences.prefs.getString("3dsecure_fcm_id", null));
            return;
        }

        try {
            ((ThreeDSecureWrapperImpl) this.wrapper).notifyPushId(Objects.requireNonNull(fcmToken));
            // Saved only after the library accepted the id, so a failed notify is retried on the
            // next call.
            preferences.saveFcmId(fcmToken);
        } catch (final ThreeDSecureLibException e) {
            AppLogger.INSTANCE.error(e);
        }
    }

    /**
     * Any state other than ACTIVATED, null included, only logs.
     */
    public synchronized void registerPushIfActivated() {
        final ThreeDSecureLibState state = this.libState;
        if (state == ThreeDSecureLibState.ACTIVATED) {
            this.pushRegistration();
        } else {
            AppLogger.INSTANCE.notice("library state %s. Push registration will be triggered on next login", state);
        }
    }


    /**
     * Sets ACTIVATED before posting, so the ActivatedEvent handler sees the new state when it
     * registers the push id.
     */
    @Override
    public synchronized void onActivationSuccess(final List<SdkDataResponse> list) {
        this.libState = ThreeDSecureLibState.ACTIVATED;
        eventBus.post(ActivatedEvent.INSTANCE);
    }

    /**
     * libState is reset to NOT_ACTIVATED here so the next login starts activation again.
     */
    @Override
    public synchronized void onActivationError(final SdkCommonResponse sdkCommonResponse) {
        ((ThreeDSecureWrapperImpl) this.wrapper).deactivateOrCancel();
        this.libState = ThreeDSecureLibState.NOT_ACTIVATED;
    }

    /**
     * libState is reset to NOT_ACTIVATED here as well.
     */
    @Override
    public synchronized void onActivationTimerReached() {
        ((ThreeDSecureWrapperImpl) this.wrapper).deactivateOrCancel();
        this.libState = ThreeDSecureLibState.NOT_ACTIVATED;
    }

    @Override
    public void onProgressUpdate(final int i) {
    }

    @Override
    public void onStatusUpdate(final String s) {
        AppLogger.INSTANCE.debug("3ds activation state: " + s);
    }

    /**
     * The library is asked to deactivate only when it is ACTIVATED. Otherwise libState is set to
     * NOT_ACTIVATED directly, even when it was FAULTED; BROKEN is kept. If anything throws, libState is
     * left unchanged and the error is logged as fatal.
     */
    public synchronized void onEventBackgroundThread(final DeactivateEvent event) {
        try {
            // Initialising first means a stored BROKEN state, or the library's actual state, is
            // known before deciding whether to call deactivate.
            if (this.libState == null) {
                this.initSdk();
            }
            if (this.libState == ThreeDSecureLibState.ACTIVATED) {
                final ThreeDSecureWrapperImpl impl = (ThreeDSecureWrapperImpl) this.wrapper;
                ThreeDSecureWrapperImpl.checkResponse("deactivate",
                        SdkResponseChecker.checkResponse("deactivate", new DeactivationCallable(impl)));
            }
            if (this.libState != ThreeDSecureLibState.BROKEN) {
                this.libState = ThreeDSecureLibState.NOT_ACTIVATED;
            }
        } catch (final Exception e) {
            AppLogger.INSTANCE.fatal(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the checked exception is thrown unchanged while the
     * compiler treats it as unchecked; the RuntimeException return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
