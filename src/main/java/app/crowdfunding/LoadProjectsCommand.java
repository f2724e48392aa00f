/*
 * Fetches the default project list and wraps it in a ProjectList with the same id scheme: id 0
 * hands a copy set to id 1 to runCommand, and that copy does the fetch.
 */
package app.crowdfunding;

import fr.lordatix.core.mvvm.model.command.Command;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class LoadProjectsCommand implements Command {
    public final int id;
    public final CrowdfundingRepository repository;

    public LoadProjectsCommand(CrowdfundingRepository crowdfundingRepository, int id) {
        this.id = id;
        this.repository = crowdfundingRepository;
    }

    @Override
    public final Object execute() throws IOException {
        int i = this.id;
        CrowdfundingRepository repository = this.repository;
        switch (i) {
            case 0:
                return repository.runCommand(new LoadProjectsCommand(repository, 1));
            default:
                {
                    // Each fetched project becomes a CrowdfundingDependencies built with the
                    // repository's string provider and Android facade, collected into an
                    // ArrayList.
                    ArrayList list = (ArrayList) ((List) repository.dataSource.getDefaultProjects().execute()).stream().map(new ProjectToItemMapper(0, repository)).collect(Collectors.toCollection(new ArrayListSupplier()));
                    return new ProjectList(list);
                }
        }
    }
}
