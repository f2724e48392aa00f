/*
 * Injection interface for the FenreRa screens. It declares one method for the activity and one
 * each for thirteen fragments, plus an accessor that hands out a HistoryViewModel directly. The
 * method names do not follow the types they inject; for example, injectChart takes a
 * SavingsInvestmentsFragment. Choose the method by its parameter type, not its name.
 */
package app.fenrera.di;

import app.history.HistoryViewModel;
import app.fenrera.FenreRaBalanceFragment;
import app.fenrera.FenreRaBalanceTransactionsFragment;
import app.fenrera.FenreRaDetailsDialogFragment;
import app.fenrera.FenreRaExpensesFragment;
import app.fenrera.FenreRaExpensesHistoryFragment;
import app.fenrera.FenreRaExpensesSubcategoryFragment;
import app.fenrera.FenreRaExpensesTransactionsFragment;
import app.fenrera.FenreRaIncomesFragment;
import app.fenrera.FenreRaIncomesHistoryFragment;
import app.fenrera.FenreRaTutorialFragment;
import app.fenrera.IncomesTransactionsFragment;
import app.fenrera.SavingsInvestmentsFragment;
import app.fenrera.SavingsInvestmentsTransactionsFragment;

import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;

public interface FenreRaComponent {
    void injectActivity(FenreRaActivity fenreRaActivity);

    void injectAdapter(FenreRaBalanceFragment fenreRaBalanceFragment);

    void injectBinder(FenreRaBalanceTransactionsFragment fenreRaBalanceTransactionsFragment);

    void injectCard(FenreRaExpensesHistoryFragment fenreRaExpensesHistoryFragment);

    void injectChart(SavingsInvestmentsFragment savingsInvestmentsFragment);

    void injectDialog(FenreRaExpensesFragment fenreRaExpensesFragment);

    void injectFilter(FenreRaTutorialFragment fenreRaTutorialFragment);

    void injectFooter(FenreRaIncomesFragment fenreRaIncomesFragment);

    void injectHeader(FenreRaDetailsDialogFragment fenreRaDetailsDialogFragment);

    void injectItem(FenreRaExpensesTransactionsFragment fenreRaExpensesTransactionsFragment);

    void injectList(FenreRaIncomesHistoryFragment fenreRaIncomesHistoryFragment);

    void injectRow(FenreRaExpensesSubcategoryFragment fenreRaExpensesSubcategoryFragment);

    void injectSummary(SavingsInvestmentsTransactionsFragment savingsInvestmentsTransactionsFragment);

    void injectTab(IncomesTransactionsFragment incomesTransactionsFragment);

    /**
     * Returns the HistoryViewModel itself rather than injecting it into a target.
     */
    HistoryViewModel getPresenter();
}
