/*
 * Holds the mapped project list built by the load commands, storing the given list as passed.
 */
package app.crowdfunding;

import crowdfunding3.CrowdfundingDependencies;

import java.util.ArrayList;
import java.util.List;

public final class ProjectList {
    public final List<CrowdfundingDependencies> projects;

    public ProjectList(ArrayList list) {
        this.projects = list;
    }
}
