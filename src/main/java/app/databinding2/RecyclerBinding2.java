/*
 * Abstract binding that pairs a header binding with a RecyclerView and leaves the
 * CardSuspendViewModel hookup to setCardModel in a subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.feature.card.viewmodel.CardSuspendViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public CardSuspendViewModel cardModel;
    /**
     * Holds a StringPairBinding object rather than a view, so the header's own fields are reached
     * through it.
     */
    public final StringPairBinding headerView;
    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object bindingComponent, View root, StringPairBinding subscriptionitemsubtitlelayout, RecyclerView recyclerview) {
        super(bindingComponent, root, 4);
        headerView = subscriptionitemsubtitlelayout;
        recyclerView = recyclerview;
    }

    public abstract void setCardModel(CardSuspendViewModel cardsuspendviewmodel);
}
