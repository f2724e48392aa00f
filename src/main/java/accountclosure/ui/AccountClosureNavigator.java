/*
 * Maps each account-closure view callback to one navigation step on the wrapped AppNavigator.
 * Moves inside the closure flow go through getNavController().navigate with a graph action, while
 * exits open whole screens through openScreen, openScreenWithArgs or startIntent. The class holds
 * no state beyond navController, so its callbacks can be called in any order. The two exits to
 * AuthenticatedDesktopActivity built by hand both set NEW_TASK and CLEAR_TOP and pick a tab
 * through the SELECTED_TAB extra.
 */
package accountclosure.ui;

import accountclosure.view.AccountClosureInProgressAction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.accountclosure3.ActionToAccountClosureValidation;
import app.accountclosure4.AccountClosureView;
import app.navigation.AccountClosureWarningToErrorAction;
import app.ui.AppNavigator;

import fr.lordatix.R;
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.topup.TopUpActivity;

import kotlin.Pair;

import zu.h_2;

public final class AccountClosureNavigator implements AccountClosureView {

    public final AppNavigator navController;

    public AccountClosureNavigator(AppNavigator navController) {
        this.navController = navController;
    }

    @Override
    public final void showError(String iban) {
        h_2.f(iban, "iban");
        // Navigates to the validation destination and carries the IBAN as that action's argument.
        this.navController.getNavController().navigate(new ActionToAccountClosureValidation(iban));
    }

    @Override
    public final void navigateTo(FragmentActivity fragmentActivity) {
        // The calling activity is finished first, so it does not stay on the back stack under the
        // desktop. CLEAR_TOP removes activities above an existing desktop instance, and the
        // SELECTED_TAB extra opens it on the transfers tab.
        fragmentActivity.finish();
        Intent intent = new Intent(fragmentActivity, AuthenticatedDesktopActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.TRANSFERS);
        this.navController.startIntent(intent);
    }

    @Override
    public final void hideLoading() {
        // The Navigation component resolves an action id against the current destination, so this
        // call expects the closure fragment to be current and leads to the warning fragment.
        this.navController.getNavController().navigate(new e1.a_2(R.id.action_accountClosureFragment_to_accountClosureWarningFragment));
    }

    @Override
    public final void showLoading() {
        // This action is defined from the warning fragment, so it only resolves while the warning
        // fragment is current, and it leads to the IBAN fragment.
        this.navController.getNavController().navigate(new e1.a_2(R.id.action_accountClosureWarningFragment_to_accountClosureIbanFragment));
    }

    @Override
    public final void showStatus(AccountClosureStatus accountClosureStatus) {
        h_2.f(accountClosureStatus, "accountClosureStatus");
        // The given status becomes the argument of the error destination.
        this.navController.getNavController().navigate(new AccountClosureWarningToErrorAction(accountClosureStatus));
    }

    @Override
    public final void onBack() {
        // Opens the desktop with no tab extra, unlike navigateTo and gotoOffersScreen.
        this.navController.openScreen(AuthenticatedDesktopActivity.class);
    }

    @Override
    public final void onConfirm() {
        // The status passed on is always AC_IN_PROGRESS, whatever state the caller is in.
        this.navController.getNavController().navigate(new AccountClosureInProgressAction(AccountClosureStatus.AC_IN_PROGRESS));
    }

    @Override
    public final void onRetry() {
        Pair[] pairs = new Pair[1];
        // Builds a one-entry Bundle that maps should_go_to_main_activity_on_finish to false, then
        // hands it to TopUpActivity.
        pairs[0] = new Pair<>("should_go_to_main_activity_on_finish", Boolean.FALSE);
        Bundle bundle = x4.a_2.l(pairs);
        this.navController.openScreenWithArgs(TopUpActivity.class, bundle);
    }

    /** The call screen, to reach an adviser. */
    @Override
    public final void gotoCallCenterApp(Context context) {
        this.navController.openScreen(fr.lordatix.feature.talvitra.view.TalviTraActivity.class);
    }

    /** The desktop on its offers tab. */
    @Override
    public final void gotoOffersScreen(Context context) {
        // The Intent is built from the caller's context, which, unlike in navigateTo, is not
        // finished here. It uses the same flags but selects the offers tab.
        Intent intent = new Intent(context, AuthenticatedDesktopActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.OFFERS);
        this.navController.startIntent(intent);
    }
}
