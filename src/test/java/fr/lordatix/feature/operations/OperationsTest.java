package fr.lordatix.feature.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.history.ui.TransactionRowModel;
import app.history.ui2.HistoryFragment;

import bankserver.BankServer;
import bankserver.BankState;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.feature.desktop.SignedInHomeTest;
import fr.lordatix.feature.operations.rejected.ObraBexFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * The operations screen as the dashboard opens it: the history of the account with its search,
 * filters and details, the future operations and the rejected direct debits.
 */
public class OperationsTest extends SignedInHomeTest {
    @Test
    public void theBalanceOpensTheAccountsOperationsInThreeTabs() {
        OperationsActivity operations = fromBalance();
        TabLayout tabs = operations.findViewById(R.id.operations_tab_layout);
        assertEquals(operations.getString(R.string.operations_history_title), tabs.getTabAt(0).getText());
        assertEquals(operations.getString(R.string.operations_future_title), tabs.getTabAt(1).getText());
        assertEquals(operations.getString(R.string.operations_rejected_title), tabs.getTabAt(2).getText());
        // The current account's operations, not the savings account's.
        assertEquals(List.of("Supermarché Lilas", "Virement vers Livret A", "Salaire", "Loyer", "Abonnement musique"),
                descriptions(history(operations)));
        ObraBexFragment rejected = (ObraBexFragment) operations.getSupportFragmentManager().findFragmentByTag("f2");
        await(() -> !rejected.getViewModel().getState().inProgress);
    }

    @Test
    public void loadMoreAddsTheLastPartialPage() {
        BankState bank = BankServer.state();
        for (int i = 0; i < 120; i++) {
            bank.record("1", new BigDecimal("-1.50"), "Café " + i, "EVERYDAY_LIFE", "CARD");
        }
        HistoryFragment history = history(fromBalance());
        assertEquals(100, history.listAdapter.getCount());
        ListView list = history.getListView();
        list.setSelection(list.getCount() - 1);
        await(() -> history.listAdapter.getCount() == 125);
        assertEquals("Abonnement musique", descriptions(history).get(124));
    }

    @Test
    public void aSuggestionOrTheSearchActionNarrowsTheList() {
        HistoryFragment history = history(fromBalance());
        history.searchBox.requestFocus();
        history.searchBox.setText("Vie q");
        tap(suggestion(history, "Vie quotidienne"));
        await(() -> descriptions(history).equals(List.of("Supermarché Lilas")));

        history.searchBox.requestFocus();
        history.searchBox.setText("Salaire");
        tap(suggestion(history, "Salaire"));
        await(() -> descriptions(history).equals(List.of("Salaire")));

        history.searchBox.requestFocus();
        history.searchBox.setText("loyer");
        history.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> descriptions(history).equals(List.of("Loyer")));
    }

    /** The suggestion row of that text, once the list shows it. */
    private static View suggestion(HistoryFragment history, String text) {
        await(() -> history.suggestionsAdapter.getCount() > 0 && history.customSuggestions.isShown());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return text(history.customSuggestions, text);
    }

    private OperationsActivity fromBalance() {
        header(dashboard()).buttonContainer.performClick();
        return open(OperationsActivity.class);
    }

    private static HistoryFragment history(FragmentActivity operations) {
        HistoryFragment history = (HistoryFragment) operations.getSupportFragmentManager().findFragmentByTag("f0");
        await(() -> history.hasActiveFilter() && history.listAdapter.getCount() > 0);
        return history;
    }

    private static List<String> descriptions(HistoryFragment history) {
        List<String> descriptions = new ArrayList<>();
        for (int i = 0; i < history.listAdapter.getCount(); i++) {
            descriptions.add(history.listAdapter.getItem(i).transaction.getDescription());
        }
        return descriptions;
    }
}
