/*
 * Pairs the mapped default projects with the category list that ProjectsCommand builds, storing
 * both lists as passed.
 */
package app.crowdfunding;

import crowdfunding3.CrowdfundingDependencies;

import fr.lordatix.services.crowfunding.ProjectCategory;

import java.util.ArrayList;
import java.util.List;

public final class ProjectsAndCategories {
    public final List<ProjectCategory> categories;
    public final List<CrowdfundingDependencies> projects;

    public ProjectsAndCategories(ArrayList list, List list2) {
        this.projects = list;
        this.categories = list2;
    }
}
