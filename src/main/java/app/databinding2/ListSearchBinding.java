/*
 * Abstract binding for a searchable list: an alphabet fast-scroll RecyclerView, a title and a
 * search EditText, with a BeneficiarySelectionViewModel in listItem that subclasses set through
 * setListItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.transfer.beneficiaries.BeneficiarySelectionViewModel;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ListSearchBinding extends ViewDataBinding {

    public final IndexFastScrollRecyclerView list;
    public final TextView title;
    public final EditText searchField;
    public BeneficiarySelectionViewModel listItem;

    public ListSearchBinding(Object bindingComponent, View view,
                             IndexFastScrollRecyclerView listArg,
                             TextView titleArg, EditText editTextArg) {
        // Reserves three local field slots for observables that a subclass registers.
        super(bindingComponent, view, 3);
        this.list = listArg;
        this.title = titleArg;
        this.searchField = editTextArg;
    }

    public abstract void setListItem(BeneficiarySelectionViewModel beneficiarySelectionViewModel);
}
