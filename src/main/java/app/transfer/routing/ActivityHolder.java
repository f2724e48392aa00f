package app.transfer.routing;

import fr.lordatix.feature.transfer.view.TransferActivity;

/**
 * The transfer screen's module: the activity whose component the graph builds.
 */
public final class ActivityHolder {

    public final TransferActivity activity;

    public ActivityHolder(TransferActivity activity) {
        this.activity = activity;
    }
}
