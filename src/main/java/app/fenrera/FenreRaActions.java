/*
 * Adapts a stepper's paging to the history controller of a transactions fragment. Both overridden
 * calls look the controller up again on every call and forward to it. While the fragment has none,
 * loading the next page does nothing and no further results are reported.
 */
package app.fenrera;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.navigation.contactus.SectionedSumListAdapter;

import fr.lordatix.activities.history.HistoryPresenter;

import paging.BaseStepperAdapter;

import app.state2.StoreBase;

public final class FenreRaActions extends BaseStepperAdapter {

    public final BaseTransactionsFragment<?, ?> presenter;

    public FenreRaActions(SectionedSumListAdapter adapter, BaseTransactionsFragment<?, ?> presenter, FragmentActivity fragmentManager) {
        // The superclass receives the activity first and the adapter second.
        super(fragmentManager, adapter);
        this.presenter = presenter;
    }

    @Override
    public void loadNextPage() {
        HistoryPresenter historyPresenter = this.presenter.getHistoryController();
        if (historyPresenter != null) {
            historyPresenter.loadNextPage();
        }
    }

    @Override
    public boolean hasMoreResults() {
        HistoryPresenter historyPresenter = this.presenter.getHistoryController();
        return historyPresenter != null && historyPresenter.hasMoreResults();
    }


}
