package app.tasks;

import campaign.CampaignRepository;

import usecase.BackgroundTask;

/**
 * Only holds the CampaignRepository; this class defines no execute.
 */
public final class CancelTask extends BackgroundTask {

    public final CampaignRepository task;

    public CancelTask(CampaignRepository task) {
        super(0);
        this.task = task;
    }
}
