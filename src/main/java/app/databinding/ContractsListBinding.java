/*
 * Exposes the recycler view of a contracts list layout and requires subclasses to accept the
 * contracts view model through setViewModel; no view-model field is kept at this level.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.features.documents.contracts.ContractsViewModel;

public abstract class ContractsListBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public ContractsListBinding(Object bindingComponent, View root, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.listView = listView;
    }

    public abstract void setViewModel(ContractsViewModel viewModel);
}
