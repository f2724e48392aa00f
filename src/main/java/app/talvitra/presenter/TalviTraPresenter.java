/*
 * Drives a call request for a PinView through event bus events received between register() and
 * unregister(). Each of those two methods looks up the NmbEventBus from the service locator. A
 * positive dismissal of the "TalviTraActivity" dialog checks AppState and, for a logged-in user
 * without an account, starts the call through the CommandExecutor with a TaggedCallback. The view
 * stays in its loading state until a TalviTraAuthenticatedData event clears it or an ErrorEvent
 * finishes the view.
 */
package app.talvitra.presenter;

import androidx.activity.q_2;
import androidx.biometric.u_2;

import app.dialog.ConfirmDialogFragment;
import app.dispatch.TaggedCallback;
import events.ErrorEvent;
import logging.AppLogger;
import app.view.PinView;

import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.talvitra.model.TalviTraIvrException;
import fr.lordatix.services.call.TalviTraAuthenticatedData;

import lifecycle.Registrable;

import kotlin.jvm.internal.Intrinsics;

public final class TalviTraPresenter implements Registrable {
    public final PinView view;

    public TalviTraPresenter(PinView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void onEvent(TalviTraAuthenticatedData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // This is the only place in the class that sets loading back to false. startCall sets it
        // to true.
        this.view.setLoading(false);

        // summary is built from three inputs: the phone number, a ',' character and the token,
        // with the pattern "%s%s%s".
        String summary = q_2.n(
            new Object[]{data.getPhoneNumber(), ',', data.getToken()},
            3,
            "%s%s%s",
            "format(format, *args)"
        );

        // When u_2.K returns false for the token, the combined summary is shown. When it returns
        // true, only the phone number is shown, and checkNotNull throws if that number is null.
        if (!u_2.K(data.getToken())) {
            view.showMessage(summary);
        } else {
            String phoneNumber = data.getPhoneNumber();
            Intrinsics.checkNotNull(phoneNumber);
            view.showMessage(phoneNumber);
        }
    }

    public final void onEvent(ErrorEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");

        Throwable throwable = e.payload;
        // Only a TalviTraIvrException message is logged and shown to the user. Any other
        // throwable gets the generic click2call_error text.
        if (throwable instanceof TalviTraIvrException) {
            AppLogger.logger.log("Error retrieved: %s", throwable.getMessage());
            view.showError(throwable.getMessage());
        } else {
            view.showError(view.getString(R.string.click2call_error));
        }

        // Both error branches reach this line, so any ErrorEvent closes the view after its message
        // is shown.
        view.finish();
    }

    /**
     * Only dismissals of the dialog with id "TalviTraActivity" are handled. All others are
     * ignored.
     */
    public final void onEvent(ConfirmDialogFragment.DialogDismissedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (!Intrinsics.areEqual("TalviTraActivity", event.dialogId)) {
            return;
        }

        // Bit 0 marks a positive click: resultCode 1 and 3 count as positive, while 0 and 2 do not
        // and finish the view.
        boolean isPositiveClick = (event.resultCode & 0x1) > 0;
        if (isPositiveClick) {
            AppState appState = ServiceLocator.get(AppState.class);
            Intrinsics.checkNotNullExpressionValue(appState, "get(...)");

            // There are three outcomes. A logged-in user without an account starts the call, a
            // logged-in user with an account only has loading hidden, and a user who is not logged
            // in gets error message id 1.
            if (appState.loggedIn) {
                AppState appState2 = ServiceLocator.get(AppState.class);
                Intrinsics.checkNotNullExpressionValue(appState2, "get(...)");

                if (!appState2.hasAccount) {
                    AppLogger.logger.log("Selected call as logged user");
                    startCall();
                } else {
                    view.hideLoading();
                }
            } else {
                AppLogger.logger.log("Selected log in and call directly");
                view.showErrorMessageId(1);
            }
        } else {
            view.finish();
        }
    }

    public final void startCall() {
        // Loading is switched on before the command runs. It is cleared only by the
        // TalviTraAuthenticatedData handler, while an ErrorEvent finishes the view instead.
        this.view.setLoading(true);

        CommandExecutor executor = ServiceLocator.get(CommandExecutor.class);
        Intrinsics.checkNotNullExpressionValue(executor, "get(...)");
        executor.executeWithoutShowingLoader(new TaggedCallback(0x12, this));
    }

    @Override // lifecycle.Registrable
    public final void register() {
        // The bus is looked up at each call rather than kept in a field.
        NmbEventBus eventBus = ServiceLocator.get(NmbEventBus.class);
        Intrinsics.checkNotNullExpressionValue(eventBus, "get(...)");
        eventBus.register(this);
    }

    @Override // lifecycle.Registrable
    public final void unregister() {
        NmbEventBus eventBus = ServiceLocator.get(NmbEventBus.class);
        Intrinsics.checkNotNullExpressionValue(eventBus, "get(...)");
        eventBus.unregister(this);
    }
}
