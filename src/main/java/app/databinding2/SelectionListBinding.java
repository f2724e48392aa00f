/*
 * Abstract binding that holds a NestedScrollView, a RecyclerView of transfers and the
 * SelectTransferViewModel feeding them; subclasses implement setSelectionModel.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.feature.transfer.select.main.SelectTransferViewModel;

public abstract class SelectionListBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView transferList;
    public SelectTransferViewModel mSelectionModel;

    public SelectionListBinding(View _root,
            NestedScrollView listScrollView,
            RecyclerView recyclerView,
            Object _bindingComponent) {
        // Reserves one observable-field slot. The parameter order differs from ViewDataBinding's:
        // root first, binding component last.
        super(_bindingComponent, _root, 1);
        this.scrollView = listScrollView;
        this.transferList = recyclerView;
    }

    public SelectTransferViewModel getSelectionModel() {
        return mSelectionModel;
    }

    public abstract void setSelectionModel(SelectTransferViewModel selectionModel);
}
