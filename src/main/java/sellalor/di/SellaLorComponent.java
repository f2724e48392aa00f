/*
 * Declares the entry points of a dependency graph for the SellaLor screens. There is one accessor
 * for the SellaLorViewModel and eight inject methods, one for the activity and one for each alert
 * or direct debit fragment.
 */
package sellalor.di;

import app.sellalor.AlertDetailsFragment;
import directdebit3.DirectDebitToAcceptDetailsFragment;
import app.alerts.SellaLorViewModel;
import app.sellalor.AlertListFragment;
import app.directdebit2.DirectDebitConfirmationFragment;
import directdebit3.DirectDebitDetailsFragment;
import app.directdebit3.DirectDebitListFragment;
import app.directdebit.viewmodel.DirectDebitModifyFragment;

import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;

public interface SellaLorComponent {
    SellaLorViewModel getStateHolder();

    /**
     * The parameter type, not the method name, tells which screen each inject method fills; for
     * example, injectTransferScreen takes an AlertListFragment.
     */
    void injectSellaLor(SellaLorActivity target);
    void injectNotificationScreen(DirectDebitConfirmationFragment target);
    void injectTransferScreen(AlertListFragment target);
    void injectOperationScreen(DirectDebitToAcceptDetailsFragment target);
    void injectSettingsScreen(DirectDebitModifyFragment target);
    void injectDebitScreen(DirectDebitListFragment target);
    void injectOperationList(DirectDebitDetailsFragment target);
    void injectTransferList(AlertDetailsFragment target);
}
