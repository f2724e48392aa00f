package fr.lordatix.feature.desktop.authenticated.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard after a PIN login: the customer's accounts as rows, each with its balance, and the last operations. */
public class DashboardAccountsTest extends SignedInTest {
    @Test
    public void theDashboardShowsTheAccountsAsRows() {
        logIn();
        // The first dashboard asks for the trackers' consent; accepting it restarts the home.
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.withText(consent, RuntimeEnvironment.getApplication().getString(R.string.tc_pc_accept_all)).performClick();
        idle();
        Intent restart;
        do {
            restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!AuthenticatedDesktopActivity.class.getName().equals(restart.getComponent().getClassName()));
        AuthenticatedDesktopActivity home = Robolectric.buildActivity(AuthenticatedDesktopActivity.class, restart).setup().get();

        RecyclerView accounts = home.findViewById(R.id.authenticated_desktop_accounts_list);
        List<BankState.Account> bankAccounts = BankServer.state().accounts;
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return balances(accounts).size() == bankAccounts.size();
        });
        List<String> shown = balances(accounts);
        for (int i = 0; i < bankAccounts.size(); i++) {
            assertEquals(bankAccounts.get(i).available().movePointRight(2).toPlainString(), shown.get(i));
        }
        // The last operations, each with its subcategory as the history names it.
        await(() -> Screens.texts(home).contains("-42,90€\nVie quotidienne\nSupermarché Lilas"));
    }

    /** The digits of each row's amount, in row order. */
    private static List<String> balances(RecyclerView list) {
        List<String> amounts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String text : Screens.texts(list.getChildAt(i)).split("\n")) {
                if (text.contains("€")) {
                    amounts.add(text.replaceAll("\\D", ""));
                }
            }
        }
        return amounts;
    }
}
