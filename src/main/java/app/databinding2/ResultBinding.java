/*
 * Abstract binding that holds a CardPinRetrieveViewModel in dataItem; subclasses implement
 * setDataItem and choose the local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.card2.CardPinRetrieveViewModel;

public abstract class ResultBinding extends ViewDataBinding {

    public CardPinRetrieveViewModel dataItem;

    public abstract void setDataItem(CardPinRetrieveViewModel cardPinRetrieveItem);

    public ResultBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
