package scellius;

import fr.lordatix.feature.scellius.view.ScelliusActivity;

/**
 * The card top-up screen's presenter.
 */
public interface ScelliusPresenter {
    void bind(ScelliusActivity view);
}
