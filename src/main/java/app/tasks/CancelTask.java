package app.tasks;

import campaign.CampaignRepository;

import usecase.UseCase;

/**
 * Only holds the TaskManager; this class defines no execute.
 */
public final class CancelTask extends UseCase {

    public final CampaignRepository task;

    public CancelTask(CampaignRepository task) {
        super(0);
        this.task = task;
    }
}
