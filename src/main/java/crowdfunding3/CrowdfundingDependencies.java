package crowdfunding3;

import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.crowfunding.CrowdfundingProject;

import resources.StringProvider;

/**
 * One row of the crowdfunding list: the project with the string provider and the Android facade
 * that its binding formats the texts and amounts with.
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
