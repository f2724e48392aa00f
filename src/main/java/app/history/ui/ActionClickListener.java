/*
 * Handles a tap on a transaction row. The kind fixed at construction picks the behaviour: it
 * either opens the row's details through whichever screen owns the adapter's info listener, or
 * hands the row to the adapter's category listener. The adapter, position and item are captured
 * when the listener is created, so a click always reports that position even if the list has
 * changed since.
 */
package app.history.ui;

import android.view.View;

import app.dispatch.TaggedCallback;
import fr.lordatix.activities.history.HistoryPresenter;
import app.fenrera.BaseTransactionsFragment;
import app.history.ui2.HistoryFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final TransactionAdapter adapter;
    public final int position;
    public final TransactionItem item;

    public ActionClickListener(TransactionAdapter transactionAdapter, int position, TransactionItem transactionItem, int kind) {
        this.kind = kind;
        this.adapter = transactionAdapter;
        this.position = position;
        this.item = transactionItem;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TransactionItem transactionItem = this.item;
        int position = this.position;
        TransactionAdapter transactionAdapter = this.adapter;
        // Kind 0 opens details, and every other kind goes to the category listener with the same
        // position and item.
        switch (kind) {
            case 0:
                TaggedCallback taggedCallback = (TaggedCallback) transactionAdapter.infoListener;
                int callbackKind = taggedCallback.kind;
                Object target = taggedCallback.target;
                // The info listener is a TaggedCallback whose own kind says what its target is: 23
                // means a BaseTransactionsFragment and anything else a HistoryFragment. Both paths
                // cast the item to TransactionRowModel, so kind 0 needs a row model.
                switch (callbackKind) {
                    case 23:
                        BaseTransactionsFragment baseTransactionsFragment = (BaseTransactionsFragment) target;
                        TransactionRowModel transactionRowModel = (TransactionRowModel) transactionItem;
                        // -1 means no row is selected; otherwise the previous selection is cleared
                        // in the fragment's adapter before the new row opens.
                        if (baseTransactionsFragment.getSelectedPosition() != -1) {
                            TransactionAdapter fragmentAdapter = baseTransactionsFragment.getAdapter();
                            if (fragmentAdapter != null) {
                                fragmentAdapter.deselectItem(baseTransactionsFragment.getSelectedPosition());
                            }
                        }
                        HistoryPresenter historyPresenter = baseTransactionsFragment.getHistoryController();
                        // With no history controller, the click ends after the deselection.
                        if (historyPresenter != null) {
                            historyPresenter.openTransactionDetails(position, transactionRowModel);
                            return;
                        }
                        return;
                    default:
                        HistoryFragment historyFragment = (HistoryFragment) target;
                        TransactionRowModel selectedRowModel = (TransactionRowModel) transactionItem;
                        historyFragment.clearSelection();
                        historyFragment.getPresenter().openTransactionDetails(position, selectedRowModel);
                        return;
                }
            default:
                transactionAdapter.categoryListener.onCategoryClicked(position, transactionItem);
                return;
        }
    }
}
