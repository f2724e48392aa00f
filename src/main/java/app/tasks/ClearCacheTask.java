/*
 * Background task that, when invoked with Unit, clears the campaign flag in the repository and
 * returns Unit.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import campaign.CampaignRepository;

import usecase.BackgroundTask;

public final class ClearCacheTask extends BackgroundTask {

    public final CampaignRepository task;

    public ClearCacheTask(CampaignRepository task) {
        super(0);
        this.task = task;
    }

    public final Object invoke(Object params) {
        // The cast requires a Unit, so any other type throws ClassCastException; a null is
        // rejected by the check.
        Intrinsics.checkNotNullParameter((Unit) params, "params");

        task.clearCampaignFlag();

        return Unit.INSTANCE;
    }
}
