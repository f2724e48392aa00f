/*
 * Abstract binding whose only contract is setItemModel taking a ConsentViewModel; it holds no
 * model field and no view references.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tellalix.ConsentViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
    public abstract void setItemModel(ConsentViewModel concenttransactionsaccountviewmodel);

    public ListItemBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
