package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.features.documents.contracts.ContractsViewModel;

/**
 * Base binding holding the contracts list. Subclasses supply setViewModel.
 */
public abstract class ContractsListBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public ContractsListBinding(Object object, View view, RecyclerView listView) {
        super(object, view, 0);
        this.listView = listView;
    }

    public abstract void setViewModel(ContractsViewModel viewModel);
}
