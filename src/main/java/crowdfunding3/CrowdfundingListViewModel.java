package crowdfunding3;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.crowdfunding.CrowdfundingRepository;
import app.crowdfunding.ProjectList;
import app.crowdfunding.ProjectToItemMapper;
import app.crowdfunding.ProjectsAndCategories;
import app.state2.StoreBase;
import factory.RefreshEvent;
import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.services.crowfunding.CrowdfundingProject;
import fr.lordatix.services.crowfunding.ProjectCategory;
import lifecycle.Registrable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The crowdfunding partner's projects: the default selection first, then those of the category
 * picked in the spinner. Loads run on the repository's executor and come back as bus events.
 */
public final class CrowdfundingListViewModel extends BaseObservable implements StoreBase, StoreBase.Initializable, Registrable {
    /** Binding field ids of the category names and of the selected category. */
    static final int FIELD_CATEGORIES = 11;
    static final int FIELD_SELECTED_INDEX = 48;

    public final CrowdfundingRepository repository;
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    /** Whether the category picker is shown in place of its arrow. */
    public final ObservableBoolean showEmptyState = new ObservableBoolean(false);
    public final ObservableArrayList<CrowdfundingDependencies> projects = new ObservableArrayList<>();
    public final ItemBinding<CrowdfundingDependencies> adapter;
    public List<ProjectCategory> categories = Collections.emptyList();
    public int selectedIndex;

    public CrowdfundingListViewModel(CrowdfundingRepository repository) {
        this.repository = repository;
        this.adapter = ItemBinding.<CrowdfundingDependencies>of(BR.item, R.layout.crowdfunding_list_item).bindExtra(BR.listener, this);
    }

    @Override
    public void init() {
        refreshing.set(true);
        repository.commandExecutor.execute(() -> repository.runCommand(() -> {
            List<ProjectCategory> loadedCategories = repository.dataSource.getCategories().execute();
            return new ProjectsAndCategories(toItems(repository.dataSource.getDefaultProjects().execute()), loadedCategories);
        }));
    }

    /** The spinner lists the named categories only, so position counts those. */
    public void selectCategory(int position) {
        if (position == selectedIndex) {
            return;
        }
        List<ProjectCategory> named = new ArrayList<>();
        for (ProjectCategory category : categories) {
            if (category.getName() != null) {
                named.add(category);
            }
        }
        if (position < 0 || position >= named.size()) {
            return;
        }
        selectedIndex = position;
        notifyPropertyChanged(FIELD_SELECTED_INDEX);
        ProjectCategory category = named.get(position);
        refreshing.set(true);
        repository.commandExecutor.execute(() -> repository.runCommand(() -> new ProjectList(
                toItems(repository.dataSource.getProjectsByCategory(category.getSlug(), category.getName()).execute()))));
    }

    private ArrayList<CrowdfundingDependencies> toItems(List<CrowdfundingProject> loaded) {
        ProjectToItemMapper mapper = new ProjectToItemMapper(0, repository);
        ArrayList<CrowdfundingDependencies> items = new ArrayList<>();
        if (loaded != null) {
            for (CrowdfundingProject project : loaded) {
                items.add((CrowdfundingDependencies) mapper.apply(project));
            }
        }
        return items;
    }

    public void onEventMainThread(ProjectsAndCategories event) {
        categories = event.categories != null ? event.categories : Collections.emptyList();
        notifyPropertyChanged(FIELD_CATEGORIES);
        showProjects(event.projects);
    }

    public void onEventMainThread(ProjectList event) {
        showProjects(event.projects);
    }

    /** A failed load ends the loading state and keeps the projects already shown. */
    public void onEventMainThread(RefreshEvent event) {
        refreshing.set(false);
    }

    private void showProjects(List<CrowdfundingDependencies> loaded) {
        projects.clear();
        projects.addAll(loaded);
        refreshing.set(false);
    }

    @Override
    public void register() {
        if (!repository.eventBus.isRegistered(this)) {
            repository.eventBus.register(this);
        }
    }

    @Override
    public void unregister() {
        repository.eventBus.unregister(this);
    }
}
