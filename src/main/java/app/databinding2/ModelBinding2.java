/*
 * Base binding for a layout bound to a CardReplacementCarouselModel; the subclass chooses the
 * observable slot count and passes it through the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pj.CardReplacementCarouselModel;

public abstract class ModelBinding2 extends ViewDataBinding {

    public CardReplacementCarouselModel viewModel;

    public ModelBinding2(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(CardReplacementCarouselModel viewModel);

}
