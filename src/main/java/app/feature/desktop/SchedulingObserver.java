/*
 * On each change of the observed value, whose content is ignored, schedules two commands through
 * the fragment's transactions view model. One goes on the direct-debit view model's executor and
 * one on the service caller's executor. Both are queued on every call, with no check for work
 * already pending.
 */
package app.feature.desktop;

import androidx.lifecycle.Observer;

import app.authstate.AuthStateCommand;
import app.desktop.DesktopTransactionsViewModel;
import app.segmentedbutton.DispatchingCallback;
import factory.DirectDebitViewModel;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import kotlin.jvm.internal.Intrinsics;

public final class SchedulingObserver<T> implements Observer {

    public final AuthenticatedDesktopFragment fragment;

    public SchedulingObserver(AuthenticatedDesktopFragment authenticatedDesktopFragment) {
        this.fragment = authenticatedDesktopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DesktopTransactionsViewModel desktopTransactionsViewModel = this.fragment.transactionsViewModel;
        // transactionsViewModel is late-initialized; if the fragment has not set it, the intrinsic
        // throws and nothing is scheduled.
        if (desktopTransactionsViewModel != null) {
            DirectDebitViewModel directDebitViewModel = desktopTransactionsViewModel.directDebitViewModel;
            // The direct-debit command is queued before the authentication-state command.
            DispatchingCallback dispatchingCallback = new DispatchingCallback(17, directDebitViewModel);
            directDebitViewModel.commandExecutor.scheduleParallel(dispatchingCallback);
            GardaZaServiceCaller gardaZaServiceCaller = desktopTransactionsViewModel.gardaZaServiceCaller;
            AuthStateCommand authStateCommand = new AuthStateCommand(gardaZaServiceCaller, 1);
            gardaZaServiceCaller.getCommandExecutor().scheduleParallel(authStateCommand);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("transactionsViewModel");
            throw null;
        }
    }
}
