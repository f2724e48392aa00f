package crowdfunding3;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.crowdfunding.CrowdfundingRepository;
import app.crowdfunding.LoadProjectsByCategoryCommand;
import app.crowdfunding.ProjectList;
import app.crowdfunding.ProjectsAndCategories;
import app.crowdfunding.ProjectsCommand;
import app.state2.StoreBase;

import factory.RefreshEvent;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.services.crowfunding.ProjectCategory;

import java.util.ArrayList;
import java.util.List;

import lifecycle.Registrable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Backs the crowdfunding list: loads the projects and the categories through the repository,
 * takes the results as bus events while registered, and reloads the projects of the category
 * chosen in the spinner. Field 11 is the category list, field 48 the selected index.
 */
public final class CrowdfundingListViewModel extends BaseObservable implements StoreBase, StoreBase.Initializable, Registrable {
    public final CrowdfundingRepository repository;
    public final ObservableBoolean refreshing = new ObservableBoolean(true);
    /** Shows the category selector in place of its header arrow. */
    public final ObservableBoolean showEmptyState = new ObservableBoolean(false);
    public final ObservableArrayList<CrowdfundingDependencies> projects = new ObservableArrayList<>();
    public final ItemBinding<CrowdfundingDependencies> adapter;
    public List<ProjectCategory> categories = new ArrayList<>();
    public int selectedIndex;

    public CrowdfundingListViewModel(CrowdfundingRepository repository) {
        this.repository = repository;
        this.adapter = ItemBinding.<CrowdfundingDependencies>of(BR.item, R.layout.crowdfunding_list_item).bindExtra(BR.listener, this);
    }

    @Override
    public void init() {
        refreshing.set(true);
        repository.commandExecutor.execute(new ProjectsCommand(repository, 0));
    }

    /**
     * The position counts only the categories that have a name, as the spinner lists them. The
     * shown category is not loaded again.
     */
    public void selectCategory(int position) {
        List<ProjectCategory> named = new ArrayList<>();
        for (ProjectCategory category : categories) {
            if (category.getName() != null) {
                named.add(category);
            }
        }
        if (position == selectedIndex || position < 0 || position >= named.size()) {
            return;
        }
        selectedIndex = position;
        notifyPropertyChanged(48);
        refreshing.set(true);
        repository.commandExecutor.execute(new LoadProjectsByCategoryCommand(repository, named.get(position), 0));
    }

    public void onEventMainThread(ProjectsAndCategories result) {
        categories = result.categories != null ? result.categories : new ArrayList<>();
        selectedIndex = 0;
        notifyPropertyChanged(11);
        notifyPropertyChanged(48);
        showProjects(result.projects);
    }

    public void onEventMainThread(ProjectList result) {
        showProjects(result.projects);
    }

    /** Posted by the repository when a request failed: the list stops waiting. */
    public void onEventMainThread(RefreshEvent event) {
        refreshing.set(false);
    }

    private void showProjects(List<CrowdfundingDependencies> list) {
        projects.clear();
        if (list != null) {
            projects.addAll(list);
        }
        refreshing.set(false);
    }

    @Override
    public void register() {
        repository.eventBus.register(this);
    }

    @Override
    public void unregister() {
        repository.eventBus.unregister(this);
    }
}
