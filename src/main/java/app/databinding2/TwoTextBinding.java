/*
 * Abstract base for a transfer item layout with two text views, holding a TransferItemModel and a
 * TransferViewModel that subclasses store through the two setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.transfer.ui.TransferViewModel;
import items.TransferItemModel;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView firstTextView;
    public final TextView secondTextView;
    public TransferItemModel model;
    public TransferViewModel list;

    /**
     * Unlike the superclass call, the root comes first and the binding component last; a count of
     * 0 reserves no observable slots.
     */
    public TwoTextBinding(View _root, TextView firstTextView, TextView secondTextView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setModel(TransferItemModel model);

    public abstract void setList(TransferViewModel list);
}
