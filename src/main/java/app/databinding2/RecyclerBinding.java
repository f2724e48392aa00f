/*
 * Abstract binding base for a card history screen with a CardHistoryViewModel variable. Its
 * listView field holds a nested StringPairBinding and its innerBinding field holds a RecyclerView.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cards.history.CardHistoryViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final StringPairBinding listView;
    public final RecyclerView innerBinding;

    public CardHistoryViewModel model;

    public RecyclerBinding(Object bindingComponent, View root, StringPairBinding listView, RecyclerView innerBinding) {
        // Four observable slots are reserved for subclasses to track model observables.
        super(bindingComponent, root, 4);
        this.listView = listView;
        this.innerBinding = innerBinding;
    }

    public abstract void setModel(CardHistoryViewModel value);
}
