package transferdi;

import fr.lordatix.feature.transfer.select.view.SelectTransfersActivity;

/**
 * Holds the transfer type screen that its component is made for.
 */
public final class SelectTransfersModule {
    public final SelectTransfersActivity activity;

    public SelectTransfersModule(SelectTransfersActivity activity) {
        this.activity = activity;
    }
}
