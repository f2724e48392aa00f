/*
 * Loads the projects of one category in two steps. Id 0 runs a copy of the command with id 1
 * inside the repository's runCommand, so the fetch that builds the ProjectList runs under its
 * exception handling.
 */
package app.crowdfunding;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.crowfunding.ProjectCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class LoadProjectsByCategoryCommand implements Command {
    public final int id;
    public final ProjectCategory category;
    public final CrowdfundingRepository repository;

    public LoadProjectsByCategoryCommand(CrowdfundingRepository crowdfundingRepository, ProjectCategory projectCategory, int id) {
        this.id = id;
        this.repository = crowdfundingRepository;
        this.category = projectCategory;
    }

    @Override
    public final Object execute() throws IOException {
        int i = this.id;
        ProjectCategory category = this.category;
        CrowdfundingRepository repository = this.repository;
        switch (i) {
            case 0:
                // Any other id fetches directly and skips runCommand, so a failure then surfaces
                // as an exception.
                return repository.runCommand(new LoadProjectsByCategoryCommand(repository, category, 1));
            default:
                {
                    String categoryId = category.getSlug();
                    String categoryName = category.getName();
                    // The category's slug and name go to getProjectsByCategory. The execute()
                    // result is cast to a List, and each project is mapped to a
                    // CrowdfundingDependencies by ProjectToItemMapper mode 0.
                    ArrayList list = (ArrayList) ((List) repository.dataSource.getProjectsByCategory(categoryId, categoryName).execute()).stream().map(new ProjectToItemMapper(0, repository)).collect(Collectors.toCollection(new ArrayListSupplier()));
                    return new ProjectList(list);
                }
        }
    }
}
