/*
 * Forwards the paging callbacks of BaseStepperAdapter to the presenter of the HistoryFragment
 * given at construction, so the presenter, not this adapter, decides whether more pages exist and
 * loads them.
 */
package app.history.ui2;

import androidx.fragment.app.FragmentActivity;

import app.navigation.contactus.SectionedSumListAdapter;

import paging.BaseStepperAdapter;

/**
 * Stepper adapter that delegates its callbacks to the history screen's presenter.
 */
public final class StepperPagerAdapter extends BaseStepperAdapter {
    public final HistoryFragment controller;

    public StepperPagerAdapter(final SectionedSumListAdapter adapter, final HistoryFragment controller,
                               final FragmentActivity activity) {
        super(activity, adapter);
        this.controller = controller;
    }

    @Override
    public void loadNextPage() {
        // The presenter is looked up on every call rather than cached here.
        controller.getPresenter().loadNextPage();
    }

    @Override
    public boolean hasMoreResults() {
        return controller.getPresenter().hasMoreResults();
    }
}
