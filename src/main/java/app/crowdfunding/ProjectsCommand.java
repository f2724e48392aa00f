/*
 * Loads the default projects and the category list together into a ProjectsAndCategories. Id 0
 * runs a copy with id 1 through runCommand, so a failure of either request yields null.
 */
package app.crowdfunding;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.crowfunding.ProjectCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ProjectsCommand implements Command {
    public final int id;
    public final CrowdfundingRepository repository;

    public ProjectsCommand(CrowdfundingRepository crowdfundingRepository, int id) {
        this.id = id;
        this.repository = crowdfundingRepository;
    }

    @Override
    public final Object execute() throws IOException {
        int i = this.id;
        CrowdfundingRepository repository = this.repository;
        switch (i) {
            case 0:
                return repository.runCommand(new ProjectsCommand(repository, 1));
            default:
                {
                    ArrayList list = (ArrayList) ((List) repository.dataSource.getDefaultProjects().execute()).stream().map(new ProjectToItemMapper(0, repository)).collect(Collectors.toCollection(new ArrayListSupplier()));
                    // Runs after the projects request, and if it fails the already mapped projects
                    // are discarded with it.
                    List<ProjectCategory> categories = (List) repository.dataSource.getCategories().execute();
                    return new ProjectsAndCategories(list, categories);
                }
        }
    }
}
