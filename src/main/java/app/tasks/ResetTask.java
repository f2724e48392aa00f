package app.tasks;

import campaign.CampaignRepository;

import usecase.UseCase;

/**
 * Only holds the TaskManager; this class defines no execute.
 */
public final class ResetTask extends UseCase {

    public final CampaignRepository task;

    public ResetTask(CampaignRepository task) {
        super(0);
        this.task = task;
    }
}
