/*
 * Gives the transfer type screen its presenter: each inject call builds a new presenter over a
 * navigator of the module's activity.
 */
package transferdi;

import fr.lordatix.feature.transfer.select.view.SelectTransfersActivity;

import navigation2.FragmentNavigator;

import transferpresenter.SelectTransfersPresenter;

/**
 * The transfer type screen's component: its presenter.
 */
public final class SelectTransfersComponent {
    private final SelectTransfersModule module;

    public SelectTransfersComponent(SelectTransfersModule module) {
        this.module = module;
    }

    public void inject(SelectTransfersActivity activity) {
        // The argument only receives the presenter; the module, not the argument, supplies the
        // navigator's activity.
        activity.presenter = new SelectTransfersPresenter(new FragmentNavigator(module.activity));
    }
}
