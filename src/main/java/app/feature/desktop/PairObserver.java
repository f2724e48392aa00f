/*
 * Reloads account data for a pair of strings emitted to the fragment, then clears the selected
 * alias and its label on the desktop view model.
 */
package app.feature.desktop;

import androidx.lifecycle.Observer;

import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;

import kotlin.Pair;

public final class PairObserver<T> implements Observer {

    public final AuthenticatedDesktopFragment fragment;

    public PairObserver(AuthenticatedDesktopFragment authenticatedDesktopFragment) {
        this.fragment = authenticatedDesktopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Pair it = (Pair) obj;
        // Both halves must be Strings and are passed first and second in that order; the selection
        // is reset only after the reload request.
        this.fragment.getBridaVikViewModel().getBridaVikAndAccountsData((String) it.getFirst(), (String) it.getSecond());
        AuthenticatedDesktopViewModel viewModel = this.fragment.getViewModel();
        viewModel.setSelectedAlias(null);
        viewModel.setSelectedAliasLabel(null);
    }
}
