/*
 * Abstract binding for a searchable list of external branches: a search input and a ListView
 * inside a container, with an ExternalBranchesViewModel set through setViewModel. Four observable
 * local fields are declared for a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import tellalix.ExternalBranchesViewModel;

public abstract class SearchableListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ListView listView;
    public final EditText searchInput;

    public ExternalBranchesViewModel mViewModel;

    public abstract void setViewModel(ExternalBranchesViewModel externalBranchesViewModel);

    public SearchableListBinding(Object bindingComponent, View root, ListView listView, LinearLayout container, EditText searchInput) {
        super(bindingComponent, root, 4);
        this.listView = listView;
        this.container = container;
        this.searchInput = searchInput;
    }
}
