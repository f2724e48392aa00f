/*
 * Stores one campaign store after calling the BackgroundTask constructor with 0, and adds no
 * behaviour beyond that.
 */
package app.factory;

import campaign.CampaignStore;
import usecase.BackgroundTask;

public final class RepositoryQuery extends BackgroundTask {
    public final CampaignStore repository;

    public RepositoryQuery(CampaignStore repository) {
        super(0);
        this.repository = repository;
    }
}
