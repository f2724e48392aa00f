/*
 * Dependency-injection contract that injects a CrowdfundingActivity, exposes the
 * CrowdfundingRepository and accepts a CrowdfundingFragment through setModule.
 */
package crowdfunding;

import app.crowdfunding.CrowdfundingRepository;

import crowdfunding2.CrowdfundingFragment;

import fr.lordatix.feature.crowdfunding.view.CrowdfundingActivity;

public interface CrowdfundingComponent {

    void inject(CrowdfundingActivity activity);
    CrowdfundingRepository getViewModel();
    void setModule(CrowdfundingFragment fragment);
}
