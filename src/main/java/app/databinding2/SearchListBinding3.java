/*
 * A header text, a results RecyclerView and a search EditText, bound to a DirectDebitListViewModel
 * through setSearchModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.directdebit3.DirectDebitListViewModel;

public abstract class SearchListBinding3 extends ViewDataBinding {
    public DirectDebitListViewModel searchModel;
    public final TextView headerText;
    public final RecyclerView resultsList;
    public final EditText searchInput;

    public SearchListBinding3(Object bindingComponent, View root, TextView headerText, RecyclerView resultsList, EditText searchInput) {
        // Three local observable slots are reserved for the subclass.
        super(bindingComponent, root, 3);
        this.headerText = headerText;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
    }

    public abstract void setSearchModel(DirectDebitListViewModel directDebitListViewModel);
}
