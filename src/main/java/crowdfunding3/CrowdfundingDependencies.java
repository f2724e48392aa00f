package crowdfunding3;

import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.crowfunding.CrowdfundingProject;
import resources.StringProvider;

/**
 * One project of the crowdfunding list, with the strings and formatting its row is shown with.
 */
public final class CrowdfundingDependencies {
    public final CrowdfundingProject project;
    public final StringProvider stringProvider;
    public final AndroidFacade androidFacade;

    public CrowdfundingDependencies(CrowdfundingProject project, StringProvider stringProvider, AndroidFacade androidFacade) {
        this.project = project;
        this.stringProvider = stringProvider;
        this.androidFacade = androidFacade;
    }
}
