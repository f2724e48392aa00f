/*
 * Abstract binding base pairing a RecyclerView with an empty-state TextView, bound to a
 * TransferViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.transfer.ui.TransferViewModel;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final TextView emptyText;

    public TransferViewModel model;

    public RecyclerTextBinding(Object bindingComponent, View root, RecyclerView listView, TextView emptyText) {
        // Two observable slots are reserved, for a subclass to track up to two observables.
        super(bindingComponent, root, 2);
        this.listView = listView;
        this.emptyText = emptyText;
    }

    public abstract void setModel(TransferViewModel value);
}
