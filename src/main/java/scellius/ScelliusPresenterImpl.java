package scellius;

import fr.lordatix.feature.scellius.view.ScelliusActivity;

/**
 * Made for one card top-up screen; bind gives it the screen that it presents.
 */
public final class ScelliusPresenterImpl implements ScelliusPresenter {
    public final ScelliusActivity activity;
    private ScelliusActivity view;

    public ScelliusPresenterImpl(ScelliusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(ScelliusActivity view) {
        this.view = view;
    }
}
