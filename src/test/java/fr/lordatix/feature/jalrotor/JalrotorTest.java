/*
 * Drives the signed-in app from the dashboard's ideal account to a change of plan, then checks the
 * account as the bank server holds it. The plan is set to 2 before the dashboard opens, and the
 * test waits for the list's "Ideal account" row. From there the options sheet, the details and
 * "Change account type" lead into JalrotorActivity, where benefits, plan, subscription and an info
 * dialog are stepped through in order, each tap waiting for its text. The page that opens next is
 * read through the PostingWebView shadow, which records the posted URL, form and returned page.
 */
package fr.lordatix.feature.jalrotor;

import static fr.lordatix.core.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.cleanarch.features.myaccounts.accountdetails.AccountDetailsFragment;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.contact.PostingWebView;
import fr.lordatix.feature.desktop.SignedInHomeTest;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

/**
 * The change of an ideal account's plan from its details: the plan's benefits, its details, the
 * bank's site opened with the bank's token, where the account takes the original offer's plan.
 */
@Config(shadows = PostingWebView.class)
public class JalrotorTest extends SignedInHomeTest {
    @Test
    public void anIdealAccountsDetailsChangeItsPlanOnTheBanksSite() {
        // The plan is set on the server's own account object before the dashboard opens, and the
        // same object is read at the end, where the change must have made it 1.
        BankState.Account main = BankServer.state().defaultAccount();
        main.plan = 2;
        AuthenticatedDesktopFragment dashboard = dashboard();
        RecyclerView accounts = dashboard.requireView().findViewById(R.id.authenticated_desktop_accounts_list);
        await(() -> text(accounts, "Ideal account") != null);
        tap(text(accounts, "Ideal account"));
        FragmentManager screens = dashboard.requireActivity().getSupportFragmentManager();
        // The sheet is looked up by its tag; if the row's tap opened nothing, requireView fails on
        // null.
        DialogFragment sheet = (DialogFragment) screens.findFragmentByTag("CurrentAccountsOptionsBottomSheet");
        tap(text(sheet.requireView(), dashboard.getString(R.string.account_option_details)));
        await(() -> Screens.fragment(screens, AccountDetailsFragment.class) != null);
        AccountDetailsFragment details = Screens.fragment(screens, AccountDetailsFragment.class);
        // The fragment can be found before its view exists, so getView is checked first;
        // requireView would throw.
        await(() -> details.getView() != null && text(details.requireView(), "Change account type") != null);
        tap(text(details.requireView(), "Change account type"));

        JalrotorActivity plan = open(JalrotorActivity.class);
        View screen = plan.getWindow().getDecorView();
        await(() -> text(screen, "Your benefits") != null);
        tap(text(screen, "Change my plan"));
        await(() -> text(screen, "Subscribe") != null);
        tap(text(screen, "Subscribe"));
        // The dialog sits two managers down: the nav host's child manager gives the current step,
        // whose own child manager holds the dialog tagged info_dialog.
        FragmentManager steps = plan.getSupportFragmentManager().findFragmentById(R.id.jalrotorNavHostFragment).getChildFragmentManager();
        Dialog confirm = ((DialogFragment) steps.getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("info_dialog")).getDialog();
        tap(text(confirm.getWindow().getDecorView(), "Continue"));
        // The bank's token comes first, then the site opens.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BpmWebViewActivity site = open(BpmWebViewActivity.class);
        PostingWebView page = Shadow.extract(site.webView);
        await(() -> page.page != null);
        // The site is opened by a form POST carrying the token to the server's accounts/plan path.
        assertEquals(BankServer.baseUrl() + "accounts/plan", page.postedUrl);
        assertTrue(page.postedForm.startsWith("token="));
        assertTrue(page.page.contains("is now an Original account"));
        assertEquals(1, main.plan);
        // No plan token is left on the server after the change.
        assertTrue(BankServer.state().planTokens.isEmpty());
    }
}
